/*
 * Runs one of five click actions chosen by kind, casting the two untyped constructor arguments to
 * whatever that branch needs. Kind 0 passes a sign to SignAdapter's onDeleteClick. Kind 1 hides
 * the keyboard and dismisses a dialog. Kind 2 dismisses an optional dialog and then runs a
 * callback. Kind 3 dismisses a dialog only when a flag is set. Any other kind empties the banner
 * container, sets a field on the second argument to false and finishes the activity.
 */
package app.signature.ui

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import utils.ViewUtils
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.data.models.FireBaseSignResponse
import com.talrevio.tech.signaturemaker.presentation.fragments.SignPhotosFragment
import kotlin.jvm.internal.Ref

class ActionClickListener(
    private val kind: Int,
    private val first: Any?,
    private val second: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A kind that does not match its arguments fails with ClassCastException when the view is
        // tapped, not when the listener is built.
        when (kind) {
            0 -> {
                (first as SignAdapter).onDeleteClick(second as FireBaseSignResponse)
            }

            1 -> {
                ViewUtils.hideKeyboard(
                    first as SignPhotosFragment,
                    view
                )
                (second as AlertDialog).dismiss()
            }

            2 -> {
                (first as AlertDialog?)?.dismiss()
                (second as () -> Unit).invoke()
            }

            3 -> {
                // Ref.BooleanRef is a shared mutable holder, so the flag is read as it stands at
                // tap time; when it is false the tap does nothing.
                if ((first as Ref.BooleanRef).element) {
                    (second as AlertDialog).dismiss()
                }
            }

            else -> {
                val fragmentActivity = first as FragmentActivity
                val paymentManager = second as v9.b_2

                val bannerContainer = fragmentActivity.findViewById<ViewGroup>(R.id.BannerContainer)
                bannerContainer.removeAllViews()
                paymentManager.e = false
                fragmentActivity.finish()
            }
        }
    }
}
