/*
 * Result-screen navigation: kind 0 goes home, and any other kind pops back to whichever signing
 * editor is on the back stack.
 */
package callbacks

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.presentation.fragments.ResultSignFragment
import utils.ViewUtils

/** Result screen navigation: kind 0 back (home), kind 1 retry (back to the editor the signature came from). */
class ResultSignClickListener(val fragment: ResultSignFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> ViewUtils.navigate(fragment, R.id.action_resultSignFragment_to_home, R.id.resultSignFragment, null)
            else -> {
                val controller = NavHostFragment.findNavController(fragment)
                // popBackStack gives false when that screen is not on the stack, so the auto
                // editor is tried only if the manual one is absent; with neither, nothing happens.
                controller.popBackStack(R.id.manualSignFragment, false) ||
                    controller.popBackStack(R.id.autoSignatureFragment, false)
            }
        }
    }
}
