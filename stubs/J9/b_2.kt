package J9

/**
 * Stand-in for PremiumHelper's configuration parameters (`J9.b_2` in the compiled build): [o0] is
 * the rate dialog's bar style, stars unless the app configures another.
 */
object b_2 {
    enum class e_2 { STARS, SMILES }

    /** A configuration parameter: its [key] and the value used when the app sets none. */
    class Param<T : Any>(val key: String, val default: T)

    @JvmField
    val o0 = Param("rate_bar_type", e_2.STARS)
}
