package androidx.activity

/*
 * Stand-ins for androidx.activity internals with no public equivalent that the merged dispatchers
 * run: a lazily made helper's initialiser (`i_2` in the compiled build) and the fully-drawn
 * executor's pending runnable (a class nested in ComponentActivity there).
 */

class i_2 {
    companion object {
        @JvmStatic fun a(owner: i_2) {}
    }
}

class ComponentActivityExecutor {
    @JvmField var d: Runnable? = null
}
