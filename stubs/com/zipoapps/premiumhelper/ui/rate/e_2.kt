package com.zipoapps.premiumhelper.ui.rate

import androidx.fragment.app.DialogFragment

/** Stand-in for PremiumHelper's other rate dialog (`e_2` in the compiled build): a plain dialog the app only dismisses. */
class e_2 : DialogFragment()
