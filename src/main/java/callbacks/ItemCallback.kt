package callbacks

/** A result or row action for `target`. `kind` fixes the runtime type of `target`. */
class ItemCallback(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
        }
    }
}
