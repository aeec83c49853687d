package com.applovin.exoplayer2.d

/* Stand-in for an AppLovin SDK media-player internal (name as in the compiled build) that a merged dispatcher runs; no ads play here. */
class g_2 {
    class a_2 {
        companion object {
            @JvmStatic fun b(owner: a_2, session: g_2) {}
        }
    }
}
