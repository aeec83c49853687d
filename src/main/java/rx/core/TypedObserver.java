/*
 * Typed callback contract with start, completion and error methods taking no arguments.
 */
package rx.core;

public interface TypedObserver<T> {
    void onComplete();

    void onError();

    void onStart();
}
