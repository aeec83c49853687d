/*
 * Empty static hooks, each taking its owner and one value or error, let the dispatchers compile
 * and link against these names; the classes without members serve only as parameter types.
 */
package com.yandex.mobile.ads.impl

/*
 * Stand-ins for Yandex Mobile Ads internals (names as in the compiled build) whose callbacks the
 * merged dispatchers run. No ads are shown here, so each call does nothing.
 */

class ad1 {
    companion object {
        @JvmStatic fun b(owner: ad1, value: com.monetization.ads.common.AdImpressionData?) {}
    }
}

class bh {
    companion object {
        @JvmStatic fun b(owner: bh, value: z5_2) {}
    }
}

class fg0 {
    companion object {
        @JvmStatic fun c(owner: fg0, value: dp) {}
    }
}

class gh {
    companion object {
        @JvmStatic fun b(owner: gh, value: z5_2) {}
    }
}

class rf {
    companion object {
        @JvmStatic fun f(owner: rf, value: m3_2?) {}
    }
}

class sj {
    companion object {
        @JvmStatic fun d(owner: sj, value: z5_2) {}
    }
}

class tj {
    companion object {
        @JvmStatic fun d(owner: tj, value: z5_2) {}
    }
}

class u3 {
    companion object {
        @JvmStatic fun b(owner: u3, value: y3_2?) {}
    }
}

class wc1 {
    companion object {
        @JvmStatic fun b(owner: wc1, value: com.monetization.ads.common.AdImpressionData?) {}
    }
}

class yc1 {
    companion object {
        @JvmStatic fun b(owner: yc1, value: com.monetization.ads.common.AdImpressionData?) {}
    }
}

class z5_2

class dp

class m3_2

class y3_2

class r32

class k32 {
    class a_2 {
        companion object {
            @JvmStatic fun d(owner: a_2, value: r32?) {}
        }
    }
}

class oe_2 {
    class a_2 {
        companion object {
            @JvmStatic fun h(owner: a_2, error: Exception) {}
            @JvmStatic fun e(owner: a_2, ad: String) {}
        }
    }
}
