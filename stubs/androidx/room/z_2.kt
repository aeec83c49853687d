package androidx.room

/** Stand-in for Room's transaction executor internal (`z_2` in the compiled build): a finished task's callback. */
fun interface z_2 {
    fun a()
}
