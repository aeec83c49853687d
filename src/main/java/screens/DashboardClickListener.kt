/*
 * Handles taps on the Dashboard's cards, choosing the action by the kind given at construction.
 * Two branches call ActivityUtils.prepare and then navigate from the Dashboard destination; the
 * other opens the host activity's drawer.
 */
package screens

import android.view.View
import androidx.core.view.GravityCompat
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity
import com.talrevio.tech.signaturemaker.presentation.fragments.DashboardFragment
import helpers.ActivityUtils
import utils.ViewUtils

/** The Dashboard's cards: kind 0 the premium banner, 1 the menu (opens the drawer), 2 the first card (sign photos). */
class DashboardClickListener(val fragment: DashboardFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any kind other than 0 and 1 takes the else branch, so 2 and every larger value open the
        // photos graph.
        when (kind) {
            0 -> {
                ActivityUtils.prepare(fragment.requireActivity())
                ViewUtils.navigate(fragment, R.id.premiumFragment, R.id.dashboardFragment, null)
            }
            // Requires the fragment to be hosted by MainActivity, or the cast throws; the drawer
            // opens from the start edge.
            1 -> (fragment.requireActivity() as MainActivity).binding.drawer.openDrawer(GravityCompat.START)
            else -> {
                ActivityUtils.prepare(fragment.requireActivity())
                ViewUtils.navigate(fragment, R.id.mainPhotosGraph, R.id.dashboardFragment, null)
            }
        }
    }
}
