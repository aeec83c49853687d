package premium

/** Keys of the values the app configures in PremiumHelper at start. */
object ConfigKeys {
    /** The link of the premium offer opened from the drawer. */
    const val OFFER = "offer_link"
}
