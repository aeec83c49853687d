package dialogs

import com.google.android.gms.tasks.OnSuccessListener

/** Kind 0: once the task succeeds, runs the wrapped action (a `() -> Unit`). */
class SuccessListener(
    val kind: Int,
    val action: Any
) : OnSuccessListener<Void?> {

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Void?) {
        (action as () -> Unit).invoke()
    }
}
