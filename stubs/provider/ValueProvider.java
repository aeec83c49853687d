package provider;

/** Stand-in for Firebase components' provider interface: hands out a value on request. */
public interface ValueProvider<T> {
    T get();
}
