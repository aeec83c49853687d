package com.airbnb.lottie

/** Stand-in for a Lottie internal (`I_2` in the compiled build) whose callback a merged dispatcher runs. */
open class I_2 {
    open fun c() {}
}
