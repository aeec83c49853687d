package com.zipoapps.premiumhelper.ui.rate

/** Stand-in for PremiumHelper's smiley rating bar (`a_2` in the compiled build): only the picked smiley shows as chosen. */
class a_2 : RateBarDialog.b_2 {
    override fun a(index: Int, selected: Int) = index == selected
}
