package v9

/**
 * Stand-in for a PremiumHelper manager object (`v9.b_2` in the compiled build) whose flag `e` the
 * exit dialog clears before it finishes the activity. No ads are shown here, so nothing else reads it.
 */
object b_2 {
    @JvmField
    var e = false
}
