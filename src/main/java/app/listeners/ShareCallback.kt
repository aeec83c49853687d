package app.listeners

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zipoapps.premiumhelper.util.F_2
import premium.ConfigKeys
import utils.ViewUtils

/** A no-argument callback: a dialog option or a share's success. `kind` fixes the runtime type of `target`. */
class ShareCallback(val target: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // "Go Premium" of the scan-limit dialog: the premium offer, as the drawer opens it.
            2 -> {
                val activity = target as Activity
                F_2.n(activity, com.zipoapps.premiumhelper.e_2.a_2.a().i.h(ConfigKeys.OFFER))
            }
            // The PDF result screen's share went through.
            3 -> ViewUtils.toast(target as Fragment, "PDF shared")
        }
    }
}
