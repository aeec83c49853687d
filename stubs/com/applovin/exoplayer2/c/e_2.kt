package com.applovin.exoplayer2.c

/* Stand-in for an AppLovin SDK media-player internal (name as in the compiled build) that a merged dispatcher runs; no ads play here. */
class e_2
