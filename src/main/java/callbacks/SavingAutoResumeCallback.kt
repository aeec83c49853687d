package callbacks

/** Back press on a saving screen; `kind` 1 (the auto saving screen) keeps the user there until the save is done. */
class SavingAutoResumeCallback(val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
