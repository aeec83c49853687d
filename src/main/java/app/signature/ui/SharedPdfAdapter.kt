/*
 * Shows shared PDF entries in a RecyclerView, binding each row's status line, name, placeholder
 * thumbnail and action icons. onCreateViewHolder looks up every child of item_shared_pdf and wraps
 * them in SharedPdfItemBinding, failing if any is missing. Each bind resets the sync and spinner
 * icons and attaches fresh click listeners that reach back into this adapter. The sync icon's
 * ButtonClickListener swaps the icon for the upload spinner before calling onShareClick, and the
 * row's next bind swaps them back.
 */
package app.signature.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.listeners.ClickHandler
import app.listeners.DownloadClickListener
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel
import com.talrevio.tech.signaturemaker.di.App
import layout.bindings.SharedPdfItemBinding
import utils.ViewUtils

class SharedPdfAdapter(
    val context: Context,
    val sign: List<SharedPdfModel>,
    val onItemClick: (SharedPdfModel) -> Unit,
    val onShareClick: (SharedPdfModel) -> Unit,
    @JvmField val onDeleteClick: (SharedPdfModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every lookup is required. If any child id is absent, the method throws instead of returning
     * a holder, and the message names that id's resource name, ending in id/sync when sync is the
     * first one missing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_shared_pdf,
                parent,
                false
            )
        // Look up each child view in turn; the id of the first missing one is reported
        var missingId = R.id.category
        val status = ViewBindings.findChildViewById<TextView>(view, R.id.category)
        if (status != null) {
            missingId = R.id.download
            val download = ViewBindings.findChildViewById<ImageView>(view, R.id.download)
            if (download != null) {
                missingId = R.id.imgView
                val image = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.imgView)
                if (image != null) {
                    missingId = R.id.lottieDownloading
                    val downloadingLottie =
                        ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottieDownloading)
                    if (downloadingLottie != null) {
                        missingId = R.id.mainItemCard
                        val card = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.mainItemCard)
                        if (card != null) {
                            missingId = R.id.name
                            val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                            if (name != null) {
                                missingId = R.id.optionDelete
                                val delete = ViewBindings.findChildViewById<ImageView>(view, R.id.optionDelete)
                                if (delete != null) {
                                    missingId = R.id.sync
                                    val sync = ViewBindings.findChildViewById<ImageView>(view, R.id.sync)
                                    if (sync != null) {
                                        missingId = R.id.uploadingLottie
                                        val uploadingLottie =
                                            ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.uploadingLottie)
                                        if (uploadingLottie != null) {
                                            return SharedPdfViewHolder(
                                                SharedPdfItemBinding(
                                                    view as ConstraintLayout,
                                                    status,
                                                    download,
                                                    image,
                                                    downloadingLottie,
                                                    card,
                                                    name,
                                                    delete,
                                                    sync,
                                                    uploadingLottie
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a lookup returns null. missingId then holds the id of that
        // first missing view, because each step sets it just before its own lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The count follows the list's current size, and this adapter never modifies the list.
     */
    override fun getItemCount(): Int = sign.size

    /**
     * The cast holds because onCreateViewHolder returns only SharedPdfViewHolder, whatever the
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SharedPdfViewHolder
        val currentItem = sign[position]

        if (currentItem.isShared) {
            val creator = currentItem.author
            // Everything from the first '@' on is dropped. With no '@', the whole author string is
            // shown.
            val username = creator.substringBefore('@') // Shorten the author address at '@'
            viewHolder.binding.status.text = "Author: $username"
        } else {
            viewHolder.binding.status.text = "Saved"
        }

        // A share started on this row's view ends with the next bind: sync shows, the spinner goes.
        ViewUtils.show(viewHolder.binding.sync)
        ViewUtils.hide(viewHolder.binding.uploadingLottie)

        // Handle download button visibility
        if (currentItem.uriAfterDownloading == null) {
            ViewUtils.show(viewHolder.binding.download) // Show download button if not available locally
        } else {
            ViewUtils.hide(viewHolder.binding.download) // Hide download button
        }

        // This runs after the isShared branch, so a match overrides both the Author and Saved
        // texts. When no one is logged in, userUid is null and never equals the non-null author.
        if (currentItem.author == App.userUid) {
            viewHolder.binding.status.text = "Shared by me"
        }

        // Load thumbnail using Glide
        val thumbnailPlaceholder = R.drawable.pdf_placeholder
        // Every row loads the same placeholder drawable, and nothing from the item is used for the
        // thumbnail.
        Glide.with(context)
            .load(thumbnailPlaceholder)
            .centerCrop()
            .into(viewHolder.binding.image)

        // Listeners are replaced on every bind, so a recycled holder never keeps the previous
        // item's listener. The card listener gets this adapter, the bound position, the holder and
        // kind 2.
        viewHolder.binding.card.setOnClickListener(
            SharedPdfActionListener(
                adapter = this,
                position = position,
                viewHolder = viewHolder,
                kind = 2
            )
        )
        // The download icon's listener gets the holder and kind 2.
        viewHolder.binding.download.setOnClickListener(
            DownloadClickListener(
                viewHolder,
                2
            )
        )

        // currentItem is captured here, so a sync tap shares the item bound at this moment.
        // ButtonClickListener kind 0 does the login and connectivity checks.
        viewHolder.binding.sync.setOnClickListener(
            ButtonClickListener(
                viewHolder,
                this,
                currentItem,
                0
            )
        )

        viewHolder.binding.name.text = currentItem.pdfName
        // The delete icon's handler receives kind 1, this adapter and the bound item.
        viewHolder.binding.delete.setOnClickListener(ClickHandler(1, this, currentItem))
    }

    /**
     * Keeps the binding so listeners such as ButtonClickListener can reach the row's sync and
     * uploadingLottie views directly.
     */
    class SharedPdfViewHolder(
        val binding: SharedPdfItemBinding
    ) : RecyclerView.ViewHolder(binding.rootView)
}
