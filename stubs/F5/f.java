package F5;

/** Stand-in for a Firebase Performance internal type (`F5.f` in the compiled build) that its module hands out. */
public final class f {
}
