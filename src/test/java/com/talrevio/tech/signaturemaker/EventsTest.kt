/*
 * Drives the events screen under Robolectric. The first test posts two drawings as one user, then
 * votes on them as a second user. The second test seeds last week's and this week's posts, checks
 * the winners and opens images. Each test uses the MainScreens helpers to launch the activity,
 * navigate and poll the main looper until a condition holds. The App.userUid and App.userName
 * statics choose who is signed in for each launch. The test reads and writes the "0000eventimages"
 * collection directly to set up data and to check stored votes.
 */
package com.talrevio.tech.signaturemaker

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.firebase.firestore.FirebaseFirestore
import com.talrevio.tech.signaturemaker.di.App
import dialogs.ActivityHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Posting to this week's feed, upvoting once per user, last week's winners and opening an image. */
@RunWith(RobolectricTestRunner::class)
class EventsTest {
    /** The session statics outlive the test in this JVM: later tests start signed out. */
    @After
    fun signOut() {
        App.userUid = null
        App.userName = ""
    }

    @Test
    fun postsShowWithTheirOwnImagesAndAreUpvotedOncePerUser() {
        // Set before launching, so the posting path already sees a Wi-Fi network when Save is
        // tapped.
        MainScreens.onWifi()
        App.userUid = "anna@example.com"
        App.userName = "Anna"
        // No posts this week (the stand-in keeps other tests' posts for the run).
        val store = FirebaseFirestore.getInstance().collection("0000eventimages")
        // Deleting every document in the collection lets the empty-feed subtitle below appear.
        store.get().result.documents.forEach { store.document(it.id).delete() }
        val annas = MainScreens.launch()
        MainScreens.navigate(annas, R.id.eventsFragment)
        val posting = MainScreens.current(annas) as EventsFragment
        // Polls for up to the 500 rounds that MainScreens.idle allows, then fails.
        MainScreens.idle(annas) { posting.binding.subTitle2.text == "No posts this week yet" }
        // The two strokes are drawn at y = 40 and y = 160, so the saved images should differ. Each
        // round yields the first adapter item after its save, which is taken as the newest post.
        val posts = listOf(40f, 160f).map { y ->
            ShadowToast.reset()
            posting.binding.launchButton.performClick()
            MainScreens.idle(annas)
            val pad = annas.supportFragmentManager.fragments.filterIsInstance<ActivityHost>().single()
            // MainScreens.idle lays out only the activity window, so the dialog's window is
            // measured here at 1080 wide and up to 1920 tall. This gives the pad a size before
            // touches reach it.
            pad.requireDialog().window!!.decorView.apply {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
                layout(0, 0, measuredWidth, measuredHeight)
            }
            val t = SystemClock.uptimeMillis()
            // One stroke: down at (20, y), a move to (150, y + 30), and up there. All three events
            // share down time t and are 10 ms apart.
            pad.binding.signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, y, 0))
            pad.binding.signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150f, y + 30f, 0))
            pad.binding.signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 150f, y + 30f, 0))
            pad.binding.btnSave.performClick()
            MainScreens.idle(annas) { ShadowToast.getTextOfLatestToast() == "Posted Successfully" }
            posting.adapter!!.items.first()
        }
        // Equal images would mean both posts stored the same drawing.
        assertNotEquals(posts[0].image, posts[1].image)
        assertEquals("This week", posting.binding.subTitle2.text.toString())

        // The statics are switched before the second launch, so the new activity acts as Ben.
        // Anna's activity stays alive but is not used again.
        App.userUid = "ben@example.com"
        App.userName = "Ben"
        val bens = MainScreens.launch()
        MainScreens.navigate(bens, R.id.eventsFragment)
        val events = MainScreens.current(bens) as EventsFragment
        // Finds the row by post timestamp and scrolls it into view. It returns null until the
        // RecyclerView binds that position, and also when the post is missing, because position -1
        // has no view holder.
        fun row(post: Int): View? {
            val position = events.adapter!!.items.indexOfFirst { it.timestamp == posts[post].timestamp }
            if (position >= 0) events.binding.rvEvents.scrollToPosition(position)
            return events.binding.rvEvents.findViewHolderForAdapterPosition(position)?.itemView
        }
        // This has to be polled, because a scroll only binds rows on a later layout pass, which
        // idle performs.
        MainScreens.idle(bens) { row(0) != null && row(1) != null }
        for (post in 0..1) {
            assertEquals("Anna", row(post)!!.findViewById<TextView>(R.id.eventName).text.toString())
            assertEquals("0 votes", row(post)!!.findViewById<TextView>(R.id.eventVotes).text.toString())
        }

        // Ben's first vote raises the count from 0 to 1.
        row(0)!!.findViewById<Button>(R.id.btnVote).performClick()
        MainScreens.idle(bens) { ShadowToast.getTextOfLatestToast() == "Upvoted successfully" }
        assertEquals("1 votes", row(0)!!.findViewById<TextView>(R.id.eventVotes).text.toString())

        // The same user voting again gets the refusal toast, and the label stays at 1.
        row(0)!!.findViewById<Button>(R.id.btnVote).performClick()
        MainScreens.idle(bens) { ShadowToast.getTextOfLatestToast() == "User has already voted" }
        assertEquals("1 votes", row(0)!!.findViewById<TextView>(R.id.eventVotes).text.toString())
        val stored = FirebaseFirestore.getInstance().collection("0000eventimages").document(posts[0].timestamp)
        // The stored document, keyed by the post timestamp, also holds 1. So the second vote was
        // not written.
        assertEquals(1L, stored.get().result.getLong("votes"))
    }

    @Test
    fun lastWeeksTopThreeWinAndATappedWinnerOrPostOpensItsImage() {
        val store = FirebaseFirestore.getInstance().collection("0000eventimages")
        val now = System.currentTimeMillis()
        // Exactly one week earlier: 7 × 24 × 3600 × 1000 = 604,800,000 ms before now.
        val lastWeek = now - 7 * 24 * 3600 * 1000L
        // Four last-week posts with 1, 5, 0 and 3 votes. Their timestamps are lastWeek + 0..3, so
        // each document ID is distinct. The names and image URLs carry the vote count so
        // assertions can tell the posts apart.
        listOf(1, 5, 0, 3).forEachIndexed { i, votes ->
            val posted = (lastWeek + i).toString()
            store.document(posted).set(mapOf("userUid" to "u$votes", "timestamp" to posted, "imageUrl" to "file:///voted$votes.png",
                "votes" to votes, "name" to "Voted $votes", "listOfVoters" to listOf<String>()))
        }
        // One post stamped now, which belongs in this week's feed.
        store.document(now.toString()).set(mapOf("userUid" to "cleo", "timestamp" to now.toString(), "imageUrl" to "file:///cleo.png",
            "votes" to 0, "name" to "Cleo", "listOfVoters" to listOf<String>()))

        val activity = MainScreens.launch()
        MainScreens.navigate(activity, R.id.eventsFragment)
        var events = MainScreens.current(activity) as EventsFragment
        // Waits until the top winner's title has been filled.
        MainScreens.idle(activity) { events.binding.eventItem.viewTitle.text.isNotEmpty() }
        val cards = events.binding.eventSignatureCard
        // Winners are ranked by votes: 5 goes to the main item, 3 and 1 to the card's two titles,
        // and the 0-vote post is left out.
        assertEquals(listOf("Voted 5", "Voted 3", "Voted 1"),
            listOf(events.binding.eventItem.viewTitle, cards.viewTitle, cards.viewTitle2).map { it.text.toString() })

        // Reads the imageUrl argument of the ImageViewFragment now showing.
        fun opened(): String? {
            MainScreens.idle(activity)
            return (MainScreens.current(activity) as ImageViewFragment).requireArguments().getString("imageUrl")
        }
        fun back() {
            MainScreens.current(activity).requireView().findViewById<View>(R.id.btnBack).performClick()
            MainScreens.idle(activity)
            assertEquals(R.id.eventsFragment, MainScreens.destination(activity))
            // Re-read after returning, since the events screen shown may be a new fragment
            // instance with its own binding.
            events = MainScreens.current(activity) as EventsFragment
        }
        // Tapping the card opens the image of the second place, the 3-vote post.
        cards.materialCardLayout.performClick()
        assertEquals("file:///voted3.png", opened())
        back()
        val feed = events.binding.rvEvents
        // Waits until Cleo's row is in the laid-out feed, then finds its adapter position to click
        // it.
        MainScreens.idle(activity) { MainScreens.find(feed, "Cleo") != null }
        val position = events.adapter!!.items.indexOfFirst { it.name == "Cleo" }
        feed.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertEquals("file:///cleo.png", opened())
        back()
    }
}
