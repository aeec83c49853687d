package messaging

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource

/*
 * Stand-ins for Firebase Cloud Messaging internals that the merged dispatchers run: a queue kept in
 * preferences, the notification-proxy set-up and a service bind request.
 */

class PersistedQueue(@JvmField val preferences: SharedPreferences, @JvmField val key: String, @JvmField val separator: String) {
    @JvmField val items = ArrayList<String>()
}

object ProxySetup {
    @JvmStatic
    fun init(context: Context) {
    }
}

object ProxyPrefs {
    @JvmStatic
    fun get(context: Context): SharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
}

/** Stores the proxy-retention setting once the messaging service has taken it. */
class ProxyRetentionSaver(private val context: Context, private val retain: Boolean) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        ProxyPrefs.get(context).edit().putBoolean("proxy_retention", retain).apply()
    }
}

class MessagingAction(private val messaging: Any, private val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
    }
}

object ServiceBinding {
    class BindRequest(@JvmField val intent: Intent) {
        @JvmField val completion = TaskCompletionSource<Void?>()
    }
}
