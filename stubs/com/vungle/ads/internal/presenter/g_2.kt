package com.vungle.ads.internal.presenter

/** Stand-in for a Vungle ad presenter internal (`g_2` in the compiled build); no ads are shown here. */
class g_2 {
    companion object {
        @JvmStatic fun d(owner: g_2) {}
    }
}
