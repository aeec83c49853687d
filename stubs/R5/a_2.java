package R5;

/** Stand-in for Firebase Performance's configuration resolver (`R5.a_2` in the compiled build): one per process. */
public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 e() {
        return INSTANCE;
    }
}
