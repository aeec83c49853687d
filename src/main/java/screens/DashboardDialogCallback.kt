/*
 * Runs one of two Dashboard actions, chosen by kind: kind 0 navigates to the saved files, and any
 * other kind builds and shows an exit confirmation dialog.
 */
package screens

import androidx.appcompat.app.AlertDialog
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.presentation.fragments.DashboardFragment
import helpers.ActivityUtils
import helpers.DialogUtils
import utils.ViewUtils

/** Kind 0: "My PDFs" of the Sign-PDF dialog; kind 1: back on the Dashboard asks whether to leave the app. */
class DashboardDialogCallback(val fragment: DashboardFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            ActivityUtils.prepare(fragment.requireActivity())
            ViewUtils.navigate(fragment, R.id.savedFiles, R.id.dashboardFragment, null)
            return
        }
        val activity = fragment.requireActivity()
        val dialog = AlertDialog.Builder(activity)
            .setTitle("Exit")
            .setMessage("Do you want to leave the app?")
            .create()
        // Yes passes the decision to ActionClickListener kind 4 with the activity and v9.b_2,
        // clicking it with the fragment's root view.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes") { _, _ ->
            app.signature.ui.ActionClickListener(4, activity, v9.b_2).onClick(fragment.requireView())
        }
        // No does nothing beyond the default dismissal that an AlertDialog button performs.
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No") { _, _ -> }
        DialogUtils.dialog = dialog
        dialog.show()
    }
}
