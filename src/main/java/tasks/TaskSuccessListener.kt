package tasks

import com.google.android.gms.tasks.OnSuccessListener

/** Kind 3: once the task succeeds, runs the wrapped action (a `() -> Unit`); the result is not read. */
class TaskSuccessListener(
    val action: Any,
    val kind: Int
) : OnSuccessListener<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (action as () -> Unit).invoke()
    }
}
