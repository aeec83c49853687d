package com.zipoapps.premiumhelper

import androidx.annotation.VisibleForTesting

/**
 * Stand-in for PremiumHelper's purchase check (`d_2.b()` in the compiled build): nothing can be
 * bought here, so the user stays unpaid unless a test's own call sets the purchase.
 */
object d_2 {
    private var hasActivePurchase = false

    /** Whether the user has an active purchase. */
    @JvmStatic
    fun b(): Boolean = hasActivePurchase

    @VisibleForTesting
    fun setActivePurchaseForTest(active: Boolean) {
        hasActivePurchase = active
    }
}
