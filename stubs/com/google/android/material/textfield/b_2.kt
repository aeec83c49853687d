package com.google.android.material.textfield

/** Stand-in for a Material text-field end-icon delegate internal (`b_2` in the compiled build). */
open class b_2 {
    open fun t(animate: Boolean) {}
}
