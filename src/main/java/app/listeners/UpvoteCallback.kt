/*
 * Runs after an upvote succeeds. It copies the event with one more vote and isUserVoter set to
 * true, writes that copy into the adapter at `position` and into the view model's event list, then
 * hides the progress bars. A null adapter skips the adapter update, and an out-of-range position
 * is only logged.
 */
package app.listeners

import android.util.Log
import com.talrevio.tech.signaturemaker.EventsFragment
import com.talrevio.tech.signaturemaker.data.models.EventResponse
import layout.bindings.EventsBinding
import utils.ViewUtils

class UpvoteCallback(
    val fragment: EventsFragment,
    val position: Int,
    val event: EventResponse,
    val binding: EventsBinding
) : () -> Unit {

    override fun invoke() {
        ViewUtils.toast(fragment, "Upvoted successfully")
        val adapter = fragment.adapter
        if (adapter != null) {
            // With votes 4 the copy holds 5; a null vote count stays null because of ?.plus.
            val item = event.copy(
                votes = event.votes?.plus(1),
                isUserVoter = true
            )
            if (position < 0 || position >= adapter.items.size) {
                Log.e("Adapter", "Invalid position: " + position)
            } else {
                adapter.items[position] = item
                adapter.notifyItemChanged(position)
            }
        }
        val item = event.copy(
            votes = event.votes?.plus(1),
            isUserVoter = true
        )
        val list = fragment.viewModel.events
        val ts = item.timestamp
        var index = -1
        // The list entry is found by timestamp, not by `position`. The first match is replaced,
        // and when nothing matches, refresh is not called.
        for (j in list.indices) {
            if (list[j].timestamp == ts) {
                index = j
                break
            }
        }
        if (index != -1) {
            list[index] = item
            EventsFragment.refresh(list, list)
        }
        ViewUtils.hide(binding.pgBars)
    }
}
