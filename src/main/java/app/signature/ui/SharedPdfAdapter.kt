package app.signature.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ClickHandler
import app.listeners.DownloadClickListener
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel
import com.talrevio.tech.signaturemaker.di.App
import layout.bindings.SharedPdfItemBinding
import utils.ViewUtils

/**
 * Same row-binding pattern as SignAdapter, over SharedPdfModel items.
 */
class SharedPdfAdapter(
    val context: Context,
    val sign: List<SharedPdfModel>,
    val onItemClick: (SharedPdfModel) -> Unit,
    val onShareClick: (SharedPdfModel) -> Unit,
    @JvmField val onDeleteClick: (SharedPdfModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                2131558726,
                parent,
                false
            )
        // Look up each child view in turn; the id of the first missing one is reported
        var missingId = 2131362071
        val status = androidx.compose.ui.platform.v_2.n(2131362071, view) as TextView?
        if (status != null) {
            missingId = 2131362190
            val download = androidx.compose.ui.platform.v_2.n(2131362190, view) as ImageView?
            if (download != null) {
                missingId = 2131362355
                val image = androidx.compose.ui.platform.v_2.n(2131362355, view) as ShapeableImageView?
                if (image != null) {
                    missingId = 2131362476
                    val downloadingLottie =
                        androidx.compose.ui.platform.v_2.n(2131362476, view) as LottieAnimationView?
                    if (downloadingLottie != null) {
                        missingId = 2131362485
                        val card = androidx.compose.ui.platform.v_2.n(2131362485, view) as MaterialCardView?
                        if (card != null) {
                            missingId = 2131362573
                            val name = androidx.compose.ui.platform.v_2.n(2131362573, view) as TextView?
                            if (name != null) {
                                missingId = 2131362643
                                val delete = androidx.compose.ui.platform.v_2.n(2131362643, view) as ImageView?
                                if (delete != null) {
                                    missingId = 2131362897
                                    val sync = androidx.compose.ui.platform.v_2.n(2131362897, view) as ImageView?
                                    if (sync != null) {
                                        missingId = 2131363025
                                        val uploadingLottie =
                                            androidx.compose.ui.platform.v_2.n(2131363025, view) as LottieAnimationView?
                                        if (uploadingLottie != null) {
                                            // The root view must be a ConstraintLayout, or this
                                            // cast throws.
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
        // This is reached only when a lookup returned null, and missingId still holds that
        // lookup's id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getItemCount(): Int = sign.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SharedPdfViewHolder
        // sign[position] throws if the list shrank without a matching notify call.
        val currentItem = sign[position]

        // Status text is set from isShared first; the author check below runs last and overrides
        // either label.
        if (currentItem.isShared) {
            val creator = currentItem.author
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

        // "Shared by me" wins even for items that are not shared, whenever the author equals the
        // signed-in email.
        if (currentItem.author == App.userUid) {
            viewHolder.binding.status.text = "Shared by me"
        }

        // Load thumbnail using Glide
        val thumbnailPlaceholder = 2131231459
        Glide.with(context)
            .load(thumbnailPlaceholder)
            .centerCrop()
            .into(viewHolder.binding.image)

        // Kind 2 makes the card listener act on this bind's position and view holder.
        viewHolder.binding.card.setOnClickListener(
            SharedPdfActionListener(
                holder = this,
                position = position,
                viewHolder = viewHolder,
                kind = 2
            )
        )
        // Download visibility is set above, but the listener is attached either way.
        viewHolder.binding.download.setOnClickListener(
            DownloadClickListener(
                viewHolder,
                2
            )
        )

        // Argument order must be view holder, adapter, item to match ButtonClickListener's kind 0
        // casts.
        viewHolder.binding.sync.setOnClickListener(
            ButtonClickListener(
                viewHolder,
                this,
                currentItem,
                0
            )
        )

        viewHolder.binding.name.text = currentItem.pdfName
        // The delete handler is rebuilt each bind, so it always refers to the item currently shown
        // in this row.
        viewHolder.binding.delete.setOnClickListener(ClickHandler(1, this, currentItem))
    }

    class SharedPdfViewHolder(
        val binding: SharedPdfItemBinding
    ) : RecyclerView.ViewHolder(binding.rootView)
}
