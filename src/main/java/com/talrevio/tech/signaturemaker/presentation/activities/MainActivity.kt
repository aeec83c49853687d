package com.talrevio.tech.signaturemaker.presentation.activities

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.listeners.ActionClickListener
import app.listeners.BindingFactory
import app.ui.AppCompatActivityBase
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.data.models.SignatureModel
import com.talrevio.tech.signaturemaker.data.models.User
import com.talrevio.tech.signaturemaker.di.App
import com.zipoapps.permissions.MultiplePermissionsRequester
import helpers.PermissionUtils
import layout.bindings.DrawerBinding
import sharedviewmodel.SharedViewModel

/** The navigation host (the Dashboard first) inside the drawer. Its statics hand results over from other activities. */
class MainActivity : AppCompatActivityBase() {

    val binding by lazy { BindingFactory(this, 1).invoke() as DrawerBinding }

    val multiplePermissionsRequester =
        MultiplePermissionsRequester(this, PermissionUtils.requiredPermissions().toTypedArray())

    private val pdfPicker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            pickedPdfUri = uri
            (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController.navigate(R.id.loadingFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val content = binding.content
        binding.drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                content.name.text = App.userName
                content.tvDrawerEmail.text = App.userUid
            }
        })
        content.rowHome.setOnClickListener { binding.drawer.closeDrawers() }
        content.rowHistory.setOnClickListener { openFromDrawer(R.id.savedItems) }
        content.rowEvents.setOnClickListener { openFromDrawer(R.id.eventsFragment) }
        content.shareFilesRow.setOnClickListener { openFromDrawer(R.id.listFragment) }
        content.supportRow.setOnClickListener(ActionClickListener(this, 5))
        val viewModel = ViewModelProvider(this)[SharedViewModel::class.java]
        viewModel.userRepository.getUserLiveData().observe(this, ::restoreUser)
        viewModel.getFirebaseUser()
    }

    /** A user stored by an earlier sign-in is the session's user again, as the sign-in makes them. */
    private fun restoreUser(user: User?) {
        if (user != null) {
            App.userUid = user.email
            App.userName = user.displayName.orEmpty()
        }
    }

    private fun openFromDrawer(destination: Int) {
        binding.drawer.closeDrawers()
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController.navigate(destination)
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
        var pickedPdfUri: Uri? = null
    }
}
