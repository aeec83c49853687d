/*
 * Binds each EventResponse of the `items` list to a row inflated from item_event, filling its
 * name, vote count, vote-button label and image. `items` is changed from outside, and whoever
 * changes it must then notify the adapter.
 */
package com.talrevio.tech.signaturemaker.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.data.models.EventResponse

/**
 * The weekly events feed: each row shows a posted signature, its author and votes. A tap on the
 * row hands the event and its position to [onItemClick]; the vote button to [onVote].
 */
class EventsAdapter(
    val items: MutableList<EventResponse>,
    private val onItemClick: (EventResponse, Int) -> Any?,
    private val onVote: (EventResponse, Int) -> Unit
) : RecyclerView.Adapter<EventsAdapter.EventViewHolder>() {

    /**
     * Looks up the row's views once, so later bindings reuse them.
     */
    class EventViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.eventImage)
        val name: TextView = view.findViewById(R.id.eventName)
        val votes: TextView = view.findViewById(R.id.eventVotes)
        val vote: Button = view.findViewById(R.id.btnVote)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EventViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_event, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val event = items[position]
        holder.name.text = event.name
        // A null vote count shows as 0.
        holder.votes.text = holder.itemView.context.getString(R.string.event_votes, event.votes ?: 0)
        // The label shows whether this user has already upvoted the event.
        holder.vote.text = holder.itemView.context.getString(
            if (event.isUserVoter) R.string.event_upvoted else R.string.event_upvote
        )
        // Loading into a recycled view replaces its earlier Glide request, so a row does not keep
        // a previous event's image.
        Glide.with(holder.image).load(event.image).into(holder.image)
        holder.itemView.setOnClickListener {
            // The position is read at click time, not bind time, so a row that moved since binding
            // reports where it is now; NO_POSITION during a pending update drops the tap.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClick(items[pos], pos)
        }
        holder.vote.setOnClickListener {
            // The vote button follows the same rule.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onVote(items[pos], pos)
        }
    }
}
