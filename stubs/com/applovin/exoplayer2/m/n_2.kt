package com.applovin.exoplayer2.m

/* Stand-in for an AppLovin SDK media-player internal (name as in the compiled build) that a merged dispatcher runs; no ads play here. */
class n_2 {
    class a_2 {
        companion object {
            @JvmStatic fun h(owner: a_2, format: com.applovin.exoplayer2.c.e_2) {}
            @JvmStatic fun j(owner: a_2, name: String) {}
            @JvmStatic fun g(owner: a_2, error: Exception) {}
        }
    }
}
