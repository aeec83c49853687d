package com.vungle.ads.internal.ui

import android.webkit.WebView

/** Stand-in for a Vungle ad web-view internal (`e_2` in the compiled build); no ads are shown here. */
class e_2 {
    companion object {
        @JvmStatic fun b(owner: e_2, view: WebView) {}
    }
}
