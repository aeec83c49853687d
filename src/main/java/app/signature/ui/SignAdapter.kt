/*
 * Lists saved signatures in a RecyclerView, each row showing the decoded signature image, name,
 * category, a sync icon and a delete icon. onCreateViewHolder checks that every child of item_sign
 * exists before building SignItemBinding. onBindViewHolder attaches listeners that send taps back
 * to the constructor lambdas: the card through ItemClickListener to onItemClick, sync through
 * SyncClickListener to onSync, and delete through ActionClickListener to onDeleteClick.
 */
package app.signature.ui

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.talrevio.tech.signaturemaker.R
import utils.ViewUtils
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.talrevio.tech.signaturemaker.data.models.FireBaseSignResponse
import layout.bindings.SignItemBinding

/**
 * sign is indexed by position both here and in ItemClickListener, so it must not change without a
 * matching notify call.
 */
class SignAdapter(
    val context: Context,
    val sign: List<FireBaseSignResponse>,
    val onItemClick: (FireBaseSignResponse) -> Unit,
    val onSync: (FireBaseSignResponse) -> Unit,
    val onDeleteClick: (FireBaseSignResponse) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Lookups stop at the first absent view, and the exception names that view's resource name.
     * For example, a layout that has everything except uploadingLottieSign reports that id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_sign,
                parent,
                false
            )
        // Look up each child view in turn; the id of the first missing one is reported
        var missingId = R.id.category
        val category = ViewBindings.findChildViewById<TextView>(view, R.id.category)
        if (category != null) {
            missingId = R.id.imgView
            val image = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.imgView)
            if (image != null) {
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
                                missingId = R.id.uploadingLottieSign
                                val uploadingLottie =
                                    ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.uploadingLottieSign)
                                if (uploadingLottie != null) {
                                    return SignViewHolder(
                                        SignItemBinding(
                                            view as ConstraintLayout,
                                            category,
                                            image,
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
        // missingId is always set just before its lookup, so it names exactly the view that came
        // back null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getItemCount(): Int = sign.size

    /**
     * The cast holds because onCreateViewHolder returns only SignViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SignViewHolder
        val item = sign[position]

        // The image bytes are decoded right here on each bind, at full size, before Glide sees
        // them. A null image, or bytes that BitmapFactory cannot decode, gives Glide a null model.
        val requestBuilder = Glide.with(context)
            .load(
                sign[position].image?.let { imageBytes ->
                    BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                }
            )
        requestBuilder.into(viewHolder.binding.image)

        // Sync is offered only when userid is null or empty, and any other string hides the icon.
        val userId = item.userid
        if (!userId.isNullOrEmpty()) {
            ViewUtils.hide(viewHolder.binding.sync)
        } else {
            ViewUtils.show(viewHolder.binding.sync)
        }
        // An upload's spinner ends with the bind that follows it.
        ViewUtils.hide(viewHolder.binding.uploadingLottie)

        // Setup listeners
        viewHolder.binding.card.apply {

            // ItemClickListener reads sign[position] when tapped, using the position captured at
            // this bind.
            setOnClickListener(
                ItemClickListener(
                    this@SignAdapter,
                    position,
                    0
                )
            )
        }

        viewHolder.binding.sync.apply {
            // SyncClickListener gets the holder so it can swap sync for the spinner itself before
            // calling onSync.
            setOnClickListener(
                SyncClickListener(
                    viewHolder,
                    this@SignAdapter,
                    item
                )
            )
        }

        // Name and category are rebound every time, so a recycled row never shows the previous
        // item's text.
        viewHolder.binding.name.text = item.name
        viewHolder.binding.category.text = item.category
        // Kind 0 makes ActionClickListener cast this to SignAdapter and item to
        // FireBaseSignResponse, then call onDeleteClick.
        viewHolder.binding.delete.setOnClickListener(
            ActionClickListener(
                0,
                this,
                item
            )
        )
    }

    /**
     * Keeps the binding so SyncClickListener can toggle this row's sync and uploadingLottie views.
     */
    class SignViewHolder(
        val binding: SignItemBinding
    ) : RecyclerView.ViewHolder(binding.rootView)
}
