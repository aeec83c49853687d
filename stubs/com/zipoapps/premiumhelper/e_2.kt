package com.zipoapps.premiumhelper

import android.app.Activity

/**
 * Stand-in for PremiumHelper (`e_2` in the compiled build; `a_2.a()` is `getInstance()`): it holds
 * what the app configures at start, the main activity that the splash opens and the configuration
 * values (`i`) read by key (`h`).
 */
class e_2 private constructor(val mainActivityClass: Class<out Activity>, @JvmField val i: Configuration) {

    /** The configuration values the app gave at start. */
    class Configuration(private val values: Map<String, String>) {
        /** The value of [key]; a key the app did not configure throws NoSuchElementException. */
        fun h(key: String): String = values.getValue(key)
    }

    companion object a_2 {
        private var instance: e_2? = null

        /** Called once by the Application: the activity the splash hands over to and the configuration values. */
        fun init(mainActivityClass: Class<out Activity>, values: Map<String, String>) {
            instance = e_2(mainActivityClass, Configuration(values))
        }

        /** The instance made by [init]. */
        fun a(): e_2 = checkNotNull(instance) { "PremiumHelper is not initialised" }
    }
}
