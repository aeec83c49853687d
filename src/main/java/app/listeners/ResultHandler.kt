/*
 * Single-argument callback whose `kind` decides how the incoming value p1 and the captured
 * `target` are used; each branch casts both to the types it expects. Branches turn signature bytes
 * into a saved model and upload coroutine, attach a loaded banner, apply background colors, wipe
 * history and sign out, add a bitmap to a PDF page, sync a PDF record, bind the saved-signatures
 * list, and log or forward data. Every branch returns Unit except kind 8, which returns whatever
 * PdfFileRepoImpl.onSharedCreateSuccess gives.
 */
package app.listeners

import ads.BannerAd
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.widget.RelativeLayout
import androidx.lifecycle.viewModelScope
import app.ui.ItemClickCallback
import app.ui.ItemLongClickCallback
import app.signature.ui.SignAdapter
import callbacks.MapCallback
import com.google.firebase.auth.FirebaseAuth
import com.talrevio.tech.signaturemaker.EventsFragment
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.data.converters.BitmapConverter
import com.talrevio.tech.signaturemaker.data.models.CustomColors
import com.talrevio.tech.signaturemaker.data.models.FireBaseSignResponse
import com.talrevio.tech.signaturemaker.data.models.PdfFireBaseResponse
import com.talrevio.tech.signaturemaker.data.models.SignatureModel
import com.talrevio.tech.signaturemaker.data.repos.PdfFileRepoImpl
import com.talrevio.tech.signaturemaker.di.App
import com.talrevio.tech.signaturemaker.presentation.fragments.AutoSignatureFragment
import com.talrevio.tech.signaturemaker.presentation.fragments.HistoryFragment
import com.talrevio.tech.signaturemaker.presentation.fragments.NewPdfModuleFragment
import utils.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import naming.NameGenerator
import callbacks.ItemCallback
import screens.ListFragment
import screens.SavedItemsFragment
import sharedviewmodel.AddEventImageToServerCoroutine
import viewmodels.ClearHistoryCoroutine
import viewmodels.HistoryDeleteCoroutine
import sharedviewmodel.launcher
import sharedviewmodel.setRoomPdfModelToFireBase
import java.util.HashMap

