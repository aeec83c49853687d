package I4;

/** Stand-in for a Firebase Performance internal type (`I4.f` in the compiled build) that its module hands out. */
public final class f {
}
