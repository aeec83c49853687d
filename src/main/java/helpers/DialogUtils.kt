package helpers

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** The app's dialogs. The one on screen is kept in [dialog], so a screen can dismiss it when its view goes. */
object DialogUtils {
    @JvmField
    var dialog: Dialog? = null

    private fun show(dialog: AlertDialog) {
        this.dialog = dialog
        dialog.show()
    }

    /** Where the PDF to sign comes from: the saved PDFs ([onSaved]) or a file picked from the device ([onPick]). */
    @JvmStatic
    fun showDialog(fragment: Fragment, onSaved: () -> Any?, onPick: () -> Any?) {
        show(
            AlertDialog.Builder(fragment.requireContext())
                .setTitle("Sign PDF")
                .setItems(arrayOf("My PDFs", "Pick a PDF")) { _, which -> if (which == 0) onSaved() else onPick() }
                .create()
        )
    }

    /** No scans left: [onPremium] offers premium, [onContinue] goes on with this scan. */
    @JvmStatic
    fun showLimitDialog(activity: Activity, onPremium: () -> Any?, onContinue: () -> Any?) {
        show(
            AlertDialog.Builder(activity)
                .setTitle("Scan limit reached")
                .setMessage("You have used your free scans. Go premium for unlimited scans.")
                .setPositiveButton("Go Premium") { _, _ -> onPremium() }
                .setNegativeButton("Continue") { _, _ -> onContinue() }
                .create()
        )
    }

    /** A premium feature: [onUnlock] leads to premium. */
    @JvmStatic
    fun showLockedDialog(fragment: Fragment, onUnlock: () -> Any?) {
        show(
            AlertDialog.Builder(fragment.requireContext())
                .setTitle("Premium feature")
                .setMessage("This feature is part of premium.")
                .setPositiveButton("Unlock") { _, _ -> onUnlock() }
                .setNegativeButton("Cancel", null)
                .create()
        )
    }

    /** Back from an image screen: up one screen. */
    @JvmStatic
    fun handle(fragment: Fragment) {
        NavHostFragment.findNavController(fragment).navigateUp()
    }

    /** Back from an image screen: up one screen. */
    @JvmStatic
    fun show(fragment: Fragment) {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
