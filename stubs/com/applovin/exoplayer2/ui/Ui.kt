package com.applovin.exoplayer2.ui

/* Stand-in for an AppLovin SDK media-player internal (name as in the compiled build) that a merged dispatcher runs; no ads play here. */
class f {
    companion object {
        @JvmStatic fun u(owner: f) {}
    }
}

class d_2 {
    companion object {
        @JvmStatic fun b(owner: d_2) {}
    }
}
