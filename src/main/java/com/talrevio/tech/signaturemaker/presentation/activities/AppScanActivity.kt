/*
 * Hosts the document scanner, keeps the cropped result in `scannedBitmap` and shows it; an error
 * shows a toast, and closing the scanner ends the activity.
 */
package com.talrevio.tech.signaturemaker.presentation.activities

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.Toast
import app.listeners.ActionClickListener
import app.ui.ScanActivityBase
import app.ui.ScanActivityLambda
import com.zynksoftware.documentscanner.model.DocumentScannerErrorModel
import com.zynksoftware.documentscanner.model.ScannerResults
import layout.bindings.ScanActivityBinding

/** Scans a signature, shows it, and on save hands it to the main activity (ActionClickListener kind 4). */
class AppScanActivity : ScanActivityBase() {

    val binding by lazy { ScanActivityLambda(this, 0).invoke() as ScanActivityBinding }

    /** The scan, once there is one. */
    @JvmField
    var scannedBitmap: Bitmap? = null

    /** Free scans left (prefs `myprefs/scanNumber`). */
    @JvmField
    var scanCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // With no stored count, the user starts with 1.
        scanCount = getSharedPreferences("myprefs", MODE_PRIVATE).getInt("scanNumber", 1)
        binding.saveImg.setOnClickListener(ActionClickListener(this, 4))
        binding.btnBack.setOnClickListener { finish() }
        // On recreation the fragment manager restores the scanner fragment, so it is added only on
        // a first start.
        if (savedInstanceState == null) addFragmentContentLayout()
    }

    override fun onSuccess(scannerResults: ScannerResults) {
        // decodeFile gives null for an unreadable file, which leaves no scan and clears the
        // preview.
        scannedBitmap = BitmapFactory.decodeFile(scannerResults.croppedImageFile.path)
        binding.imgView.setImageBitmap(scannedBitmap)
    }

    override fun onError(error: DocumentScannerErrorModel) {
        Toast.makeText(this, "some error occurred", Toast.LENGTH_SHORT).show()
    }

    override fun onClose() {
        // Closing the scanner also closes this activity.
        finish()
    }
}
