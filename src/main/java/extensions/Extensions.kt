package extensions

import android.util.Log
import android.view.View
import android.view.animation.CycleInterpolator

/** Debug log tagged with the caller's class name. */
fun Any.logD(message: String) {
    Log.d(javaClass.simpleName, message)
}

/** A short side-to-side shake, as a warning. */
fun View.startShakingAnimation() {
    animate().cancel()
    translationX = 0f
    animate().translationX(10f).setInterpolator(CycleInterpolator(3f)).setDuration(300).start()
}
