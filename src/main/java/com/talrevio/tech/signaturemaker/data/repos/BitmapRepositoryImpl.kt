/*
 * Saves a bitmap as a PNG in the shared Pictures collection through MediaStore, off the main
 * thread, and reports the outcome with a toast on the main thread; a write that throws deletes the
 * row it inserted.
 */
package com.talrevio.tech.signaturemaker.data.repos

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapRepositoryImpl(
    private val context: Context
 ) {
    suspend fun saveBitmapToGallery(
        bitmap: Bitmap,
        onDone: () -> Unit
    ) {
        withContext((Dispatchers.IO)) {
            val values = ContentValues().apply {
                // The millisecond timestamp keeps file names distinct between saves, giving names
                // like signMaker<millis>.png.
                put(MediaStore.MediaColumns.DISPLAY_NAME, "signMaker" + System.currentTimeMillis() + ".png")
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            // If the insert yields no URI, the call ends here with no toast and no onDone.
            val uri = context.contentResolver
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return@withContext
            try {
                context.contentResolver.openOutputStream(uri)?.use {
                    // PNG is lossless, so the quality argument of 100 has no effect on the output.
                    bitmap.compress((Bitmap.CompressFormat.PNG), 100, it)
                    it.flush()
                    // onDone runs on the main thread, before the toast, and only after the PNG has
                    // been written and flushed.
                    withContext(Dispatchers.Main) {
                        onDone()
                        Toast.makeText(context.applicationContext, "Saved Successfully", Toast.LENGTH_SHORT).show()
                    }
                }
            }catch (e: Exception) {
                e.printStackTrace()
                // The entry holds no image: it is removed, and the user hears that nothing was saved.
                context.contentResolver.delete(uri, null, null)
                withContext(Dispatchers.Main) {
                    Toast.makeText(context.applicationContext, "Failed to save", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
