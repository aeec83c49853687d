package E5;

/** Stand-in for a Firebase Performance internal type (`E5.b_2` in the compiled build) that its module hands out. */
public final class b_2 {
}
