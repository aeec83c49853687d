/*
 * Stand-in for Firebase Storage (com.google.firebase:firebase-storage, not served). Objects are
 * files under the app's files dir ("firebase-storage/<path>"); an object's download URL is the
 * file:// URI of that file, so its own download (or any reader of the URI) resolves it. Tasks are
 * the served play-services-tasks ones, completed when the copy is done.
 */
package com.google.firebase.storage

import android.content.Context
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.talrevio.tech.signaturemaker.di.App
import java.io.File
import java.io.FileNotFoundException

class FirebaseStorage private constructor(private val context: Context) {
    private val root = File(context.filesDir, "firebase-storage")

    val reference: StorageReference get() = StorageReference(context, root, "")

    companion object {
        private val shared by lazy { FirebaseStorage(App.appContext!!.applicationContext) }

        @JvmStatic
        fun getInstance(): FirebaseStorage = shared
    }
}

class StorageReference internal constructor(private val context: Context, private val root: File, val path: String) {
    private val file get() = File(root, path)

    fun child(pathString: String) = StorageReference(context, root, "$path/$pathString".trim('/'))

    fun putBytes(bytes: ByteArray): Task<UploadTask.TaskSnapshot> = store { it.writeBytes(bytes) }

    fun putFile(uri: Uri): Task<UploadTask.TaskSnapshot> = store { target ->
        val input = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
    }

    /** Copies the object into the file at [destinationUri] (a file:// URI). */
    fun getFile(destinationUri: Uri): Task<FileDownloadTask.TaskSnapshot> = task {
        val target = File(requireNotNull(destinationUri.path))
        existing().copyTo(target, overwrite = true)
        FileDownloadTask.TaskSnapshot(target.length())
    }

    val downloadUrl: Task<Uri> get() = task { Uri.fromFile(existing()) }

    private fun existing() = file.takeIf { it.isFile } ?: throw StorageException("Object does not exist at location: $path")

    private fun store(write: (File) -> Unit): Task<UploadTask.TaskSnapshot> = task {
        file.parentFile?.mkdirs()
        write(file)
        UploadTask.TaskSnapshot(this, file.length())
    }

    private fun <T> task(work: () -> T): Task<T> =
        try {
            Tasks.forResult(work())
        } catch (e: Exception) {
            Tasks.forException(e)
        }
}

class UploadTask private constructor() {
    class TaskSnapshot internal constructor(val storage: StorageReference, val bytesTransferred: Long)
}

class FileDownloadTask private constructor() {
    class TaskSnapshot internal constructor(val bytesTransferred: Long)
}

class StorageException(message: String) : Exception(message)
