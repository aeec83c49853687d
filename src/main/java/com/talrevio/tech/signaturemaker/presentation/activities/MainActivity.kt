package com.talrevio.tech.signaturemaker.presentation.activities

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.NavHostFragment
import app.listeners.BindingFactory
import app.ui.AppCompatActivityBase
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.data.models.SignatureModel
import com.zipoapps.permissions.MultiplePermissionsRequester
import helpers.PermissionUtils
import layout.bindings.DrawerBinding

/** The navigation host (the Dashboard first) inside the drawer. Its statics hand results over from other activities. */
class MainActivity : AppCompatActivityBase() {

    val binding by lazy { BindingFactory(this, 1).invoke() as DrawerBinding }

    val multiplePermissionsRequester =
        MultiplePermissionsRequester(this, PermissionUtils.requiredPermissions().toTypedArray())

    private val pdfPicker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            currentScreen = uri
            val navHost = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
            navHost.navController.navigate(R.id.loadingFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /** Lets the user pick a PDF to sign; the loading screen then opens it. */
    fun pickPdf() {
        pdfPicker.launch(arrayOf("application/pdf"))
    }

    companion object {
        /** A scanned signature waits for the Dashboard, which hands it to the adjustment screen. */
        @JvmField
        var hasPendingSignature = false

        @JvmField
        var pendingSignature: SignatureModel? = null

        /** A PDF handed in from outside; the Dashboard opens the saved files for it. */
        @JvmField
        var pendingDocument: Any? = null

        /** The PDF the loading screen opens. */
        @JvmField
        var currentScreen: Uri? = null
    }
}
