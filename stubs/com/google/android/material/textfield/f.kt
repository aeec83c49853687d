package com.google.android.material.textfield

/*
 * Stand-in for a Material text-field end-icon delegate (name as in the compiled build) whose click
 * the merged ActionClickListener runs. No such icon exists here, so the click does nothing.
 */
class f {
    fun u() {}
}
