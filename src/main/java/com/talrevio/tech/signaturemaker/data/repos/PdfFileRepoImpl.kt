/*
 * Keeps a user's PDF records in a local Room table and mirrors them to Firebase. File bytes go to
 * Storage under pdfs/<name>, and metadata goes to Firestore in a collection named by the user's
 * uid, with the creation timestamp as document id. Saving tries the upload first when a user is
 * signed in and a Wi-Fi or cellular network is active, and otherwise falls back to a local insert;
 * a one-time fetch pulls the cloud records back into Room. Sharing either writes a record into a
 * receiver's collection or creates or bumps a versioned document in the "shared" collection keyed
 * by PDF name. Downloads copy Storage objects into the external cache, and most cloud work reports
 * back asynchronously through caller-supplied callbacks rather than return values.
 */
package com.talrevio.tech.signaturemaker.data.repos

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.storage.FirebaseStorage
import com.talrevio.tech.signaturemaker.data.local.dao.PdfFileDao
import com.talrevio.tech.signaturemaker.data.models.PdfFile
import com.talrevio.tech.signaturemaker.data.models.PdfFireBaseResponse
import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel
import com.talrevio.tech.signaturemaker.di.App
import utils.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Every Storage path built here is "pdfs/" plus the PDF's name, so two PDFs with the same name map
 * to the same Storage object. Signed-in state is read from App.userUid on each call rather than
 * held by the repository.
 */
