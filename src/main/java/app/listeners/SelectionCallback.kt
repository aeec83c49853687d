/*
 * Two-argument callback for picking an item. Kind 0 takes an EventResponse and opens the image
 * view screen with the event's image passed as "imageUrl". Any other kind takes a Swashes item and
 * its Int position, hands both to the owning SwashesDialog and then dismisses it. Every branch
 * returns Unit.
 */
package app.listeners

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.talrevio.tech.signaturemaker.EventsFragment
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.data.models.EventResponse
import com.talrevio.tech.signaturemaker.data.models.Swashes
import dialogs.SwashesDialog
import utils.ViewUtils

class SelectionCallback(
    val fragment: Fragment,
    val kind: Int
) : Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val response = p1 as EventResponse
                val bundle = Bundle().apply {
                    putString("imageUrl", response.image)
                }
                ViewUtils.navigate(
                    fragment as EventsFragment,
                    R.id.action_eventsFragment_to_imageViewFragment,
                    R.id.eventsFragment,
                    bundle
                )
            }

            else -> {
                val swash = p1 as Swashes
                val position = p2 as Int
                val dialog = fragment as SwashesDialog
                // The selection is delivered before dismiss(), so onSwashSelected runs while the
                // dialog is still showing.
                dialog.onSwashSelected.invoke(swash, position)
                dialog.dismiss()
            }
        }
        return Unit
    }
}
