package com.talrevio.tech.signaturemaker

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.talrevio.tech.signaturemaker.data.models.EventResponse
import com.talrevio.tech.signaturemaker.data.models.SignatureModel
import com.talrevio.tech.signaturemaker.data.repos.EventsRepositoryImpl
import com.talrevio.tech.signaturemaker.di.App
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Issue 12: a post of this week is upvoted once per user. */
@RunWith(RobolectricTestRunner::class)
class EventsTest {
    @Test
    fun aSecondUpvoteBySameUserFailsAndKeepsOneVote() {
        val posted = System.currentTimeMillis().toString()
        val post = FirebaseFirestore.getInstance().collection("0000eventimages").document(posted)
        post.set(mapOf("userUid" to "anna@example.com", "timestamp" to posted, "imageUrl" to "", "votes" to 0, "name" to "Anna", "listOfVoters" to listOf<String>()))
        App.userUid = "ben@example.com"
        App.userName = "Ben"

        val activity = MainScreens.launch()
        MainScreens.navigate(activity, R.id.eventsFragment)
        val events = MainScreens.current(activity) as EventsFragment
        val feed = events.binding.rvEvents
        MainScreens.idle(activity) { feed.findViewHolderForAdapterPosition(0) != null }
        fun row() = feed.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Anna", row().findViewById<TextView>(R.id.eventName).text.toString())
        assertEquals("0 votes", row().findViewById<TextView>(R.id.eventVotes).text.toString())

        row().findViewById<Button>(R.id.btnVote).performClick()
        MainScreens.idle(activity) { ShadowToast.getTextOfLatestToast() == "Upvoted successfully" }
        assertEquals("1 votes", row().findViewById<TextView>(R.id.eventVotes).text.toString())

        row().findViewById<Button>(R.id.btnVote).performClick()
        MainScreens.idle(activity) { ShadowToast.getTextOfLatestToast() == "User has already voted" }
        assertEquals("1 votes", row().findViewById<TextView>(R.id.eventVotes).text.toString())
        assertEquals(1L, post.get().result.getLong("votes"))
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
        MainScreens.idle { posts.size == 1 }
        Thread.sleep(5)
        events.insertSignature(SignatureModel(0, byteArrayOf(2), "MANUAL", "Manual_2")) { posts += it }
        MainScreens.idle { posts.size == 2 }
        assertArrayEquals(byteArrayOf(1), File(Uri.parse(posts[0].image).path!!).readBytes())
        assertArrayEquals(byteArrayOf(2), File(Uri.parse(posts[1].image).path!!).readBytes())
    }
}
