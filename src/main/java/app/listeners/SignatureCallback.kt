package app.listeners

import com.talrevio.tech.signaturemaker.EventsFragment
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.data.models.EventResponse

/** Kind 0: a signature posted from the events screen is added to the top of its feed, under this week's heading. */
class SignatureCallback(
    val fragment: EventsFragment,
    val kind: Int
) : (EventResponse) -> Unit {

    override fun invoke(post: EventResponse) {
        fragment.viewModel.events.add(0, post)
        // Off screen the view model's list is enough: the feed is rebuilt from it when it shows.
        if (fragment.view == null) return
        fragment.adapter?.let {
            it.items.add(0, post)
            it.notifyItemInserted(0)
        }
        fragment.binding.rvEvents.scrollToPosition(0)
        fragment.binding.subTitle2.text = fragment.getString(R.string.events_this_week)
    }
}
