package handlers

/** Back press on the manual saving screen (`kind` 3): the user stays until the result shows. */
class SavingResumeCallback(val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
