/*
 * Publishes user signature images as posts and reads them back from the "0000eventimages"
 * Firestore collection and the "events/" storage folder. fetchTopItemFromPreviousWeek returns its
 * results directly, while fetchItemsFromCurrentWeek pushes Loading, item or error states into
 * stateFlowStateEvents and pages with the shared lastVisible cursor. A new post goes from
 * insertSignature to uploadImageToStorage, then to postToFireStore, and finally reaches the
 * caller's callback. incrementVote changes votes and listOfVoters in one transaction, and
 * toEventResponse reads those same fields back.
 */
package com.talrevio.tech.signaturemaker.data.repos

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import events.EventsHolder
import events.ListError
import utils.ViewUtils
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.storage.FirebaseStorage
import com.talrevio.tech.signaturemaker.data.models.EventResponse
import com.talrevio.tech.signaturemaker.data.models.FireBaseSignResponse
import com.talrevio.tech.signaturemaker.data.models.SignatureModel
import com.talrevio.tech.signaturemaker.di.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date

/**
 * Holds paging state, so the current-week fetches on one instance share a single cursor.
 */
class EventsRepositoryImpl(
    private val firebaseStorage: FirebaseStorage,
    private val firebaseFireStore: FirebaseFirestore,
) {
    /**
     * Last raw document of the latest current-week page; a load-more query starts after it, and a
     * fresh fetch clears it.
     */
    private var lastVisible: DocumentSnapshot? = null
    private val pageSize = 10
    /**
     * Starts as Loading, so collectors show loading until the first fetch emits items or an error.
     */
    val stateFlowStateEvents: MutableStateFlow<EventsHolder<List<EventResponse>>> =
        MutableStateFlow(EventsHolder.Loading)

    /**
     * Timestamps are stored and compared as decimal strings of epoch milliseconds. For strings of
     * equal length, this order matches numeric order.
     */
    suspend fun fetchTopItemFromPreviousWeek(): List<EventResponse> {
        // Start of the current week (Monday 00:00:00)
        val currentDate = Calendar.getInstance().apply {
            // firstDayOfWeek is set before DAY_OF_WEEK so the week runs Monday to Sunday. Run on a
            // Wednesday at 10:30, this resolves to Monday 00:00 two days earlier, and a Sunday
            // resolves to the Monday six days earlier.
            time = Date()
            firstDayOfWeek = Calendar.MONDAY
            set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Start of the current week, which is the end of the previous week
        val endOfCurrentWeekTimestamp = currentDate.timeInMillis.toString()
        // Set currentDate to the previous week's Monday
        currentDate.add(Calendar.WEEK_OF_YEAR, -1)
        // Stepping back one week gives the range [previous Monday 00:00, this Monday 00:00),
        // because the upper bound is exclusive.
        val startOfPreviousWeekTimeStamp = currentDate.timeInMillis.toString()

        val query = firebaseFireStore.collection("0000eventimages")
            .whereGreaterThanOrEqualTo("timestamp", startOfPreviousWeekTimeStamp)
            .whereLessThan("timestamp", endOfCurrentWeekTimestamp) // Less than to ensure it only includes previous week
            .orderBy("votes", Query.Direction.DESCENDING)
            .limit(3)

        // Suspends until Firestore answers, and a failed query throws out of this method because
        // nothing here catches it.
        val result = query.get().await()
        val eventResponseList = mutableListOf<EventResponse>()

        for (document in result.documents) {
            // A document that fails conversion is only logged and skipped, so the result can hold
            // fewer than three items.
            try {
                val imageUrl = document.getString("imageUrl") ?: ""
                ViewUtils.logDebug(
                    this,
                    "Success processing document: $imageUrl, ",
                    "documentProcessing"
                )
                val eventResponse = toEventResponse(document)
                eventResponseList.add(eventResponse)
            } catch (e: Exception) {
                ViewUtils.logDebug(
                    this,
                    "Error processing document: ${document.reference.path}, ${e.message}",
                    "documentProcessing"
                )
            }
        }
        ViewUtils.logDebug(
            this,
            "Items from previous week: ${eventResponseList.size}",
            "fetchTopItemsFromPreviousWeek"
        )
        eventResponseList.forEach { eventResponse ->
            ViewUtils.logDebug(
                this,
                "Item: ${eventResponse.name}, Votes: ${eventResponse.votes}",
                "fetchTopItemsFromPreviousWeek"
            )
        }

        // Sorting again locally keeps the highest votes first whatever order came back. For
        // example, votes 2, 9 and 5 become 9, 5, 2, and a null vote counts as 0.
        return eventResponseList.sortedByDescending { it.votes ?: 0 }.take(3)
    }


    /**
     * Callers pass isLoadMore = true to fetch the next page after lastVisible, or leave it false
     * to start over from the newest post.
     */
    suspend fun fetchItemsFromCurrentWeek(
        isLoadMore: Boolean = false,
    ) {
        if (!isLoadMore) lastVisible = null
        // Loading is emitted before every fetch, including load-more, so the flow passes through
        // Loading between pages.
        stateFlowStateEvents.emit(EventsHolder.Loading)
        try {
            // Start of the current week (Monday 00:00:00)
            val startOfWeekTimestamp = Calendar.getInstance().apply {
                time = Date()
                firstDayOfWeek = Calendar.MONDAY
                set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis.toString()

            // The query is ordered newest first so the cursor pages backwards through this week,
            // ten documents at a time.
            var query = firebaseFireStore.collection("0000eventimages")
                .whereGreaterThanOrEqualTo("timestamp", startOfWeekTimestamp)
                .orderBy("timestamp", Query.Direction.DESCENDING)
                .limit(pageSize.toLong())
            // A local copy lets the nullable var property be smart-cast for startAfter.
            val lastVisible = lastVisible
            if (lastVisible != null) {
                query = query.startAfter(lastVisible)
            }
            val result = query.get().await()
            val eventResponseList = mutableListOf<EventResponse>()

            for (document in result.documents) {
                try {
                    val eventResponse = toEventResponse(document)
                    ViewUtils.logDebug(
                        this,
                        "Success fetching items from current week ${Date(eventResponse.timestamp.toLong())}",
                        "fetchItemsFromCurrentWeek ${Date(eventResponse.timestamp.toLong())}"
                    )
                    eventResponseList.add(eventResponse)
                } catch (e: Exception) {
                    ViewUtils.logDebug(
                        this,
                        "Error processing document: ${document.reference.path}, ${e.message}",
                        "documentProcessing"
                    )
                }
            }
            // The cursor is taken from the raw documents, so documents that failed conversion are
            // not fetched again. An empty page sets it to null, so a later load-more starts again
            // from the newest post.
            this.lastVisible = result.documents.lastOrNull()

            if (eventResponseList.isNotEmpty()) {
                // Only this page is emitted, not the pages before it, and within it items are
                // re-sorted by votes instead of by time.
                stateFlowStateEvents.emit(
                    EventsHolder.EventsHolderItem(
                        eventResponseList.sortedByDescending { it.votes }
                    )
                )
            } else {
                // An empty first page means nothing was posted this week, while an empty later
                // page marks the end of the list.
                if (isLoadMore)
                    stateFlowStateEvents.emit(EventsHolder.Error(ListError.ENDOFLIST))
                else
                    stateFlowStateEvents.emit(EventsHolder.Error(ListError.NOITEMSFOUND))
            }
        } catch (e: Exception) {
            ViewUtils.logDebug(this, e.message.toString(), "firebaseException")
            // Any query failure ends in this single error, and lastVisible stays as it was so a
            // retry requests the same page.
            stateFlowStateEvents.emit(EventsHolder.Error(ListError.GERNERALEXCEPTION))
        }
    }

    suspend fun incrementVote(
        documentId: String,
        userId: String,
        onSuccess: () -> Unit = {},
        onFailure: (Exception) -> Unit = {},
    ) {
        // The transaction is started and its listeners attached, then the method returns without
        // waiting, so onSuccess or onFailure run later.
        withContext(Dispatchers.IO) {
            val documentRef = firebaseFireStore.collection("0000eventimages").document(documentId)

            // Firestore may run this block more than once if the document changes during the
            // transaction, so it only reads the snapshot and stages writes.
            val transactionTask = firebaseFireStore.runTransaction { transaction ->
                val snapshot = transaction[documentRef]
                val listOfVoters =
                    snapshot.get("listOfVoters") as? List<String> ?: emptyList<String>()

                // A user already in listOfVoters gets no writes, so the count never rises twice
                // for one userId.
                // Throwing fails the transaction, so only the failure listener reports it.
                if (listOfVoters.contains(userId)) {
                    throw FirebaseFirestoreException("User has already voted")
                } else {
                    // A stored count of 4 becomes 5, and a missing or non-Long votes field counts
                    // as 0, so the new value is 1.
                    val newVotes = ((snapshot.get("votes") as? Long) ?: 0L) + 1L
                    val updatedVoters = listOfVoters + userId

                    transaction.update(documentRef, "votes", newVotes)
                    // Both fields are written in one transaction, so the count and the voter list
                    // change together or not at all.
                    transaction.update(documentRef, "listOfVoters", updatedVoters)
                }
            }

            transactionTask.addOnSuccessListener {
                // The caller's callback runs before the log line, and both run on the Task
                // listener thread.
                onSuccess()
                ViewUtils.logError(
                    this,
                    "Vote incremented and user added to listOfVoters successfully for documentId: $documentId"
                )
            }.addOnFailureListener { e ->
                onFailure(e)
                ViewUtils.logError(
                    this,
                    "Failed to increment vote or update listOfVoters for documentId: $documentId by $e"
                )
            }

        }

    }

    /**
     * Returns nothing. When offline it shows no toast and calls neither callback, and on upload
     * failure the caller's onSuccess is never called.
     */
    fun insertSignature(sign: SignatureModel, onSuccess: (EventResponse) -> Unit) {
        // This timestamp names the storage file, while the Firestore document later gets a
        // separate, newer timestamp.
        val fireBaseSignResponse = FireBaseSignResponse(
            userid = sign.uid,
            timestamp = Date().time.toString(),
            category = sign.category.toString(),
            name = App.userName,
            image = sign.signature
        )

        // Connectivity is checked only when App.userUid is non-null; otherwise this counts as offline.
        // Only Wi-Fi or cellular transport counts as connected.
        val isOnline = App.userUid?.let {
            val connectivityManager =
                App.appContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val capabilities =
                connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true || capabilities?.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            ) == true
        } ?: false

        if (isOnline)
            uploadImageToStorage(
                fireBaseSignResponse,
                onSuccess = {
                    ViewUtils.logDebug(this, "success to post", "errorInssetingSing")
                    Toast.makeText(App.appContext, "Posted Successfully", Toast.LENGTH_SHORT).show()
                    onSuccess(it)
                },
                onFailure = {
                    Toast.makeText(App.appContext, "try again...", Toast.LENGTH_SHORT).show()
                }
            )
    }

    private fun postToFireStore(
        sign: FireBaseSignResponse,
        downLoadUrl: String?,
        onSuccess: (EventResponse) -> Unit = {},
        onFailure: () -> Unit = {},
    ) {
        // The current time in milliseconds becomes both the document ID and the stored timestamp,
        // so the post sorts by when it was saved.
        val timestamp = Date().time.toString()
        val uid = App.userUid.toString()
        // Votes start at 0 with an empty voter list, the shape incrementVote and toEventResponse
        // read.
        val data = hashMapOf(
            "userUid" to uid,
            "timestamp" to timestamp,
            "imageUrl" to downLoadUrl,
            "votes" to 0,
            "name" to App.userName,
            "listOfVoters" to listOf<String>()
        )
        firebaseFireStore.collection("0000eventimages")
            .document(timestamp)
            .set(data)
            .addOnSuccessListener {
                // The response is built from local values, not read back from Firestore, and a
                // null URL becomes "0".
                onSuccess(
                    EventResponse(
                        userid = App.userUid.toString(),
                        category = "NILL",
                        timestamp = timestamp,
                        image = downLoadUrl ?: "0",
                        votes = 0,
                        name = App.userName
                    )
                )
                ViewUtils.logDebug(this, downLoadUrl + "postedd", "clickedItemInpostSucceess")
            }
            .addOnFailureListener {
                ViewUtils.logError(this, "failed by $it")
                // The sign argument is used only here, for logging.
                ViewUtils.logDebug(this, sign.name, "clickedItemstoreFail by $it")
                onFailure()
            }
    }


    /**
     * Missing fields fall back to empty strings or 0. isVoted is true when listOfVoters contains
     * App.userUid.
     */
    private fun toEventResponse(document: DocumentSnapshot): EventResponse {
        val uid = document.getString("userUid") ?: ""
        val timestamp = document.getString("timestamp") ?: ""
        val name = document.getString("name") ?: ""
        // Firestore returns whole numbers as Long, so votes are narrowed to Int here.
        val votes = document.getLong("votes")?.toInt() ?: 0
        val imageUrl = document.getString("imageUrl") ?: ""
        // The cast checks only that the value is a List, not the type of its elements.
        val listOfVoters = document.get("listOfVoters") as? List<String> ?: emptyList()
        val isVoted = listOfVoters.contains(App.userUid)
        return EventResponse(
            userid = uid,
            category = "NILL",
            timestamp = timestamp,
            image = imageUrl,
            votes = votes,
            name = name,
            isUserVoter = isVoted
        )
    }

    private fun uploadImageToStorage(
        sign: FireBaseSignResponse,
        onSuccess: (EventResponse) -> Unit,
        onFailure: () -> Unit = {},
    ) {
        // This toast is shown before the upload starts, even when there is no image.
        Toast.makeText(
            App.appContext!!.applicationContext,
            "Signature will be uploaded soon",
            Toast.LENGTH_SHORT
        ).show()
        val byteArray = sign.image
        // A null image is only logged, so neither callback runs and the post is never created.
        if (byteArray != null) {
            // Each post has its own image, named by the time it was made.
            val storageRef = firebaseStorage.reference.child("events/${sign.timestamp}")
            val uploadTask = storageRef.putBytes(byteArray)
            // The download URL can be requested only after the bytes are stored, and that URL is
            // what postToFireStore saves as imageUrl.
            uploadTask.addOnSuccessListener {
                val downLoadUrl = storageRef.downloadUrl
                downLoadUrl.addOnSuccessListener {
                    ViewUtils.logDebug(this, it.toString(), "clickedItemInpostSucceess")
                    postToFireStore(sign, it.toString(), onSuccess, onFailure)
                }.addOnFailureListener {
                    ViewUtils.logDebug(this, "error downloading", "clickedItemInpostSucceess")
                    onFailure()
                }
            }
            // Upload failure calls onFailure directly, and postToFireStore is never reached.
            uploadTask.addOnFailureListener { exception ->
                ViewUtils.logDebug(this, sign.name, "clickedItemInpostSucceess")
                onFailure()
                ViewUtils.logDebug(
                    this,
                    "Upload failed by ${exception.localizedMessage}",
                    "SignatureMakerApp"
                )
            }
        } else {
            ViewUtils.logDebug(this, "Upload failed", "SignatureMakerApp")
        }
    }

}
