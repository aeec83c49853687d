package compat

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

/*
 * Stand-ins for androidx.core's activity recreator: the reflective relaunch members are not looked
 * up here (they stay null), so a recreate always takes the plain Activity.recreate().
 */

object ActivityRelauncher {
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField val relaunchMethod: Method? = null
    @JvmField val stopMethod: Method? = null
    @JvmField val stopMethodCompat: Method? = null
    val tokenField: Field get() = Activity::class.java.getDeclaredField("mToken").apply { isAccessible = true }
    val mainThreadField: Field get() = Activity::class.java.getDeclaredField("mMainThread").apply { isAccessible = true }

    /**
     * All callbacks are empty here, so nothing tracks this activity's start, pause or destruction,
     * which androidx.core's recreator watches in its own callbacks around a relaunch.
     */
    class LifecycleWatcher(@JvmField val activity: Activity) : Application.ActivityLifecycleCallbacks {
        @JvmField var token: Any? = null

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}

class TokenRecorder(private val watcher: ActivityRelauncher.LifecycleWatcher, private val token: Any) : Runnable {
    override fun run() {
        watcher.token = token
    }
}

class CallbackRemover(private val application: Application, private val callback: Application.ActivityLifecycleCallbacks) : Runnable {
    override fun run() = application.unregisterActivityLifecycleCallbacks(callback)
}
