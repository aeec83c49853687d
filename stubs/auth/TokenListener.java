package auth;

/** Stand-in for Firebase App Check's token listener, which a token provider takes. */
public interface TokenListener {
}
