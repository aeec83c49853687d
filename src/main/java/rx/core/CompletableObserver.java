/*
 * Callbacks for start, completion and error, none of which carries a value.
 */
package rx.core;

public interface CompletableObserver {
    void onComplete();

    void onError();

    void onStart();
}
