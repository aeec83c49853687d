package com.applovin.exoplayer2.m.a

/* Stand-in for an AppLovin SDK media-player internal (name as in the compiled build) that a merged dispatcher runs; no ads play here. */
class i_2 {
    companion object {
        @JvmStatic fun a(owner: i_2) {}
    }
}
