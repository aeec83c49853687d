package app.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.presentation.fragments.DashboardFragment
import com.talrevio.tech.signaturemaker.presentation.fragments.HistoryFragment
import helpers.ActivityUtils
import utils.ViewUtils

/** A card or switch of `target`. `kind` fixes the runtime type of `target`. */
class ToggleClickListener(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The Dashboard's events card opens the events.
            5 -> {
                val fragment = target as DashboardFragment
                ActivityUtils.prepare(fragment.requireActivity())
                ViewUtils.navigate(fragment, R.id.eventsFragment, R.id.dashboardFragment, null)
            }
            // History's clear-all card asks before everything is deleted.
            6 -> {
                val fragment = target as HistoryFragment
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle("Clear History")
                    .setMessage("Delete all saved signatures?")
                    .setPositiveButton("Delete") { _, _ -> ResultHandler(fragment, 3).invoke(null) }
                    .setNegativeButton("Cancel", null)
                    .show()
            }
        }
    }
}
