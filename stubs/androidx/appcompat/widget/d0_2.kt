package androidx.appcompat.widget

/** Stand-in for AppCompat's tooltip handler internal (`d0_2` in the compiled build): shows or hides a tooltip. */
open class d0_2 {
    open fun a() {}
    open fun c(fromTouch: Boolean) {}
}
