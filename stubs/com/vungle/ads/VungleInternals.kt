package com.vungle.ads

import android.graphics.Bitmap
import android.widget.ImageView

/*
 * Stand-ins for Vungle ad SDK internals (names as in the compiled build) whose callbacks the
 * merged dispatchers run. No ads are shown here, so each call does nothing.
 */

class M_2 {
    object b {
        @JvmStatic fun f(owner: M_2) {}
        @JvmStatic fun a(owner: M_2) {}
    }

    object c {
        @JvmStatic fun a(view: ImageView, bitmap: Bitmap?) {}
    }
}

class v_2 {
    object a {
        @JvmStatic fun a(owner: v_2) {}
        @JvmStatic fun b(owner: v_2, error: l0_2) {}
        @JvmStatic fun c(owner: v_2) {}
    }
}

class r_2 {
    companion object {
        @JvmStatic fun a(owner: r_2, error: l0_2) {}
        @JvmStatic fun b(owner: r_2) {}
    }
}

open class l0_2
