package com.zipoapps.premiumhelper

import android.app.Activity

/**
 * Stand-in for PremiumHelper (`e_2` in the compiled build; `a_2.a()` is `getInstance()`): it holds
 * what the app configures at start, the main activity that the splash opens and the configuration
 * values (`i`) read by key (`h`) or by parameter (`g`).
 */
class e_2 private constructor(val mainActivityClass: Class<out Activity>, @JvmField val i: Configuration) {

    /** The configuration values the app gave at start. */
    class Configuration(private val values: Map<String, String>) {
        /** The value of [key]; a key the app did not configure throws NoSuchElementException. */
        fun h(key: String): String = values.getValue(key)

        /** The value of [param]: the configured one, else the parameter's default. */
        fun g(param: J9.b_2.Param<*>): Any {
            val value = values[param.key] ?: return param.default
            val default = param.default
            return if (default is Enum<*>) default.declaringJavaClass.enumConstants.first { it.name == value } else value
        }
    }

    companion object a_2 {
        private var instance: e_2? = null

        /** Called once by the Application: the activity the splash hands over to and the configuration values. */
        fun init(mainActivityClass: Class<out Activity>, values: Map<String, String>) {
            instance = e_2(mainActivityClass, Configuration(values))
        }

        /** The instance made by [init]. */
        fun a(): e_2 = checkNotNull(instance) { "PremiumHelper is not initialised" }

        /** The companion under its other compiled name (`e_2.C.a()`). */
        val C get() = this
    }
}
