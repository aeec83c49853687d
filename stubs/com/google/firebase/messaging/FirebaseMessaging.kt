/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served). It
 * keeps this install's token and records the messages sent, which go nowhere else.
 */
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.talrevio.tech.signaturemaker.di.App
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val tokenValue = UUID.randomUUID().toString()

    /** Messages handed to [send], oldest first. */
    val sentMessages: MutableList<RemoteMessage> = mutableListOf()

    val token: Task<String> get() = Tasks.forResult(tokenValue)

    fun send(message: RemoteMessage) {
        synchronized(sentMessages) { sentMessages += message }
    }

    companion object {
        private var shared: Pair<Any?, FirebaseMessaging>? = null

        /** One instance per application (a process, or a test's application). */
        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseMessaging =
            shared?.takeIf { it.first === App.appContext }?.second ?: FirebaseMessaging().also { shared = App.appContext to it }
    }
}

class RemoteMessage private constructor(val to: String, val data: Map<String, String>) {
    class Builder(private val to: String) {
        private var data: Map<String, String> = emptyMap()

        fun setData(data: Map<String, String>) = apply { this.data = HashMap(data) }

        fun build() = RemoteMessage(to, data)
    }
}
