package com.talrevio.tech.signaturemaker.data.repos

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.talrevio.tech.signaturemaker.data.models.EventResponse
import com.talrevio.tech.signaturemaker.data.models.SignatureModel
import com.talrevio.tech.signaturemaker.di.App
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Issue 12: posts to the weekly events. */
@RunWith(RobolectricTestRunner::class)
class EventsRepositoryTest {
    /** The session static outlives the test in this JVM: later tests start signed out. */
    @After
    fun signOut() {
        App.userUid = null
    }

    @Test
    fun eachPostByOneUserKeepsItsOwnImage() {
        App.userUid = "anna@example.com"
        App.userName = "Anna"
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        val events = EventsRepositoryImpl(FirebaseStorage.getInstance(), FirebaseFirestore.getInstance())
        val posts = mutableListOf<EventResponse>()
        events.insertSignature(SignatureModel(0, byteArrayOf(1), "MANUAL", "Manual_1")) { posts += it }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
        events.insertSignature(SignatureModel(0, byteArrayOf(2), "MANUAL", "Manual_2")) { posts += it }
        shadowOf(Looper.getMainLooper()).idle()

        assertArrayEquals(byteArrayOf(1), File(Uri.parse(posts[0].image).path!!).readBytes())
        assertArrayEquals(byteArrayOf(2), File(Uri.parse(posts[1].image).path!!).readBytes())
    }

    @Test
    fun aSecondVoteBySameUserFailsAndCountsOnce() = runBlocking<Unit> {
        val firestore = FirebaseFirestore.getInstance()
        val post = firestore.collection("0000eventimages").document("1700000000000")
        post.set(mapOf("userUid" to "anna@example.com", "timestamp" to "1700000000000", "votes" to 0, "listOfVoters" to listOf<String>()))
        val events = EventsRepositoryImpl(FirebaseStorage.getInstance(), firestore)
        val outcomes = mutableListOf<String>()
        repeat(2) {
            events.incrementVote("1700000000000", "ben@example.com", { outcomes += "voted" }, { outcomes += it.message.toString() })
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("voted", "User has already voted"), outcomes)
        assertEquals(1L, post.get().result.getLong("votes"))
    }
}
