package com.zipoapps.premiumhelper.ui.rate

/** Stand-in for PremiumHelper's star rating bar (`b_2` in the compiled build): every star up to the picked one shows as chosen. */
class b_2 : RateBarDialog.b_2 {
    override fun a(index: Int, selected: Int) = index <= selected
}
