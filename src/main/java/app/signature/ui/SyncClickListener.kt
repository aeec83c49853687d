/*
 * Handles a tap on a signature row's sync icon. Connectivity is checked first, then login, and
 * each failed check shows its own short toast. Only when both pass does it swap the icon for the
 * upload spinner and call the adapter's onSync with the item captured at bind time.
 */
package app.signature.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Toast
import utils.ViewUtils
import com.talrevio.tech.signaturemaker.data.models.FireBaseSignResponse
import com.talrevio.tech.signaturemaker.di.App

class SyncClickListener(
    private val holder: SignAdapter.SignViewHolder,
    private val adapter: SignAdapter,
    private val response: FireBaseSignResponse
) : View.OnClickListener {

    override fun onClick(view: View) {
        // App.appContext must be set before any click, or the !! throws.
        val connectivityManager =
            App.appContext!!.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager?
        val isConnected = connectivityManager?.let {
            val network = it.activeNetwork
            val capabilities = it.getNetworkCapabilities(network)
            // Null capabilities, as when there is no active network, count as offline, and so does
            // a network with neither Wi-Fi nor cellular transport.
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
        } ?: false

        if (isConnected) {
            if (App.userUid != null) {
                // The spinner stays until SignAdapter binds this row again.
                ViewUtils.show(holder.binding.uploadingLottie)
                ViewUtils.hide(holder.binding.sync)
                adapter.onSync(response)
            } else {
                Toast.makeText(adapter.context, "Login to continue", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(adapter.context, "check internet connection", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
