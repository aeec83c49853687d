package com.google.firebase.storage

/** Stand-in for a Firebase Storage task runnable internal (`p_2` in the compiled build): its body and its clean-up. */
abstract class p_2 {
    abstract fun f()
    abstract fun a()
}
