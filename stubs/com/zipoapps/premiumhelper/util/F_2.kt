package com.zipoapps.premiumhelper.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Stand-in for PremiumHelper's utilities (`F_2` in the compiled build): `n` opens a URL. */
object F_2 {
    @JvmStatic
    fun n(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
