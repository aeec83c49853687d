/*
 * Tests CustomSignaturePad alone, hosted in a plain Activity. It feeds straight strokes into
 * onTouchEvent and reads back the paths list, the toasts it raises and the bitmap from
 * captureBitmap. The first test checks both bounds of the undo and redo stacks and that drawing
 * after an undone eraser stroke is ink again. The second checks that erased ink reads as
 * transparent whatever background colour is set before or after the erase.
 */
package com.talrevio.tech.signaturemaker.presentation.views

import android.app.Activity
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Strokes undo and redo on the pad, and an undone eraser stroke takes its eraser with it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomSignaturePadTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val pad = CustomSignaturePad(activity, Robolectric.buildAttributeSet().build()).also {
        // The pad sits in a fixed 200x200 frame, and the looper is idled so the pad is laid out
        // before any stroke. All stroke heights stay below 200.
        activity.setContentView(FrameLayout(activity).apply { addView(it, FrameLayout.LayoutParams(200, 200)) })
        ShadowLooper.idleMainLooper()
    }

    /**
     * Each stroke is a horizontal line from x 20 to 180 at height y, sent as down, two moves and
     * up that share one down time. It passes through x 100, where the bitmap checks read.
     */
    private fun stroke(y: Float) {
        val t = SystemClock.uptimeMillis()
        pad.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, y, 0))
        pad.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100f, y, 0))
        pad.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 180f, y, 0))
        pad.onTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 180f, y, 0))
    }

    @Test
    fun undoRedoAndTheEraser() {
        stroke(50f)
        stroke(100f)
        assertEquals(2, pad.paths.size)
        pad.undo()
        assertEquals(1, pad.paths.size)
        pad.redo()
        assertEquals(2, pad.paths.size)
        // Nothing has been undone, so this redo has nothing to act on. The looper is idled so the
        // toast is shown before it is read.
        pad.redo()
        ShadowLooper.idleMainLooper()
        assertEquals("Nothing to redo", ShadowToast.getTextOfLatestToast())

        // Only two strokes exist, so the third undo finds nothing and raises the other message.
        pad.undo()
        pad.undo()
        pad.undo()
        ShadowLooper.idleMainLooper()
        assertEquals("Nothing to undo", ShadowToast.getTextOfLatestToast())

        pad.clearCanvas()
        pad.eraserMode = true
        // The eraser stroke at 150 is undone and eraser mode is turned off. A normal stroke at 180
        // must then leave black ink at (100, 180).
        stroke(150f)
        pad.undo()
        pad.eraserMode = false
        stroke(180f)
        assertEquals(Color.BLACK, pad.captureBitmap(true).getPixel(100, 180))
    }

    @Test
    fun theEraserFollowsTheBackground() {
        // A colour taken off by Clear: erasing leaves the sheet transparent, not coloured.
        pad.setBgColor(Color.RED)
        pad.clearCanvas()
        stroke(100f)
        pad.eraserMode = true
        stroke(100f)
        // The erased point must have alpha 0 in the capture, not the red of the background.
        assertEquals(0, Color.alpha(pad.captureBitmap(false).getPixel(100, 100)))

        // Erased on white, then made transparent: the erased ink stays gone.
        pad.clearCanvas()
        pad.eraserMode = false
        stroke(150f)
        // White is set between drawing and erasing, then replaced by transparent. The erased point
        // must still read alpha 0.
        pad.setBgColor(Color.WHITE)
        pad.eraserMode = true
        stroke(150f)
        pad.setBgColor(Color.TRANSPARENT)
        assertEquals(0, Color.alpha(pad.captureBitmap(false).getPixel(100, 150)))
    }
}
