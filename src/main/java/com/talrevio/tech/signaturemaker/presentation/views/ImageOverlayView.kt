/*
 * Stacks a background photo under three movable items (a signature image, a text label and a date
 * image) plus a delete icon, and can flatten the whole stack into one bitmap. Callers fill items
 * through the set methods, each of which marks its own item with the dotted outline and clears the
 * outline from the other two. On touch down, onTouchEvent picks the item under the finger. On
 * move, it drags that item and tints the delete icon while the two overlap. On up, it clears every
 * item that overlaps the icon and reports the item under the finger through insideWhatLiveData.
 * Pinch gestures go to a ScaleGestureDetector that scales only the signature image.
 */
package com.talrevio.tech.signaturemaker.presentation.views

import extensions.logD
import extensions.startShakingAnimation
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.talrevio.tech.signaturemaker.R

class ImageOverlayView : FrameLayout {
    /**
     * The child picked on ACTION_DOWN, or null when the press hit no item; ACTION_MOVE only moves
     * the child equal to this.
     */
    private var dragTarget: View? = null
    /**
     * Gap between the raw touch point and the child's position at press time, subtracted on each
     * move so the item keeps its grab point: rawX 500 at down with child x 300 gives 200, so rawX
     * 560 later puts the child at 360.
     */
    private var touchOffsetX: Float = 0f
    private var touchOffsetY: Float = 0f
    /**
     * Once true, onLayout stops re-centring the text; this class never sets it back to false.
     */
    private var textDragged: Boolean = false
    var hasTvSetOnce: Boolean = false
    /**
     * These three flags gate the hit tests, so an item whose flag is false can never be pressed,
     * dragged or reported.
     */
    var hasOverlay: Boolean = false
    var hasText: Boolean = false
    var hasDate: Boolean = false
    /**
     * Counts setOverlayBitmap calls; only the second and later calls re-centre the image by hand.
     */
    var overlayCount = 0
    private var textCount = 0
    /**
     * Cumulative pinch scale, clamped to 0.1 through 5.0, applied only to the signature image.
     */
    private var scaleFactor = 1f
    /**
     * True while an item is pressed, moved or pinch-scaled; set false on ACTION_UP and when a
     * pinch ends.
     */
    var isTouchingItem = MutableLiveData<Boolean>(false)
    /**
     * Set on ACTION_UP to the item under the finger; left unchanged when the finger is over no
     * item.
     */
    var insideWhatLiveData = MutableLiveData<OverlayTarget>()
    /**
     * Fed every touch event before the drag handling, so a pinch and a drag can act on the same
     * events.
     */
    private val scaleDetector: ScaleGestureDetector

    enum class OverlayTarget {
        Date, Sign, Text
    }


    /**
     * Added first, so every later child draws above it.
     */
    var backgroundImageView: AppCompatImageView? = null
    private val overlayView: AppCompatImageView?
    private val deleteIcon: AppCompatImageView?
    private val textView: AppCompatTextView?
    private val dateView: AppCompatImageView?

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        scaleDetector = ScaleGestureDetector(context, ScaleListener())

        // Starts invisible with centre crop; setBackgroundBitmap shows it and switches to
        // fit-centre.
        backgroundImageView = AppCompatImageView(context, null).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            visibility = INVISIBLE
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        addView(backgroundImageView)

        // Fixed 200 by 200 pixels, centred by gravity, and kept GONE until setOverlayBitmap gives
        // it an image.
        overlayView = AppCompatImageView(context, null).apply {
            layoutParams = LayoutParams(
                200,
                200
            ).apply {
                gravity = Gravity.CENTER
            }
            visibility = GONE
        }
        addView(overlayView)

