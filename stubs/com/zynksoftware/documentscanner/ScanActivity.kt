package com.zynksoftware.documentscanner

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.zynksoftware.documentscanner.model.DocumentScannerErrorModel
import com.zynksoftware.documentscanner.model.ScannerResults
import java.io.File
import java.io.IOException

/**
 * Stand-in for the zynkware document scanner's ScanActivity. There is no camera here: the scan
 * screen is the system's picker of an image (ACTION_GET_CONTENT). The picked image is saved as a
 * JPEG file and handed to [onSuccess] as the SDK hands a scan; a cancelled pick ends in [onClose],
 * an unreadable one in [onError].
 */
abstract class ScanActivity : AppCompatActivity() {
    private val picker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) onClose() else deliver(uri)
    }

    abstract fun onSuccess(scannerResults: ScannerResults)

    abstract fun onError(error: DocumentScannerErrorModel)

    abstract fun onClose()

    /** Opens the scan screen over the activity's own layout. */
    fun addFragmentContentLayout() {
        picker.launch("image/*")
    }

    private fun deliver(uri: Uri) {
        val file = File(cacheDir, "scan_${System.currentTimeMillis()}.jpg")
        try {
            val bitmap = contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream)
                ?: throw IOException("Not an image: $uri")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        } catch (e: IOException) {
            return onError(DocumentScannerErrorModel(e))
        }
        onSuccess(ScannerResults(file))
    }
}
