package com.applovin.exoplayer2.b

/* Stand-in for an AppLovin SDK media-player internal (name as in the compiled build) that a merged dispatcher runs; no ads play here. */
class g_2 {
    class a_2 {
        companion object {
            @JvmStatic fun e(owner: a_2, format: com.applovin.exoplayer2.c.e_2) {}
        }
    }
}
