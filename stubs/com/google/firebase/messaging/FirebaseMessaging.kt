/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served). It
 * keeps this install's token and records the messages sent, which go nowhere else.
 */
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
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
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}

class RemoteMessage private constructor(val to: String, val data: Map<String, String>) {
    class Builder(private val to: String) {
        private var data: Map<String, String> = emptyMap()

        fun setData(data: Map<String, String>) = apply { this.data = HashMap(data) }

        fun build() = RemoteMessage(to, data)
    }
}
