/*
 * Handles three kinds of button taps, chosen by kind, each casting the three untyped arguments to
 * its own types. Kind 0 is the shared-PDF sync icon. It needs a logged-in user and a Wi-Fi or
 * cellular connection, then swaps the icon for an upload spinner and calls SharedPdfAdapter's
 * onShareClick. Kind 1 shows a progress bar and launches Google sign-in from a fragment. Any other
 * kind checks the text typed in a dialog and copies it into the signature fragment.
 */
package app.signature.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel
import com.talrevio.tech.signaturemaker.di.App
import com.talrevio.tech.signaturemaker.presentation.fragments.SignPhotosFragment
import dialogs.LoginPromptFragment
import helpers.ActivityUtils
import layout.bindings.LoginPromptBinding
import utils.ViewUtils

class ButtonClickListener(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {

            0 -> {
                // When no user uid is set or there is no connection, nothing happens and no
                // message is shown, unlike SyncClickListener, which shows a toast in both cases.
                if (App.userUid != null) {
                    val connectivityManager =
                        App.appContext!!.getSystemService(
                            Context.CONNECTIVITY_SERVICE
                        ) as ConnectivityManager?
                    val isConnected = connectivityManager?.let {
                        val network = it.activeNetwork
                        val capabilities = it.getNetworkCapabilities(network)
                        // Only Wi-Fi or cellular transport counts as connected. Null capabilities,
                        // as when there is no active network, give false, and so does a network
                        // with only other transports.
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
                    } ?: false

                    // Handle connectivity and trigger the sync
                    if (isConnected) {
                        val viewHolder = first as SharedPdfAdapter.SharedPdfViewHolder
                        // The spinner stays until the row is bound again, when
                        // SharedPdfAdapter.onBindViewHolder shows sync and hides uploadingLottie.
                        ViewUtils.hide(viewHolder.binding.sync)
                        ViewUtils.show(viewHolder.binding.uploadingLottie) // Show the progress indicator
                        (second as SharedPdfAdapter).onShareClick(third as SharedPdfModel)
                    }
                }
            }

            1 -> {
                val loginPromptBinding = first as LoginPromptBinding
                ViewUtils.show(loginPromptBinding.pgBars) // Show progress bar

                val googleSignInClient = second as GoogleSignInClient
                val signInIntent = googleSignInClient.signInIntent
                // This runs before the sign-in activity starts, and the progress bar is already
                // visible by this point.
                ActivityUtils.beforeExternalActivity()
                (third as LoginPromptFragment).startActivityForResult(
                    signInIntent,
                    10
                )
            }

            else -> {
                val fragment = first as SignPhotosFragment
                // hideKeyboard runs before validation, so it happens even when the text is empty.
                ViewUtils.hideKeyboard(fragment, view)
                val etText = second as EditText
                // Only an empty string is refused. Text made only of spaces passes and is copied
                // as it is.
                if (etText.text.length == 0) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Enter Some Text",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The dialog is dismissed only on this path, so after an empty entry it stays
                    // open for another try.
                    fragment.binding.signText.setText(etText.text.toString())
                    (third as AlertDialog).dismiss()
                }
            }
        }
    }
}