        // Pinned top-centre and hidden until an item is pressed; its on-screen rect is the drop
        // zone used for deleting.
        deleteIcon = AppCompatImageView(context, null).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }
            setImageResource(R.drawable.round_delete_24)
            visibility = View.INVISIBLE
            setColorFilter(ContextCompat.getColor(context, R.color.delete_icon_tint))
        }
        addView(deleteIcon)

        // The text and date are added after the delete icon, so they draw over it.
        textView = AppCompatTextView(context, null).apply {
            setTextColor(Color.BLACK)
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            // Both sizes are still zero during construction, so this places the text at 0,0;
            // onLayout does the real centring.
            val x = (this@ImageOverlayView.width - width) / 2f
            val y = (this@ImageOverlayView.height - height) / 2f
            this.x = x
            this.y = y
        }
        addView(textView)

        // Fixed 270 by 100 pixels with no gravity, so it sits at the top-left until setDateBitmap
        // positions it.
        dateView = AppCompatImageView(context, null).apply {
            layoutParams = LayoutParams(270, 100)
        }

        addView(dateView)
    }

    /**
     * The view stays in place; clearing the flag is what makes the hit tests skip it.
     */
    fun clearDate(){
        dateView?.setImageBitmap(null)
        hasDate = false
        invalidate()
    }
    /**
     * Also hides the delete icon; ACTION_UP calls this when the signature is dropped on the icon.
     */
    fun clearOverlay(){
        overlayView?.setImageBitmap(null)
        overlayView?.visibility = GONE
        deleteIcon?.visibility = GONE
        hasOverlay = false
        invalidate()
    }

    /**
     * event.x and event.y are relative to this view, which is the same frame as the child's x and
     * y.
     */
    fun isInsideDate(event: MotionEvent): Boolean {
        // Bounds are inclusive and use the child's x/y, so a dragged item is tested where it
        // currently is. An empty date area is no item.
        if (hasDate && event.x >= (dateView?.x ?: 0f) && event.x <= (dateView?.x ?: 0f) + dateView!!.width &&
            event.y >= (dateView?.y ?: 0f) && event.y <= (dateView?.y ?: 0f) + dateView!!.height
        ) {
            return true
        }
        return false
    }

    /**
     * A 200-pixel overlay at x 100 scaled to 0.5 keeps its centre, so left is 100 + 200 * 0.5 / 2
     * = 150 and the visible width is 100.
     */
    fun isInsideOverlay(event: MotionEvent): Boolean {
        // The overlay is pinch-scaled about its centre, so its visible edges are tested.
        val left = (overlayView?.x ?: 0f) + overlayView!!.width * (1 - overlayView.scaleX) / 2
        val top = (overlayView?.y ?: 0f) + overlayView.height * (1 - overlayView.scaleY) / 2
        if (hasOverlay && event.x >= left && event.x <= left + overlayView.width * overlayView.scaleX &&
            event.y >= top && event.y <= top + overlayView.height * overlayView.scaleY
        ) {
            return true
        }
        return false
    }


    /**
     * Uses the unscaled size, since pinch scaling never touches the text.
     */
    fun isInsideText(event: MotionEvent): Boolean {
        // An empty text area is no item.
        if (hasText && event.x >= (textView?.x ?: 0f) && event.x <= (textView?.x ?: 0f) + textView!!.width &&
            event.y >= (textView?.y ?: 0f) && event.y <= (textView?.y ?: 0f) + textView!!.height
        ) {
            return true
        }
        return false
    }


    /**
     * The delete icon is hidden first so it is left out of the image, and it stays GONE until a
     * later press shows it again. The view must already be laid out, because Bitmap.createBitmap
     * throws on a zero width or height.
     */
    fun captureBitmap(): Bitmap {
        deleteIcon?.visibility = View.GONE
        val bitmap = Bitmap.createBitmap(
            width, height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap).apply {
            drawColor(Color.TRANSPARENT)
            this@ImageOverlayView.draw(this)
        }
        return bitmap
    }

    /**
     * Fit-centre shows the whole picture inside the view instead of cropping it as at
     * construction.
     */
    fun setBackgroundBitmap(bitmap: Bitmap) {
        backgroundImageView?.setImageBitmap(bitmap)
        backgroundImageView?.scaleType = ImageView.ScaleType.FIT_CENTER
        backgroundImageView?.visibility = View.VISIBLE
        invalidate()
    }

    /**
     * Centres on the date view's laid-out size: in a 1080 by 1200 parent, a 270 by 100 date lands
     * at 405, 550.
     */
    fun setDateBitmap(bitmap: Bitmap) {
        dateView?.setImageBitmap(bitmap)
        dateView?.setBackgroundResource(R.drawable.bg_dottedline)
        overlayView?.setBackgroundResource(0)
        textView?.setBackgroundResource(0)

        val x = (this@ImageOverlayView.width - dateView!!.width) / 2f
        val y = (this@ImageOverlayView.height - dateView!!.height) / 2f
        hasDate = true
        dateView?.x = x
        dateView?.y = y
        invalidate()
    }

    fun setDateImageColor(color: Int) {
        // The single-argument ImageView.setColorFilter tints in SRC_ATOP mode, so transparent
        // pixels stay clear.
        dateView?.setColorFilter(color)
        dateView?.invalidate()
    }

    /** Tints the signature's ink, keeping its transparent parts. */
    fun setSignatureColor(color: Int) {
        overlayView?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        overlayView?.invalidate()
    }

    /**
     * The first call relies on the centre gravity from construction. Later calls set x and y so an
     * image that was dragged away returns to the centre: in a 1080-wide parent a 200-wide image
     * gets x 440. Any pinch scale already applied is kept.
     */
    fun setOverlayBitmap(bitmap: Bitmap) {
        overlayCount++
        overlayView?.visibility = VISIBLE
        overlayView?.setImageBitmap(bitmap)
        overlayView?.setBackgroundResource(R.drawable.bg_dottedline)
        dateView?.setBackgroundResource(0)
        textView?.setBackgroundResource(0)
        hasOverlay = true
        if (overlayCount > 1) {
            val x = (this@ImageOverlayView.width - overlayView?.width!!) / 2f
            val y = (this@ImageOverlayView.height - overlayView?.height!!) / 2f
            overlayView?.x = x
            overlayView?.y = y
        }

        invalidate()
    }

    /**
     * After a delete sets the text to null, TextView reports an empty string here.
     */
    fun getText(): String {
        return textView?.text.toString()
    }

    fun setText(text: String) {
        textCount++
        hasText = true
        textView?.text = text
        textView?.setBackgroundResource(R.drawable.bg_dottedline)
        overlayView?.setBackgroundResource(0)
        dateView?.setBackgroundResource(0)
        hasTvSetOnce = true
        // The first text is centred by onLayout. Later texts re-centre on their own measured size,
        // because the new text is not laid out yet.
        if (textCount > 1) {
            // AT_MOST with the parent width lets long text wrap to fit inside this view before its
            // size is read.
            textView!!.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED)
            val x = ((width - textView.measuredWidth) / 2f)
            val y = ((height - textView.measuredHeight) / 2f)
            textView?.x = x
            textView?.y = y
        }

        textView?.visibility = VISIBLE
        invalidate()
    }

    /**
     * Changes only the colour, so the text keeps its position and any drag.
     */
    fun setTextColor(color: Int) {
        textView?.setTextColor(color)
        invalidate()
    }

    fun setTextSize(size: Float) {
        // The property setter takes the size in scaled pixels (sp).
        textView?.textSize = size
        invalidate()
    }

    /**
     * Runs on every layout pass, including the passes caused by text changes, so undragged text
     * stays centred as its size changes.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Keep the text centred until the user has dragged it
        if (!textDragged) {
            val x = (width - textView!!.width) / 2f
            val y = (height - textView!!.height) / 2f
            textView?.x = x
            textView?.y = y
        }

    }

    /**
     * Always returns true so this view receives the whole gesture after the down event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)

        // Screen coordinates, used only for the drag offsets and the new positions; the hit tests
        // use view-relative event.x and event.y.
        var x = event.rawX
        var y = event.rawY


        when (event.action) {
            // The three checks run in turn and each match overwrites dragTarget, so where items
            // overlap the text wins over the signature, and the signature wins over the date.
            MotionEvent.ACTION_DOWN -> {
                dragTarget = null



                if (isInsideDate(event)) {
                    dragTarget = dateView
                    dateView?.setBackgroundResource(R.drawable.bg_dottedline)
                    logD("inside date")
                    deleteIcon?.visibility = VISIBLE
                    isTouchingItem.value = true
                    touchOffsetX = x - (dateView?.x ?: 0f)
                    touchOffsetY = y - (dateView?.y ?: 0f)
                }

                if (isInsideOverlay(event)) {
                    overlayView?.setBackgroundResource(R.drawable.bg_dottedline)
                    logD("inside overlay")
                    deleteIcon?.visibility = VISIBLE
                    dragTarget = overlayView
                    isTouchingItem.value = true
                    touchOffsetX = x - (overlayView?.x ?: 0f)
                    touchOffsetY = y - (overlayView?.y ?: 0f)
                }

                if (isInsideText(event)) {
                    // Pressing the text freezes it where it is, even if it is never moved.
                    textDragged = true
                    deleteIcon?.visibility = VISIBLE
                    dragTarget = textView
                    textView?.setBackgroundResource(R.drawable.bg_dottedline)
                    isTouchingItem.value = true
                    logD("inside tv")
                    touchOffsetX = x - (textView?.x ?: 0f)
                    touchOffsetY = y - (textView?.y ?: 0f)
                }
            }

            // Each branch also requires the finger to still be inside the item's current bounds;
            // once the finger slips outside, the item stops following.
            MotionEvent.ACTION_MOVE -> {
                if (dragTarget == textView && isInsideText(event)) {
                    logD("move tv ${event.x} to ${event.y}")
                    textDragged = true
                    isTouchingItem.value = true
                    if (hasText) deleteIcon?.visibility = VISIBLE
                    Log.d("TAG", "onTouchEvent: TextView")
                    x -= touchOffsetX
                    y -= touchOffsetY
                    textView?.x = x
                    textView?.y = y


                    // The icon turns red and shakes while the dragged item overlaps it, and goes
                    // back to the accent colour otherwise.
                    val topImageRect = Rect()
                    deleteIcon?.getGlobalVisibleRect(topImageRect)

                    // Use getGlobalVisibleRect() for the bottom view to get its visible region on the screen
                    val bottomViewRect = Rect()
                    textView?.getGlobalVisibleRect(bottomViewRect)

                    // Check if the rectangles intersect
                    if (Rect.intersects(topImageRect, bottomViewRect)) {
                        logD("insideOverlayInsideDeleteIcon")
                        deleteIcon?.setColorFilter(Color.RED)
                        deleteIcon?.startShakingAnimation()

                    } else {
                        logD("notinsideOverlayInsideDeleteIcon")
                        deleteIcon?.setColorFilter(ContextCompat.getColor(context, R.color.accent_color))

                    }
                }

                if (dragTarget == dateView && isInsideDate(event)) {
                    logD("move date ${event.x} to ${event.y}")
                    if (hasDate) deleteIcon?.visibility = VISIBLE
                    isTouchingItem.value = true
                    x -= touchOffsetX
                    y -= touchOffsetY
                    dateView?.x = x
                    dateView?.y = y


                    val topImageRect = Rect()
                    deleteIcon?.getGlobalVisibleRect(topImageRect)

                    // Use getGlobalVisibleRect() for the bottom view to get its visible region on the screen
                    val bottomViewRect = Rect()
                    dateView?.getGlobalVisibleRect(bottomViewRect)

                    // Check if the rectangles intersect
                    if (Rect.intersects(topImageRect, bottomViewRect)) {
                        logD("insideOverlayInsideDeleteIcon")
                        deleteIcon?.setColorFilter(Color.RED)
                        deleteIcon?.startShakingAnimation()

                    } else {
                        logD("notinsideOverlayInsideDeleteIcon")
                        deleteIcon?.setColorFilter(ContextCompat.getColor(context, R.color.accent_color))

                    }

                }

                if (dragTarget == overlayView && isInsideOverlay(event)) {
                    if (hasOverlay) deleteIcon?.visibility = VISIBLE
                    isTouchingItem.value = true
                    logD("move overlay ${event.x} to ${event.y}")
                    x -= touchOffsetX
                    y -= touchOffsetY
                    overlayView?.x = x
                    overlayView?.y = y


                    val topImageRect = Rect()
                    deleteIcon?.getGlobalVisibleRect(topImageRect)

                    // Use getGlobalVisibleRect() for the bottom view to get its visible region on the screen
                    val bottomViewRect = Rect()
                    overlayView?.getGlobalVisibleRect(bottomViewRect)

                    // Check if the rectangles intersect
                    if (Rect.intersects(topImageRect, bottomViewRect)) {
                        logD("insideOverlayInsideDeleteIcon")
                        deleteIcon?.setColorFilter(Color.RED)
                        deleteIcon?.startShakingAnimation()

                    } else {
                        logD("notinsideOverlayInsideDeleteIcon")
                        deleteIcon?.setColorFilter(ContextCompat.getColor(context, R.color.accent_color))

                    }
                }

            }

            // The three overlap checks below run for every item, not just the dragged one, so any
            // item left overlapping the icon is cleared.
            MotionEvent.ACTION_UP -> {

                overlayView?.setBackgroundResource(0)

                dateView?.setBackgroundResource(0)
                textView?.setBackgroundResource(0)
                isTouchingItem.value = false


                val topImageRect = Rect()
                deleteIcon?.getGlobalVisibleRect(topImageRect)

                // Use getGlobalVisibleRect() for the bottom view to get its visible region on the screen
                val bottomViewRect = Rect()
                overlayView?.getGlobalVisibleRect(bottomViewRect)

                // Check if the rectangles intersect
                if (Rect.intersects(topImageRect, bottomViewRect)) {
                    clearOverlay()
                }

                val topImageRect2 = Rect()
                deleteIcon?.getGlobalVisibleRect(topImageRect2)

                // Use getGlobalVisibleRect() for the bottom view to get its visible region on the screen
                val bottomViewRect2 = Rect()
                textView?.getGlobalVisibleRect(bottomViewRect2)

                // Check if the rectangles intersect
                if (Rect.intersects(topImageRect2, bottomViewRect2)) {
                    // Clearing hasText makes the hit tests ignore the now-empty label.
                    textView?.text = null
                    hasText = false
                    invalidate()
                }

                val topImageRect3 = Rect()
                deleteIcon?.getGlobalVisibleRect(topImageRect3)

                // Use getGlobalVisibleRect() for the bottom view to get its visible region on the screen
                val bottomViewRect3 = Rect()
                dateView?.getGlobalVisibleRect(bottomViewRect3)

                // Check if the rectangles intersect
                if (Rect.intersects(topImageRect3, bottomViewRect3)) {
                    clearDate()
                }

                // The reporting order here is date, then signature, then text, the reverse of the
                // drag priority on ACTION_DOWN.
                if (isInsideDate(event)) {
                    insideWhatLiveData.value = OverlayTarget.Date
                } else if (isInsideOverlay(event)) {
                    insideWhatLiveData.value = OverlayTarget.Sign
                } else if (isInsideText(event))
                    insideWhatLiveData.value = OverlayTarget.Text


                // Resets the icon so the next press starts from its normal tint and hidden state.
                deleteIcon?.setColorFilter(ContextCompat.getColor(context, R.color.accent_color))
                deleteIcon?.visibility = INVISIBLE

            }
        }

        // Redraws after every event, including events that hit no item.
        invalidate()
        return true
    }

    /**
     * Attached to the detector created in the constructor; it scales only the signature image,
     * whichever item was pressed.
     */
    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The detector reports the change since the last callback, so the factors multiply:
            // 1.0 then 1.2 gives 1.2, and 4.5 then 1.2 gives 5.4, which is clamped to 5.0.
            scaleFactor *= detector.scaleFactor
            scaleFactor = Math.max(0.1f, Math.min(scaleFactor, 5.0f))
            overlayView?.scaleX = scaleFactor
            overlayView?.scaleY = scaleFactor
            isTouchingItem.value = true
            return true
        }

        /**
         * Ending a pinch reports no touch even if a finger is still on an item, until the next
         * event sets it again.
         */
        override fun onScaleEnd(detector: ScaleGestureDetector) {
            isTouchingItem.value = false
            super.onScaleEnd(detector)
        }
    }

}