class ResultHandler(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val bytes = p1 as ByteArray
                // Bytes that fail to decode give null, and then nothing is saved and no message is
                // shown. A decoded bitmap is encoded again with fromBitmap before it is stored.
                BitmapConverter().toBitmap(bytes)?.let {
                    val bmpBytes = BitmapConverter().fromBitmap(it)
                    val name = NameGenerator.generate(System.currentTimeMillis(), "Manual_")
                    val signature = SignatureModel(0, bmpBytes, "MANUAL", name)
                    val fragment = target as EventsFragment
                    val viewModel = fragment.viewModel
                    // SignatureCallback kind 0 for the same fragment goes to the coroutine along
                    // with the model. The result of launcher(...) is used as the block that
                    // viewModelScope.launch runs.
                    val callback = SignatureCallback(fragment, 0)
                    viewModel.viewModelScope.launch(
                        block = launcher(AddEventImageToServerCoroutine(viewModel, signature, callback, null))
                    )
                }
            }

            1 -> {
                // Adding a view that already has a parent makes addView throw
                // IllegalStateException, so each banner view can be attached here only once.
                val view = (p1 as BannerAd).view
                (target as RelativeLayout).addView(view)
            }

            2 -> {
                val colors = p1 as CustomColors
                val text = colors.toString()
                val fragment = target as AutoSignatureFragment
                // The whole CustomColors value is logged as text, but only colors.color is applied
                // to the signature view.
                ViewUtils.log(fragment, text)
                fragment.binding.signatureView.setBackgroundColors(colors.color)
            }

            3 -> {
                val fragment = target as HistoryFragment
                ViewUtils.toast(fragment, "Files will be deleted soon...")
                val viewModel = fragment.viewModel
                // The delete coroutine gets ViewBindingFactory kind 3 as its callback.
                val deleteCallback = ViewBindingFactory(fragment, 3)
                viewModel.viewModelScope.launch(
                    block = HistoryDeleteCoroutine(viewModel, deleteCallback, null)
                )
                // launch returns without waiting, so sign-out and the clear-history launch below
                // do not wait for the delete coroutine to finish.
                FirebaseAuth.getInstance().signOut()
                viewModel.viewModelScope.launch(
                    block = ClearHistoryCoroutine(viewModel, null)
                )
                // Replaying the back button's click leaves the screen right after the work has
                // been started.
                fragment.binding.pagerContent.backButton.performClick()
            }

            4 -> {
                val bytes = p1 as ByteArray
                val bmp = BitmapConverter().toBitmap(bytes)
                val fragment = target as NewPdfModuleFragment
                if (bmp != null) {
                    try {
                        // The element is added as a 150sdp by 150sdp square, in pixels from
                        // resources. Any exception it throws is caught and shown as a toast
                        // instead of propagating.
                        fragment.addBitmapElement(
                            bmp,
                            fragment.resources.getDimension(R.dimen._150sdp),
                            fragment.resources.getDimension(R.dimen._150sdp)
                        )
                    } catch (e: Exception) {
                        ViewUtils.toast(fragment, "Unable to add element")
                    }
                } else {
                    // A failed decode gets its own message, separate from a failure to add.
                    ViewUtils.toast(fragment, "error adding sign")
                }
            }

            5 -> {
                val response = p1 as PdfFireBaseResponse
                val responseText = response.toString()
                val fragment = target as ListFragment
                // The response is logged under tag "pdfClicked" whether or not the save below
                // runs.
                ViewUtils.logWithTag(fragment, responseText, "pdfClicked")
                // The save needs a user id, a ConnectivityManager and capabilities for the active
                // network. With no active network, getNetworkCapabilities returns null and nothing
                // is saved.
                if (App.userUid != null) {
                    val context = App.appContext!!
                    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                    if (cm != null) {
                        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                        // Any other transport skips the save.
                        if (caps != null &&
                            (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                        ) {
                            val viewModel = fragment.viewModel
                            viewModel.viewModelScope.launch {
                                // setRoomPdfModelToFireBase receives the launched coroutine's own
                                // scope as `this`.
                                setRoomPdfModelToFireBase(this, viewModel, response)
                            }
                        }
                    }
                }
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                val items = p1 as List<FireBaseSignResponse>
                Log.d("allSavedItems", "onCreateView: " + items.size)
                val fragment = target as SavedItemsFragment
                val context = fragment.requireContext()
                // The click, sync and delete handlers are built anew on each call. A new
                // SignAdapter replaces any adapter the fragment held before.
                val onItemClick = ItemClickCallback(fragment, 6)
                val onSync = ItemCallback(fragment, 4)
                val onDeleteClick = ItemLongClickCallback(fragment, 4)
                fragment.adapter = SignAdapter(context, items, onItemClick, onSync, onDeleteClick)
                fragment.binding.recyclerView.setAdapter(fragment.adapter)
                // An empty list hides the recycler view and shows noItem, while three items show
                // the list and hide noItem. The progress bar is hidden in both cases.
                if (items.isEmpty()) {
                    ViewUtils.hide(fragment.binding.recyclerView)
                    ViewUtils.show(fragment.binding.noItem)
                } else {
                    ViewUtils.show(fragment.binding.recyclerView)
                    ViewUtils.hide(fragment.binding.noItem)
                }
                ViewUtils.hide(fragment.binding.progressBar)
                val adapter = fragment.adapter
                // The adapter was just assigned, so this check only guards the mutable property.
                if (adapter != null) adapter.notifyDataSetChanged()
            }

            7 -> {
                val text = (p1 as List<*>).toString()
                // target is cast to CoroutineScope only so it can be passed to the logger with tag
                // "observeForever".
                ViewUtils.logWithTag(target as CoroutineScope, text, "observeForever")
            }

            8 -> {
                // This return skips the Unit at the end. The Void? cast succeeds only when p1 is
                // null.
                @Suppress("UNCHECKED_CAST")
                return PdfFileRepoImpl.onSharedCreateSuccess(
                    target as () -> Any, p1 as Void?
                )
            }

            else -> {
                // Every other kind forwards p1, which must be a java.util.HashMap, to
                // MapCallback.accept.
                val map = p1 as HashMap<*, *>
                (target as MapCallback).accept(map)
            }
        }
        return Unit
    }
}
