package E6;

/**
 * Stand-in for Firebase Performance's Dagger module (`E6.O_2` in the compiled build): it holds the
 * objects its provider factories hand out.
 */
public final class O_2 {
    public Object c;
    public Object d;
    public Object f_3;
}
