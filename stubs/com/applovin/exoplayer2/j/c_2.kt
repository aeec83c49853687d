package com.applovin.exoplayer2.j

/** Stand-in for the AppLovin SDK media player's value ordering (`c_2` in the compiled build): natural order. */
object c_2 {
    @JvmStatic fun e(first: Int, second: Int): Int = first.compareTo(second)
}