class PdfFileRepoImpl(
    private val pdfFileDao: PdfFileDao,
    private val context: Context,
    private val firebaseStorage: FirebaseStorage,
    private val firebaseFireStore: FirebaseFirestore,
) {
    /**
     * Hands back the DAO's LiveData as is, so observers see later inserts and deletes without
     * calling this again.
     */
    suspend fun getAllPdfs(): LiveData<List<PdfFireBaseResponse>> {
        return pdfFileDao.getAllPdfFiles()
    }

    suspend fun insertPdfResponse(response: PdfFireBaseResponse) {
        pdfFileDao.insertPdfFile(response)
    }

    /**
     * Either uploads and reports through onSuccess, or stores the record locally and calls
     * dataSave. The successful upload path does not insert into Room itself; the caller gets the
     * finished record through onSuccess.
     */
    suspend fun insert(
        file: PdfFile,
        onSuccess: (PdfFireBaseResponse) -> Unit,
        coroutineScope: CoroutineScope,
        dataSave: () -> Unit,
    ) {
        // The timestamp is the current time in milliseconds as a decimal string. It later serves
        // as the Firestore document id and as the key fetch uses to detect records that already
        // exist locally.
        val response = PdfFireBaseResponse(
            App.userUid,
            Date().time.toString(),
            file.fileName.toString(),
            file.filePath.toString())
        if (App.userUid != null) {
            // Upload only when connected over Wi-Fi or cellular
            val connectivityManager =
                App.appContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (connectivityManager != null) {
                // With no active network the capabilities come back null, and control falls
                // through to the local save below.
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                ) {
                    ViewUtils.logWithTag(this, "success called", "SignatureMakerApp")
                    // response.url still holds the local file path at this point, so the
                    // FileProvider URI points at the on-device file. The copy handed to onSuccess
                    // carries the cloud download URL instead.
                    uploadPdfToFirebase(response, onSuccess = { pdfModel ->
                        ViewUtils.log(this, "success called")
                        val uri = FileProvider.getUriForFile(
                            App.appContext!!.applicationContext,
                            App.appContext!!.applicationContext.packageName + ".fileprovider",
                            File(response.url)
                        )
                        onSuccess.invoke(response.copy(url = pdfModel.url, isOnLocalAndSavedToFirebase = true, uriAfterDownloading = uri)
                        )
                    }, {
                        // The failure callback is not a suspend function, so the DAO insert needs
                        // the caller's scope. The saved record has userid cleared, the same as an
                        // offline save.
                        coroutineScope.launch {
                            pdfFileDao.insertPdfFile(response.copy(userid = null))
                            dataSave.invoke()
                        }
                    }, dataSave)
                    // Returning here keeps the offline insert below from also running while the
                    // upload is in flight.
                    return
                }
            }
        }
        // Reached when no user is signed in, no ConnectivityManager is available, or the active
        // network is neither Wi-Fi nor cellular.
        pdfFileDao.insertPdfFile(response.copy(userid = null))
        dataSave.invoke()
    }

    fun uploadPdfToFirebase(
        pdf: PdfFireBaseResponse,
        onSuccess: (PdfFireBaseResponse) -> Unit = {},
        onFail: () -> Unit = {},
        onComplete: () -> Unit,
    ) {
        val file = Uri.fromFile(File(pdf.url))
        // Uploading a second PDF with the same name replaces the object at this path.
        val storageRef = firebaseStorage.reference.child("pdfs/${pdf.name}")

        // Once the upload is done, the task's result is the object's download URL.
        val uploadTask = storageRef.putFile(file).continueWithTask { it.result; storageRef.downloadUrl }
        // One listener covers both steps: a failed upload or a failed download-URL lookup both
        // land in the else branch.
        uploadTask.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The string form of the download URL is what gets stored as pdfUrl.
                val pdfUrl = task.result.toString()
                ViewUtils.logWithTag(this, pdfUrl, "pdfClicked")
                postPdfToFirestore(pdf, pdfUrl, onSuccess, onFail)
                // Runs right after the Firestore write is started, without waiting for it to
                // finish; a failed write then reports through onFail.
                onComplete()
                Toast.makeText(App.appContext, "PDF URL: $pdfUrl", Toast.LENGTH_SHORT).show()
            } else {
                onFail()

                Toast.makeText(App.appContext, "Failed to upload PDF or get PDF URL", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Writes to the collection named by the user's uid, with the timestamp as document id, which
     * delete relies on. On failure onFail runs instead of onSuccess.
     */
    private fun postPdfToFirestore(
        pdf: PdfFireBaseResponse, pdfUrl: String,
        onSuccess: (PdfFireBaseResponse) -> Unit,
        onFail: () -> Unit,
    ) {

        // "isPdf" is the field fetch filters on. "isShared" false marks the record as the user's
        // own rather than one received from someone else.
        val pdfData = hashMapOf(
            "userUid" to App.userUid.toString(),
            "timestamp" to pdf.timestamp,
            "pdfName" to pdf.name,
            "pdfUrl" to pdfUrl,
            "isPdf" to true,
            "isShared" to false,

            )

        // Add the data to Firestore
        firebaseFireStore.collection(App.userUid.toString())
            .document(pdf.timestamp) // Use timestamp as the document ID
            .set(pdfData) // Set the data
            .addOnSuccessListener { _ ->
                onSuccess.invoke(pdf.copy(url = pdfUrl))
                ViewUtils.log(this, "added successfully")
            }
            .addOnFailureListener { e ->
                Log.w("TAG", "Error adding document", e)
                onFail()
            }
    }



    /**
     * Only updates a shared document that already exists. If the document is missing, or either
     * Firestore call fails, onSuccess is never called and the failure is only logged.
     */
    private fun postPdfToFirestoreForShared(
        pdf: SharedPdfModel, pdfUrl: String,
        onSuccess: (SharedPdfModel) -> Unit,
    ) {
        val documentRef =
            firebaseFireStore.collection("shared").document(pdf.pdfName)
        documentRef.get().addOnSuccessListener { documentSnapshot ->
            if (documentSnapshot.exists()) {
                // A missing version field counts as 0. For example, a stored version of 3 becomes
                // 4, and a document without one becomes 1.
                val currentVersion = documentSnapshot.getLong("version") ?: 0
                val newVersion = currentVersion + 1
                val updatedData = mapOf<String, Any>(
                    "pdfUrl" to pdfUrl,
                    "version" to newVersion // Increment the version
                )
                // update changes only pdfUrl and version and leaves members and tokenList as they
                // are.
                firebaseFireStore.collection("shared")
                    .document(pdf.pdfName) // Use the PDF name as the document ID
                    .update(updatedData)
                    .addOnSuccessListener { _ ->
                        onSuccess.invoke(pdf.copy(version = newVersion, urlStorage = pdfUrl))
                        ViewUtils.log(this, "Added successfully")
                    }
                    .addOnFailureListener { e ->
                        Log.w("TAG", "Error updating document", e)
                    }
            }
        }.addOnFailureListener { e ->
            // Handle failure to get document
            Log.w("TAG", "Error getting document", e)
        }

    }

    /**
     * Requires a signed-in user, since the !! throws when userUid is null. The Firestore delete is
     * not awaited, so the local row is removed whether or not the cloud delete succeeds.
     */
    suspend fun delete(item: PdfFireBaseResponse) {
        firebaseFireStore.collection(App.userUid!!).document(item.timestamp).delete()
            .addOnSuccessListener {
                Log.d("Firestore", "DocumentSnapshot successfully deleted!")
            }
            .addOnFailureListener { e ->
                Log.w("Firestore", "Error deleting document", e)
            }
        pdfFileDao.deletePdfFile(item)
    }

    suspend fun deleteByName(pdfName: String) {
        pdfFileDao.deletePdfFileByNAme(pdfName)
    }

    suspend fun updateModel(response: PdfFireBaseResponse) {
        pdfFileDao.updateModel(response)
    }

    /**
     * Pulls the user's cloud records into Room once per install, with a SharedPreferences flag
     * acting as the guard. The flag is only set after a fetch that returned at least one document,
     * so an empty or failed fetch is retried on the next call.
     */
    private suspend fun fetchPdfs(userId: String? = App.userUid) {
        val sharedPrefs = context.applicationContext.getSharedPreferences("myprefs", 0)
        val editor = sharedPrefs.edit()
        val wasDataFetchedOnce = sharedPrefs.getBoolean("savedFirebaseDataOncePdf", false)

        // If data has already been fetched once, return
        if (wasDataFetchedOnce == true) {
            return
        }

        // Fetch data from Firebase using IO dispatcher
        withContext(Dispatchers.IO) {
            // Any Firestore or DAO exception is caught below and only logged, and the flag stays
            // unset.
            try {
                // Get the documents from Firebase
                val collection = firebaseFireStore.collection(userId.toString()).whereEqualTo("isPdf",true)
                    .get()
                    .await()

                // Convert to PdfFireBaseResponse objects and store the new ones in the local Room database
                val fetchPdfList = collection.documents.map { document ->
                    val pdf = PdfFireBaseResponse(document.getString("userUid") ?: "",
                        document.getString("timestamp") ?: "",
                        document.getString("pdfName") ?: "",
                        document.getString("pdfUrl") ?: "", false,
                        null,
                        document.getBoolean("isShared") ?: false,
                        document.getString("sharedBy") ?: "Saved")
                    // The timestamp doubles as the document id, so matching on it skips rows
                    // already saved from an earlier partial fetch or a local save.
                    val existingPdf =  pdfFileDao.getPDfByTime(pdf.timestamp)
                    if (existingPdf==null){
                        ViewUtils.log(this, " newadded $pdf and exisiting was $existingPdf")
                        pdfFileDao.insertPdfFile(pdf)
                    }else{
                        ViewUtils.log(this, "already exists")
                    }
                    pdf
                }

                // The mapped list includes the documents that were skipped as existing, so a
                // non-empty result sets the flag even if nothing new was inserted.
                if (fetchPdfList.isNotEmpty()) {
                    fetchPdfList.forEach {
                        ViewUtils.logWithTag(this, it.toString(), "onDataUploaded")
                    }
                    val sharedPrefs =
                        context.applicationContext.getSharedPreferences("myprefs", 0)
                    val editor = sharedPrefs.edit()
                    editor.putBoolean("savedFirebaseDataOncePdf", true)
                    editor.apply()
                    Log.d("RepositoryWallpapers", "Inserted wallpapers from Firebase: $fetchPdfList")
                } else {
                    Log.d("RepositoryWallpapers", "No wallpapers to fetch.")
                }
            } catch (e: Exception) {
                Log.e("RepositoryWallpapers", "Error fetching wallpapers: ${e.message}")
            }
        }

    }

    /**
     * Uses the default userId, which is App.userUid as read at call time.
     */
    suspend fun fetch() {
        fetchPdfs()

    }
    /**
     * Re-uploads the new local file over the same pdfs/<name> object, then bumps the shared
     * document's version. onFail covers only upload failures, since the Firestore step has no
     * failure callback.
     */
    fun updatePdfInFirebase(
        pdf: SharedPdfModel,
        newPdfUrl: String,
        onFail: () -> Unit = {},
        onSuccess: (SharedPdfModel) -> Unit,
        onComplete: () -> Unit,
    ) {
        val storageRef = firebaseStorage.reference.child("pdfs/${pdf.pdfName}")

        val file = Uri.fromFile(File(newPdfUrl))
        val uploadTask = storageRef.putFile(file).continueWithTask { it.result; storageRef.downloadUrl }

        uploadTask.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val updatedPdfUrl = task.result.toString()
                ViewUtils.log(this, updatedPdfUrl)
                // onComplete runs right after this call is issued, before the shared document
                // update finishes.
                postPdfToFirestoreForShared(pdf, updatedPdfUrl, onSuccess)
                onComplete()
                Toast.makeText(App.appContext, "PDF updated successfully", Toast.LENGTH_SHORT).show()
            } else {
                onFail()
                Toast.makeText(App.appContext, "Failed to update PDF", Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * The receiver's collection is named by their email, and it counts as an existing user only if
     * it already holds at least one document.
     */
    fun sharePdf(
        receiverEmail: String,
        pdfLink: PdfFireBaseResponse, onFail: (exp: Exception) -> Unit, onSuccess: (String) -> Unit,
    ) {

        // The timestamp is taken once, so the map's value and the receiver's document id match.
        // pdfUrl is pdfLink.url as passed in; the URL the task below returns is only logged.
        val pdfData = hashMapOf(
            "userUid" to App.userUid.toString(),
            "timestamp" to Date().time.toString(),
            "pdfName" to pdfLink.name,
            "pdfUrl" to pdfLink.url,
            "isPdf" to true,
            "isShared" to true,
            "sharedBy" to App.userUid
        )
        ViewUtils.logWithTag(this, receiverEmail, "SignatureMakerApp")


        // Reads the whole receiver collection only to test for emptiness.
        firebaseFireStore.collection(receiverEmail).get()
            .addOnSuccessListener { documents ->
                if (documents.isEmpty) {
                    onFail.invoke(Exception("User does not exist"))
                } else {
                    val file = pdfLink.uriAfterDownloading
                    val storageRef = firebaseStorage.reference.child("pdfs/${pdfLink.name}")
                    // A PDF fetched from the cloud has no local copy: its stored object is shared
                    // as it is.
                    val uploadTask = if (file != null) storageRef.putFile(file).continueWithTask { it.result; storageRef.downloadUrl } else storageRef.downloadUrl

                    // The task is either the upload followed by the URL lookup, or just the
                    // lookup, so one listener handles both cases.
                    uploadTask.addOnCompleteListener { task ->

                            if (task.isSuccessful) {
                                ViewUtils.log(this, task.result.toString())
                                // The record goes into the receiver's collection, where their
                                // fetch finds it.
                                firebaseFireStore.collection(receiverEmail).document(pdfData["timestamp"].toString()).set(pdfData)
                                    .addOnSuccessListener { onSuccess.invoke(receiverEmail) }
                                    .addOnFailureListener { exception -> notifyShareFailure(onFail, exception) }

                            } else {
                                // A failed upload and a missing Storage object both end here with
                                // the same generic message.
                                onFail.invoke(Exception("some error occurred"))

                            }
                        }
                }
            }
            .addOnFailureListener { exception -> notifyShareFailure(onFail, exception) }


    }


    /**
     * Downloads pdfs/<name> to <name>.pdf in the external cache and passes the local File to
     * onComplete. A name that resolves outside the cache directory fails without any network call.
     */
    fun downloadPdfFile(pdfFile: PdfFireBaseResponse, onFail: () -> Unit, onComplete: (File) -> Unit) {
        val storageRef = firebaseStorage.reference.child("pdfs/${pdfFile.name}")



        // Gets null back when the name would escape the cache directory or canonical paths cannot
        // be resolved.
        val cacheFile = cacheFileFor(pdfFile.name)
        if (cacheFile == null) {
            Log.e("PdfFileRepoImpl", "Invalid PDF name: ${pdfFile.name}")
            onFail.invoke()
            return
        }
        val localFile = Uri.fromFile(cacheFile)
        val downloadTask = storageRef.getFile(localFile)

        downloadTask.addOnSuccessListener { snapshot ->
            onComplete.invoke(cacheFile)
        }.addOnFailureListener {
            // Handle any errors
            // Log the error and report the failure
            Log.e("PdfFileRepoImpl", "Error downloading PDF", it)
            onFail.invoke()
        }

    }

    /**
     * Works the same way as downloadPdfFile, keyed by the shared model's pdfName.
     */
    fun downloadSharedPdfFile(pdfFile: SharedPdfModel, onFail: () -> Unit, onComplete: (File) -> Unit) {
        val storageRef = firebaseStorage.reference.child("pdfs/${pdfFile.pdfName}")

        val cacheFile = cacheFileFor(pdfFile.pdfName)
        if (cacheFile == null) {
            Log.e("PdfFileRepoImpl", "Invalid PDF name: ${pdfFile.pdfName}")
            onFail.invoke()
            return
        }
        val localFile = Uri.fromFile(cacheFile)
        val downloadTask = storageRef.getFile(localFile)

        downloadTask.addOnSuccessListener { snapshot ->
            onComplete.invoke(cacheFile)
        }.addOnFailureListener {
            // Handle any errors
            // Log the error and report the failure
            Log.e("PdfFileRepoImpl", "Error downloading PDF", it)
            onFail.invoke()
        }

    }

    /**
     * Returns the cache file only if its canonical path stays inside the cache directory. For
     * example, with base /cache, the name "a" gives /cache/a.pdf and passes, while "../a" gives
     * /a.pdf and returns null.
     */
    private fun cacheFileFor(name: String): File? {
        val baseDir = App.appContext?.externalCacheDir
        val file = File(baseDir, "$name.pdf")
        return try {
            // Without an external cache directory, File(null, ...) is a relative path, and both it
            // and File("") resolve against the process working directory.
            val basePath = (baseDir ?: File("")).canonicalFile.path
            val targetPath = file.canonicalFile.path
            // The trailing separator makes /cache2/x.pdf fail against base /cache, while a root
            // base such as "/" is used unchanged.
            val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
            if (targetPath.startsWith(prefix)) file else null
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Checks only the first user's collection for existence and a messaging token, then creates or
     * merges the shared document. users must be non-empty, since users[0] throws on an empty list.
     */
    fun sharePdfWithMultipleUsers(
        pdfLink: PdfFireBaseResponse,
        users : List<String>, onFail: (exp: Exception) -> Unit, onSuccess: () -> Unit,
    ) {



        // These are the values used when the shared document is new; the create branch below
        // overwrites version, tokenList and members before writing.
        val pdfData = hashMapOf<String, Any?>(
            "author" to App.userUid.toString(),
            "pdfName" to pdfLink.name,
            "pdfUrl" to pdfLink.url,
            "members" to ArrayList(users),
            "version" to 1,
            "tokenList" to ArrayList<String>() // Empty list for storing tokens

        )
        // A mutable box the query callback writes the receiver's token into, so the later
        // shared-document step can store it in tokenList. It stays null when no token document is
        // found.
        val tokenHolder = Ref.ObjectRef<String?>()
        ViewUtils.logWithTag(this, users[0], "SignatureMakerApp")

        // Only a successful query is handled here; there is no failure listener on this read.
        firebaseFireStore.collection(users[0]).get()
            .addOnSuccessListener { ResponseCallback({ onFail(it as Exception) }, tokenHolder, this, pdfLink, users, pdfData, onSuccess)(it) }


    }

    companion object {
        /** The shared document was created: the share succeeded. */
        @JvmStatic
        fun onSharedCreateSuccess(onSuccess: () -> Any, result: Void?): Any = onSuccess.invoke()

        /**
         * Wraps the cause's message so callers see "Failed due to ..." instead of the raw
         * Firestore exception.
         */
        @JvmStatic
        fun notifyShareFailure(onFail: (exp: Exception) -> Unit, exception: Exception) {
            onFail.invoke(Exception("Failed due to ${exception.localizedMessage}"))
        }

        /**
         * Runs on the first receiver's documents: notifies a receiver that has a token, then creates
         * or updates the shared document.
         */
        @JvmStatic
        fun shareWithMultipleUsersTask(
            onFail: (Any?) -> Unit, tokenHolder: Ref.ObjectRef<String?>, repo: PdfFileRepoImpl,
            pdfLink: PdfFireBaseResponse, users: List<*>, pdfData: HashMap<String, Any?>,
            onSuccess: () -> Unit, documents: QuerySnapshot,
        ) {
            if (documents.isEmpty) {
                onFail.invoke(Exception("User does not exist"))
            } else {
                documents.forEach {
                    // Only the document with the id "token" holds the receiver's messaging token
                    if (it.id == "token") {
                        // A later "token" document with a token would overwrite the holder, so the
                        // last one seen is the one stored.
                        val token = it.getString("token")
                        if (token != null) {
                            val context = App
                            Toast.makeText(App.appContext, token, Toast.LENGTH_SHORT).show()
                            tokenHolder.element = token

                            // Notify the receiver through Firebase Cloud Messaging
                            val remoteMessage = RemoteMessage.Builder(token)
                                .setData(
                                    mapOf(
                                        "title" to "Pdf Shared",
                                        "body" to "${context.userUid} added you to shared file"
                                    )
                                )
                                .build()
                            // Sends a data-only message addressed to the receiver's token and does
                            // not wait for or check the result.
                            FirebaseMessaging.getInstance().send(remoteMessage)
                        }
                    }
                }
                ViewUtils.log(repo, "Token document not found")
                val sharedDoc = repo.firebaseFireStore.collection("shared").document(pdfLink.name)
                // The shared document is keyed by PDF name, so sharing a same-named PDF again
                // merges into the existing document.
                sharedDoc.get().addOnCompleteListener { sharedTask ->
                    if (sharedTask.isSuccessful && sharedTask.result?.exists() == true) {
                        // Document exists, update version and members list
                        val sharedData = sharedTask.result?.data
                        // Firestore returns whole numbers as Long, so a missing or differently
                        // typed version counts as 0.
                        val currentVersion = sharedData?.get("version") as? Long ?: 0
                        if (tokenHolder.element!=null){
                            // plus does not remove duplicates, so sharing again with the same
                            // receiver appends their token again. If tokenList is missing, the
                            // field becomes null.
                            sharedData?.set("tokenList", (sharedData["tokenList"] as? List<*>)?.plus(tokenHolder.element))
                        }
                        // Adds the sharing user only when members exists and lacks them; if
                        // members is missing, the check is neither true nor false.
                        if ((sharedData?.get("members") as? List<*>)?.contains(App.userUid.toString()) == false){
                            ViewUtils.log(repo, "wasn't there")

                            sharedData?.set("members", (sharedData["members"] as? List<*>)?.plus(App.userUid))
                        }

                        // Adds the users not yet among the members.
                        sharedData?.set("members", (sharedData["members"] as? List<*>)?.let { members -> (members + users).distinct() })
                        // For example, members [a, b] shared by a with [b, c] becomes [a, b, c],
                        // and version 2 becomes 3.
                        sharedData?.set("version", currentVersion + 1)

                        // update sends the whole read-back map, including fields that did not
                        // change.
                        sharedData?.let {
                            sharedDoc.update(it).addOnSuccessListener {
                                onSuccess.invoke()
                            }.addOnFailureListener { e ->
                                onFail.invoke(Exception("Failed to update: ${e.localizedMessage}"))
                            }
                        }
                    } else {
                        // Document doesn't exist, create new one
                        pdfData["version"] = 1
                        // The token may be null here, giving a one-element list holding null.
                        pdfData["tokenList"] = listOf(tokenHolder.element)
                        // The sharer is appended after the receivers; if userUid is null, null
                        // becomes a member entry.
                        pdfData["members"] =  users + App.userUid
                        sharedDoc.set(pdfData).addOnSuccessListener {
                            onSuccess.invoke()
                        }.addOnFailureListener { e ->
                            onFail.invoke(Exception("Failed to create: ${e.localizedMessage}"))
                        }
                    }
                }
            }
        }
    }




}
