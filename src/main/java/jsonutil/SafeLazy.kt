/*
 * Provides a ValueProvider that runs init once, on the first get, and then returns the cached
 * value; Kotlin's default lazy mode synchronizes that first run.
 */
package jsonutil

import provider.ValueProvider

class SafeLazy<T>(init: () -> T) : ValueProvider<T> {
    val lazyValue = lazy(init)

    override fun get(): T = lazyValue.value
}
