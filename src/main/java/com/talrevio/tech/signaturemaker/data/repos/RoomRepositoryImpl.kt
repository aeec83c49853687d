/*
 * Keeps signatures in a local DAO and mirrors them to a per-user Firestore collection, with the
 * image bytes in Firebase Storage. A new signature is either saved locally unsynced when offline,
 * or sent through uploadImageToStorage and then postToFireStore before being handed back to the
 * caller. fetchSignatures copies that collection into the DAO at most once, guarded by a
 * shared-preferences flag, and downloads each image through Glide. Firestore collections are named
 * by App.userUid and documents by the signature's timestamp, so insert, fetch and delete all
 * depend on those same two strings.
 */
package com.talrevio.tech.signaturemaker.data.repos

import utils.ViewUtils

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log

import androidx.lifecycle.LiveData

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.talrevio.tech.signaturemaker.data.local.dao.SignDao
import com.talrevio.tech.signaturemaker.data.models.FireBaseSignResponse
import com.talrevio.tech.signaturemaker.data.models.SignatureModel
import com.talrevio.tech.signaturemaker.di.App

import java.io.ByteArrayOutputStream
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * insertItem, deleteItem and deleteAllCollection return before their remote work finishes. Results
 * arrive only through the passed lambdas or in logs.
 */
