package com.google.android.material.timepicker

/** Stand-in for a Material time-picker internal (`c_2` in the compiled build). */
open class c_2 {
    open fun h() {}
}
