/*
 * Tells taps from drags. A gesture turns into a drag only once the finger has gone farther than
 * the system touch slop from where it went down, and from then on the card follows the finger
 * inside its parent's bounds. A gesture that never got that far ends in performClick on lift.
 */
package com.talrevio.tech.signaturemaker.presentation.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.google.android.material.card.MaterialCardView

/** A card the user can drag around its parent; a tap without a drag is a click. */
class MovableMaterialCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var offsetX = 0f
    private var offsetY = 0f
    private var dragging = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                offsetX = x - downX
                offsetY = y - downY
                dragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                // Uses straight-line distance; e.g. with a 24-pixel slop, 15 right and 20 down is
                // 25 and starts the drag.
                if (!dragging && Math.hypot((event.rawX - downX).toDouble(), (event.rawY - downY).toDouble()) > touchSlop) {
                    dragging = true
                }
                if (dragging) {
                    val parent = parent as? ViewGroup ?: return true
                    // coerceAtLeast keeps the upper bound at 0 or more when the card is larger
                    // than its parent, since coerceIn throws if the maximum is below the minimum.
                    x = (event.rawX + offsetX).coerceIn(0f, (parent.width - width).toFloat().coerceAtLeast(0f))
                    y = (event.rawY + offsetY).coerceIn(0f, (parent.height - height).toFloat().coerceAtLeast(0f))
                }
            }

            MotionEvent.ACTION_UP -> if (!dragging) performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
