/*
 * Mirrors documents from the Firestore "shared" collection whose members array contains
 * App.userUid into local storage through SharedPdfDao. getShared runs a one-time fetch that
 * inserts only documents with no stored row for the same version and name.
 * startListeningForChanges registers a snapshot listener that passes every matching document to a
 * callback, and compareAndMakeChanges applies the same version-and-name check to one model. Local
 * reads, updates and deletes go straight to the DAO.
 */
package com.talrevio.tech.signaturemaker.data.repos

import android.util.Log
import androidx.lifecycle.LiveData
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.QuerySnapshot
import com.talrevio.tech.signaturemaker.data.local.dao.SharedPdfDao
import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel
import com.talrevio.tech.signaturemaker.di.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import utils.log

class SharedPdfRepo(
    private val sharedPdfDao: SharedPdfDao,
    private val firebaseFireStore: FirebaseFirestore
) {
    /**
     * Only the registration from the latest startListeningForChanges call is kept, and that is the
     * one stopListeningForChanges removes.
     */
    private var listenerRegistration: ListenerRegistration? = null

    /**
     * Suspends on the IO dispatcher until the query and all inserts finish, so getShared resumes
     * only after new rows are written.
     */
    private suspend fun getSharedFiles() {
        withContext(Dispatchers.IO) {
            // Get a reference to the Firestore collection
            val collectionReference = firebaseFireStore.collection("shared")

            // Query the documents whose members include the current user
            val query = collectionReference.where(
                Filter.arrayContains("members", App.userUid.toString())
            )

            // A failure in the query or in any insert is caught and logged, and rows inserted
            // before it stay in place.
            try {
                // Execute the query and get the result
                val querySnapshot = query.get().await()

                // Iterate over the documents in the result
                for (document in querySnapshot.documents) {
                    // Convert Firestore document to a Kotlin data class
                    val model = SharedPdfModel(
                        author = document.getString("author") ?: "",
                        pdfName = document.getString("pdfName") ?: "",
                        members = document.get("members") as? List<String> ?: emptyList(),
                        version = document.getLong("version") ?: 0,
                        isShared = true,
                        urlStorage = document.getString("pdfUrl") ?: "",
                        tokenList = document.get("tokenList") as? List<String> ?: emptyList()
                    )

                    // version is never null here because a missing Long becomes 0, so the lookup
                    // always runs. A document with neither field is looked up as version 0 with an
                    // empty name.
                    val existing = model.version?.let { sharedPdfDao.getPDFByVersion(it,
                        model.pdfName?:"") }
                    // A row counts as existing only when version and name both match. A document
                    // at version 3 whose stored row of the same name is at version 2 finds
                    // nothing, so insertPdfFile is called.
                    if (existing == null){
                        log(this, " newadded $model and existing was $existing")
                        sharedPdfDao.insertPdfFile(model)
                    }else{
                        log(this, "already exists and existing was $existing")

                    }
                }
            } catch (e: Exception) {
                Log.e("RepositoryWallpapers", "Error fetching wallpapers: ${e.message}")
            }
        }

    }

    /**
     * Unlike getSharedFiles, this calls the DAO on the caller's context. onChange fires only after
     * a fresh insert, so the repeated documents in each listener snapshot stop here.
     */
    suspend fun compareAndMakeChanges(
        sharedPdfModel: SharedPdfModel,
        onChange: (SharedPdfModel) -> Unit
    ) {
        val existing = sharedPdfDao.getPDFByVersion(sharedPdfModel.version, sharedPdfModel.pdfName)


        if (existing != null) {
            log(this, "already exists and existing was $existing")

        } else {
            log(this, " newadded $sharedPdfModel and existing was $existing")
            sharedPdfDao.insertPdfFile(sharedPdfModel)
            onChange(sharedPdfModel)
        }

    }

    /**
     * Returns the DAO's LiveData as is, with no filtering or mapping.
     */
    fun getAllSharedFiles(): LiveData<List<SharedPdfModel>>{
        return sharedPdfDao.getAllPdfFiles()

    }


    suspend fun getShared() {
            getSharedFiles()

    }

    /**
     * withContext returns as soon as the listener is registered. Snapshots arrive later through
     * the listener, on the main thread by default because no executor is passed.
     */
    suspend fun startListeningForChanges(
        pdfName: String = App.userUid.toString(),
        onChange: (SharedPdfModel) -> Unit,
    ) {

        withContext(Dispatchers.IO) {


            val collectionReference: CollectionReference =
                firebaseFireStore.collection("shared")
            val query = collectionReference.where(
                Filter.arrayContains("members", App.userUid.toString())
            )
            // Every snapshot carries the full matching result set, so onChange also gets
            // documents that did not change; callers need their own duplicate check.
            val listener = EventListener<QuerySnapshot> { value, error ->
                if (error != null) {
                    // Errors are only logged; onChange is not called and the registration stays
                    // stored.
                    Log.e("RepositoryWallpapers", "Error listening for changes: ${error.message}")
                } else if (value != null) {
                    value.let { qp ->

                        val wallpapers = qp.let { qs ->
                            qs.let {
                                // Maps fields the same way as getSharedFiles: a missing string
                                // becomes empty, a missing list becomes emptyList and a missing
                                // version becomes 0.
                                qs.documents.map { document ->
                                    // Convert Firestore document to a SharedPdfModel
                                    SharedPdfModel(
                                        author = document.getString("author") ?: "",
                                        pdfName = document.getString("pdfName") ?: "",
                                        members = document.get("members") as? List<String>
                                            ?: emptyList(),
                                        version = document.getLong("version") ?: 0,
                                        isShared = true,
                                        urlStorage = document.getString("pdfUrl") ?: "",
                                        tokenList = document.get("tokenList") as? List<String>
                                            ?: emptyList()
                                    )
                                }
                            }
                        }

                        // An empty result set calls onChange zero times, so documents removed from
                        // the collection never reach the caller.
                        wallpapers?.let { list ->
                            if (list.isNotEmpty()) {
                                list.forEach { model ->
                                    onChange(model)
                                }
                            }
                        }


                    }
                } else {
                    log(this, "no real time changes received")

                }
            }


            // MetadataChanges.EXCLUDE suppresses snapshots that differ only in metadata, such as
            // pending-write or cache state.
            listenerRegistration = query.addSnapshotListener(
                MetadataChanges.EXCLUDE,
                listener
            )


        }

    }

    fun stopListeningForChanges() {

        // Does nothing if no listener was ever registered; the stored reference is left as is
        // after removal.
        listenerRegistration?.remove()


    }

    suspend fun updateSharedModel(sharedPdfModel: SharedPdfModel) {

        // Persists the given model through the DAO, which decides which stored row it matches.
        sharedPdfDao.updateModel(sharedPdfModel)

    }

    /** Removes the shared PDF's row from this device. */
    suspend fun delete(sharedPdfModel: SharedPdfModel) {
        sharedPdfDao.deletePdfFile(sharedPdfModel)
    }
}
