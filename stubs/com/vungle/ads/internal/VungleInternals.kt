package com.vungle.ads.internal

/* Stand-ins for Vungle ad SDK internals (names as in the compiled build); no ads are shown here. */

class c_2 {
    object a {
        @JvmStatic fun a(owner: c_2) {}
    }
}

class k_2 {
    companion object {
        @JvmStatic fun b(owner: k_2) {}
        @JvmStatic fun d(owner: k_2) {}
    }
}
