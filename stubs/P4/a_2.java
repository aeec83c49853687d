package P4;

/** Stand-in for Firebase App Check's token result (`P4.a_2` in the compiled build), which a token task yields. */
public abstract class a_2 {
}
