package app.listeners

import android.view.View
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.presentation.fragments.DashboardFragment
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
        }
    }
}
