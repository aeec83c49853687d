package com.talrevio.tech.signaturemaker

import android.widget.Button
import android.widget.TextView
import com.google.firebase.firestore.FirebaseFirestore
import com.talrevio.tech.signaturemaker.di.App
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Issue 12: a post of this week is upvoted once per user. */
@RunWith(RobolectricTestRunner::class)
class EventsTest {
    /** The session static outlives the test in this JVM: later tests start signed out. */
    @After
    fun signOut() {
        App.userUid = null
    }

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
}