class RoomRepositoryImpl(
    private val signDao: SignDao,
    private val context: Context,
    private val firebaseStorage: FirebaseStorage,
    private val firebaseFireStore: FirebaseFirestore
) {



    /**
     * onSuccess fires only on the online path, once the upload chain ends either way. Offline, the
     * row goes straight to the DAO and onSuccess is never called. If model.signature is null,
     * uploadImageToStorage runs neither callback, so onSuccess is not called then either.
     */
    suspend fun insertItem(
        model: SignatureModel,
        onSuccess: (FireBaseSignResponse) -> Unit
    ) {

        // The timestamp is Date().time as a string, so a time of 1234 becomes "1234". It later
        // serves as the Firestore document id and as the DAO lookup key for deduplication.
        var response = FireBaseSignResponse(
            userid = model.uid,
            timestamp = "${Date().time}",
            category = "${model.category}",
            name = "${model.name}",
            model.signature


        )









        // Online only when a user is signed in and Wi-Fi or cellular is active
        var isOnline = false
        if (App.userUid != null) {
            // getSystemService's result is cast to a nullable type, so a missing service leaves
            // isOnline false instead of throwing.
            val connectivityManager =
                App.appContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (connectivityManager != null) {
                // With no active network, activeNetwork is null and getNetworkCapabilities returns
                // null, which the next check treats as offline.
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // A network that carries only another transport, such as Ethernet, counts as
                // offline.
                if (networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                ) {
                    isOnline = true
                }
            }
        }
        if (isOnline) {



            uploadImageToStorage(response,{
                // The uploaded signature is handed back under the signed-in user, whether or not
                // the one-time fetch has run; a later fetch skips it by its timestamp. A failed
                // upload hands it back unsynced, so its sync button can try again.
                onSuccess(
                    response.copy(App.userUid)
                )
            },{
                onSuccess(response.copy(null))

            })




        }
        else{
            // The row is stored with a null userid, the same unsynced state that a failed upload
            // hands back.
            signDao.insert(
                response.copy(
                    null
                )
            )
        }



    }

    /**
     * The local row is removed first and unconditionally. The remote delete runs only for a
     * signed-in user and is not awaited, so if it fails, the failure is only logged and the
     * Firestore document remains.
     */
    suspend fun deleteItem(signatureModel: FireBaseSignResponse) {
        signDao.delete(signatureModel)

        if (App.userUid != null) {
            var collectionReference = firebaseFireStore.collection(App.userUid!!)
            val timestamp = signatureModel.timestamp
            // Targets the document whose id is the signature's timestamp, which is the id
            // postToFireStore writes.
            collectionReference.document(timestamp)
                .delete() // Delete the document
                .addOnSuccessListener(OnSuccessListener {
                    Log.d("Firestore", "DocumentSnapshot successfully deleted!")
                })
                .addOnFailureListener(OnFailureListener { e ->
                    Log.w(
                        "Firestore",
                        "Error deleting document",
                        e
                    )
                })
        }
    }



    // Deletes the collection in batches until a batch comes back smaller than batchSize
    private fun deleteCollection(
        collection: CollectionReference,
        batchSize: Int = 100,
        onSuccess:  () -> Unit
    ) {


        // Each document delete is issued without waiting for it. With batchSize 100, 250 documents
        // give batches of 100, 100 and 50, and onSuccess fires after the third. Exactly 200
        // documents give a fourth, empty batch before onSuccess. If the query fails, the error is
        // only logged and onSuccess never runs.
        collection.limit(batchSize.toLong()).get()
            .addOnSuccessListener(OnSuccessListener { snapshot ->

                for (doc in snapshot) {
                    doc.reference.delete()
                }

                if (snapshot.size() >= batchSize) {
                    deleteCollection(collection, batchSize,onSuccess)
                }
                else{
                    onSuccess()
                }
            })
            .addOnFailureListener(OnFailureListener { e ->
                Log.w(
                    "FirestoreDelete",
                    "Error deleting collection: ",
                    e
                )
            })
    }


    /**
     * Glide's submit().get() blocks until the image loads, so this must run off the main thread;
     * fetchSignatures calls it inside Dispatchers.IO. Any failure, including an empty URL from a
     * missing field, returns null and leaves the signature without image bytes. PNG is lossless,
     * so the quality value of 100 has no effect.
     */
    private  fun getByteArrayFromUrl(url: String): ByteArray? {
        return try {
            val bitmap: Bitmap = Glide.with(App.appContext!!.applicationContext).asBitmap()
                .load(url).diskCacheStrategy(DiskCacheStrategy.ALL).submit().get()
            ByteArrayOutputStream().use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.toByteArray()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

  /**
   * Returns at once if the flag is set. The flag is set only after a fetch that found at least one
   * document, so an empty collection or a thrown error lets the next call try again.
   */
  suspend fun fetchSignatures(uid: String? = App.userUid) {
        val sharedPreferences = context.applicationContext.getSharedPreferences(
            "myprefs",
            Context.MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()
        val alreadyFetched = sharedPreferences.getBoolean("savedFirebaseDataOnceSign", false)

        if(alreadyFetched){
            return
        }



        withContext(Dispatchers.IO) {
            // Only documents with isPdf false are read, which is what postToFireStore writes. The
            // field names below mirror the keys it writes, including "signCatergory".
            val document = firebaseFireStore.collection(uid.toString())
                .where(Filter.equalTo(FieldPath.of("isPdf"), false))
            try {
                val response = document.get().await() // Wait for query to complete
                val signatureList = mutableListOf<FireBaseSignResponse>()
                for (file in response.documents) {
                    // Missing fields default to empty strings, so a document without a timestamp
                    // uses "" as its dedup key.
                    val userId = file.getString("userUid") ?: ""
                    val timestamp = file.getString("timestamp") ?: ""
                    val category = file.getString("signCatergory") ?: ""
                    val imageUrl = file.getString("imageUrl") ?: ""
                    val name = file.getString("signName") ?: ""

                    val signature = getByteArrayFromUrl(imageUrl)
                    val response =     FireBaseSignResponse(userId,timestamp,category,name,signature)
                    signatureList.add(
                      response
                    )
                    // Deduplicates by timestamp: a signature already present locally is not
                    // inserted again, so a repeated fetch adds no duplicate rows.
                    val sign = signDao.getSignByTimestamp(response.timestamp)
                    if (sign == null) {
                        ViewUtils.logMessage(this," newadded ${response.name}")
                        signDao.insert(response)
                    }
                    else{
                        ViewUtils.logMessage(this,"already exists")
                    }

                }

                // signatureList only drives the logged count and the decision to set the flag.
                if (signatureList.isNotEmpty()) {
                    signatureList.forEach {
                        Log.d("RepositoryWallpapers", "Inserted wallpapers from Firebase: ${signatureList.size}")

                    }
                    Log.d("RepositoryWallpapers", "Inserted wallpapers from Firebase: ${signatureList.size}")
                    val sharedPreferences = context.applicationContext.getSharedPreferences(
                        "myprefs",
                        Context.MODE_PRIVATE
                    )
                    val editor = sharedPreferences.edit()
                    editor.putBoolean("savedFirebaseDataOnceSign", true)
                    editor.apply()

                } else {
                    Log.d("RepositoryWallpapers", "No wallpapers to fetch.")
                }
            } catch (e: Exception) {
                Log.e("RepositoryWallpapers", "Error fetching wallpapers: ${e.message}")
            }
        }

        return
    }

    suspend fun getAllItems():  LiveData<List<FireBaseSignResponse>> {
        return signDao.getAll()
    }


    /**
     * Three asynchronous steps are chained: putBytes, then the download-URL lookup, then
     * postToFireStore. A failure at any step calls onFail, and only a successful Firestore write
     * calls onSuccess. The storage path uses only the name, so signatures that share a name map to
     * one Storage object. With null image bytes, only the log below runs.
     */
    fun uploadImageToStorage(
        sign: FireBaseSignResponse, onSuccess: () -> Unit,
        onFail: () -> Unit = {}
    ) {
        sign.image?.also {


            val storageRef = firebaseStorage.reference.child("images/${sign.name}")
            var uploadTask = storageRef.putBytes(it)
            uploadTask.addOnSuccessListener {
                storageRef.downloadUrl.addOnSuccessListener { uri ->
                    ViewUtils.logWithTag(this, sign.name, "clickedItemInpostSucceess")
                    postToFireStore(sign, uri.toString(), onSuccess = onSuccess, onFail = onFail)

                }.addOnFailureListener {
                    onFail()
                    ViewUtils.logMessage(this, "error downloading")
                }
            }.addOnFailureListener( {

                ViewUtils.logWithTag(this, sign.name, "clickedItemInpostFail")

                onFail()
                ViewUtils.logWithTag(this,"Upload failed by ${it.localizedMessage}", "SignatureMakerApp")
            } )



        } ?: run {
            ViewUtils.logWithTag(this,"Upload failed", "SignatureMakerApp")
        }
    }

    private fun postToFireStore(
        sign: FireBaseSignResponse,
        uri: String,
        onSuccess: () -> Unit = {},
        onFail: () -> Unit = {}
    ) {
        // The document id is the signature's own timestamp, which restore and delete key on.
        val timestamp = sign.timestamp
        // isPdf false keeps the document visible to fetchSignatures' filter, and userUid is
        // App.userUid passed through toString.
        val map = hashMapOf(
            "userUid" to App.userUid.toString(), "timestamp" to timestamp, "signCatergory" to sign.category.toString(),
            "signName" to sign.name,
            "imageUrl"   to uri,
            "isPdf" to false
        )
        // The collection belongs to the current App.userUid, not to sign.userid. set() replaces
        // any existing document with the same timestamp id.
        val collectionReference = firebaseFireStore.collection(App.userUid.toString())
        collectionReference.document(timestamp)
            .set(map)
            .addOnSuccessListener(OnSuccessListener {
                onSuccess()
                ViewUtils.logWithTag(this, sign.name, "clickedItemstoreSuccess")

            })
            .addOnFailureListener(OnFailureListener { e ->


                ViewUtils.logMessage(this,"afiled  by $e")

                ViewUtils.logWithTag(this, sign.name, "clickedItemstoreFaill by $e")
                onFail()

            })

    }

    /**
     * Writes the given row back through the DAO only; nothing changes remotely.
     */
    suspend fun  update(model: FireBaseSignResponse) {

        signDao.update(model)
    }
    /**
     * withContext covers only the start of the first query. deleteCollection returns at once, and
     * onSuccess is called later from its listener, after this function has returned. Local rows
     * are left untouched.
     */
    suspend fun deleteAllCollection(onSuccess: () -> Unit) {
        withContext(Dispatchers.IO) {
            val userCollection = firebaseFireStore.collection(App.userUid.toString())
            deleteCollection(userCollection, onSuccess = {
                onSuccess()
            })
        }
    }
     /**
      * Removes local rows by name rather than by timestamp; Firestore and Storage are not touched.
      */
     suspend fun  deleteByName(name : String) {
      signDao.deleteByName(name)
    }

    /**
     * Same local-only delete by name as deleteByName, with a log before it.
     */
    suspend fun  onlyDeleteFromLocal(model: FireBaseSignResponse) {
        ViewUtils.logWithTag(this, model.name, "clickedItemInRepoDelFun")
      signDao.deleteByName(model.name)
    }

}
