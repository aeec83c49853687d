/*
 * Loads the image named by the `imageUrl` argument with Glide and shows a progress bar until the
 * load ends, whether it succeeds or fails. Sharing saves the shown image off the main thread and
 * sends its Uri through the chooser. Back, from the button or from the system, takes one path.
 */
package com.talrevio.tech.signaturemaker

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.listeners.ActionClickListener
import app.listeners.SaveBitmapUriCoroutine
import app.listeners.ViewBindingFactory2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import layout.bindings.ImageViewBinding
import utils.ViewUtils

/** Shows one event image (argument `imageUrl`) and shares it; back returns to the events. */
class ImageViewFragment : Fragment() {

    private val binding: ImageViewBinding by lazy { ViewBindingFactory2(this, 0).invoke() as ImageViewBinding }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ViewUtils.show(binding.progressBar)
        Glide.with(this).load(arguments?.getString("imageUrl"))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    ViewUtils.hide(binding.progressBar)
                    ViewUtils.toast(this@ImageViewFragment, getString(R.string.image_not_loaded))
                    // Returning false lets Glide go on with its default handling of the failure.
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    ViewUtils.hide(binding.progressBar)
                    // Returning false lets Glide set the drawable into the view itself.
                    return false
                }
            })
            .into(binding.imgView)
        binding.btnBack.setOnClickListener(ActionClickListener(this, 1))
        // System back presses the back button, so both leave the screen the same way.
        ViewUtils.handleBackPress(this) { binding.btnBack.performClick() }
        binding.shareImg.setOnClickListener { share() }
        return binding.root
    }

    private fun share() {
        // Only a BitmapDrawable can be shared; before the image loads, or with any other drawable
        // type, the tap does nothing.
        val bitmap = (binding.imgView.drawable as? BitmapDrawable)?.bitmap ?: return
        // The launch is tied to the view's lifecycle, so leaving the screen mid-save cancels the
        // share.
        viewLifecycleOwner.lifecycleScope.launch {
            val uri = getBitmapUriAsync(bitmap)
            // The Uri is sent with a read grant so the receiving app can open it.
            val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(send, getString(R.string.share_image)))
        }
    }

    /** Saves [bitmap] to the device's pictures and returns its content Uri, ready to share. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getBitmapUriAsync(bitmap: Bitmap?): Uri =
        withContext(Dispatchers.IO, SaveBitmapUriCoroutine(bitmap, this, null) as suspend CoroutineScope.() -> Uri)
}
