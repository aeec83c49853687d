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

    /** The application context, set by whoever starts messaging (`c` in the compiled build). */
    lateinit var c: android.content.Context

    /** The bridge to the messaging service (`d` in the compiled build). */
    @JvmField
    val d = messaging.RpcBridge()

    /** The executor for the service's answers (`g` in the compiled build): the calling thread. */
    @JvmField
    val g = java.util.concurrent.Executor { it.run() }

    /** Whether notifications are delegated to the service (`g()` in the compiled build): never here. */
    fun g(): Boolean = false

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
