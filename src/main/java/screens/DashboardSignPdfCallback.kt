package screens

import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity
import com.talrevio.tech.signaturemaker.presentation.fragments.DashboardFragment

/** "Pick a PDF" of the Sign-PDF dialog: the device's PDF picker, then the loading screen. */
class DashboardSignPdfCallback(val fragment: DashboardFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        (fragment.requireActivity() as MainActivity).pickPdf()
    }
}
