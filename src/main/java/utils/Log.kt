package utils

/**
 * A debug line from [owner], under [tag] when one is given.
 */
fun log(owner: Any?, message: String?, tag: String? = null) {
    if (tag == null) ViewUtils.log(owner, message.toString()) else ViewUtils.logWithTag(owner, message, tag)
}
