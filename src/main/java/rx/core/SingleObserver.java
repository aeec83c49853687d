/*
 * Callbacks for a subscription handle, a single success value or an error.
 */
package rx.core;

import disposables.Disposable;

public interface SingleObserver<T> {
    void onError(Throwable th);

    void onSubscribe(Disposable disposable);

    void onSuccess(T t);
}
