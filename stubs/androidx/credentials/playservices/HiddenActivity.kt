/*
 * Stand-in for the credentials library's hidden activity (androidx.credentials play-services-auth,
 * not served; internal, with no public equivalent). It holds the caller's result receiver ([c])
 * and [a] reports a failure to it, then finishes.
 */
package androidx.credentials.playservices

import android.app.Activity
import android.os.Bundle
import android.os.ResultReceiver

open class HiddenActivity : Activity() {
    @JvmField
    var c: ResultReceiver? = null

    fun a(resultReceiver: ResultReceiver, errorType: String, errorMessage: String?) {
        resultReceiver.send(Activity.RESULT_CANCELED, Bundle().apply {
            putString("EXCEPTION_TYPE", errorType)
            putString("EXCEPTION_MESSAGE", errorMessage)
        })
        finish()
    }
}
