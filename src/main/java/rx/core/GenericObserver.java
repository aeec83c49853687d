/*
 * Generic callback contract with start, completion and error methods, each without arguments.
 */
package rx.core;

public interface GenericObserver<T> {
    void onComplete();

    void onError();

    void onStart();
}
