package com.talrevio.tech.signaturemaker.presentation.views

import app.dispatch.ActionRunnable
import calls.StreamCall
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.talrevio.tech.signaturemaker.R

/**
 * Freehand pad. Finished strokes are stored in paths with the paint at the same index in paints.
 * Eraser segments are kept separately and drawn after all paths.
 */
class CustomSignaturePad(context: Context, attrs: AttributeSet) : View(context, attrs) {

    // For stroke-based drawing mode
    private val drawPaint = Paint()
    private val currentPath = Path()
    /**
     * onDraw indexes paints by paths' indices, so paints must hold at least as many entries as
     * paths.
     */
    val paths = mutableListOf<Path>()
    private val paints = mutableListOf<Paint>()
    /** Undone strokes with the paint each was drawn with, so a redo draws them as before. */
    private val undonePaths = mutableListOf<Pair<Path, Paint>>()

    private var drawing = false
    private var drawColor: Int = Color.BLACK
    private var drawSize: Float = context.resources.getDimensionPixelSize(R.dimen.sixHalf).toFloat()
    private var backgroundColor: Int = 0
    private var hasBackground: Boolean = false

    // For eraser-based drawing mode
    var eraserMode = false
    private val eraserPaint = Paint() // used for eraser strokes
    // For eraser-based drawing, we record both Path and Paint in pairs.
    private val eraserStrokes = mutableListOf<Pair<Path, Paint>>()

    init {
        // Configure stroke-based drawPaint
        drawPaint.apply {
            isAntiAlias = true
            color = drawColor
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            strokeWidth = drawSize
        }

        // Configure eraserPaint
        eraserPaint.apply {
            isAntiAlias = true
            // The default eraser color is transparent (adjust as needed)
            setEraserColor(Color.TRANSPARENT)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            strokeWidth = drawSize
        }
    }

    /**
     * Erases the entire canvas.
     */
    fun clearCanvas() {
        // hasBackground and backgroundColor are left as they were, so captureBitmap(true) still
        // fills with the earlier colour.
        paths.clear()
        paints.clear()
        eraserStrokes.clear()
        undonePaths.clear()
        currentPath.reset()
        // Reset background (remove any background drawable); with none left, the eraser clears.
        this.background = null
        setEraserColor(Color.TRANSPARENT)
        invalidate()
    }

    /**
     * Redo the last undone stroke.
     */
    fun redo() {
        if (undonePaths.isEmpty()) {
            // With nothing to redo, only posts ActionRunnable and changes no strokes.
            post(ActionRunnable(this, 7))
            return
        }
        val lastUndone = undonePaths.removeAt(undonePaths.size - 1)
        paths.add(lastUndone.first)
        paints.add(lastUndone.second)
        invalidate()
    }

    /**
     * Captures the canvas as a Bitmap.
     *
     * @param activeBgColor if true, fill the bitmap background appropriately.
     */
    fun captureBitmap(activeBgColor: Boolean): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (activeBgColor) {
            if (hasBackground) {
                canvas.drawColor(backgroundColor)
            } else {
                canvas.drawColor(Color.WHITE)
            }
        } else {
            canvas.drawColor(Color.TRANSPARENT)
        }
        draw(canvas)
        return bitmap
    }

    /**
     * Undo the last stroke.
     */
    fun undo() {
        if (paths.isEmpty()) {
            // With nothing to undo, only posts StreamCall. Otherwise the last stroke leaves with
            // its paint; eraserStrokes are untouched.
            post(StreamCall(this, 6))
            return
        }
        val lastPath = paths.removeAt(paths.size - 1)
        undonePaths.add(Pair(lastPath, paints.removeAt(paints.size - 1)))
        invalidate()
    }

    /**
     * onDraw draws all the stroke-based paths and then all eraser-based strokes.
     */
    override fun onDraw(canvas: Canvas) {
        // Log for debugging
        Log.d("TAG", "onDraw:hghghjghj ")
        // Draw all completed stroke-based paths.
        for (i in paths.indices) {
            canvas.drawPath(paths[i], paints[i])
        }
        // Draw all erase strokes. These are drawn with eraserPaint so that they "erase" the areas
        // previously drawn (if eraserPaint’s color is transparent, then the area becomes transparent).
        for (entry in eraserStrokes) {
            // Drawn after every path, so segments with the CLEAR mode wipe pixels already drawn
            // beneath them.
            canvas.drawPath(entry.first, entry.second)
        }
        // Draw the current (in-progress) stroke.
        if (drawing) {
            canvas.drawPath(currentPath, drawPaint)
        }
    }

    /**
     * Handles touch events. In eraser mode, moves are recorded as segments in eraserStrokes.
     * Otherwise, the drawing mode is used.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val touchX = event.x
        val touchY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Start a new drawing.
                currentPath.reset()
                currentPath.moveTo(touchX, touchY)
                drawing = true
            }
            MotionEvent.ACTION_MOVE -> {
                if (eraserMode) {
                    // In eraser mode, add the current segment to the eraser strokes.
                    // We create a new temporary Path that represents the stroke segment so far,
                    // and record it along with an eraserPaint that has the current eraser settings.
                    val erasePath = Path(currentPath)
                    erasePath.lineTo(touchX, touchY)
                    eraserStrokes.add(Pair(erasePath, Paint(eraserPaint)))
                    // Continue to build the same stroke.
                    currentPath.reset()
                    currentPath.moveTo(touchX, touchY)
                } else {
                    // Switches to a hardware layer on the first drawing-mode move.
                    setLayerType(LAYER_TYPE_HARDWARE, null)
                    currentPath.lineTo(touchX, touchY)
                }
            }
            MotionEvent.ACTION_UP -> {
                // Finish the stroke with the drawing or eraser paint.
                val path = Path(currentPath)
                // A copy, so later changes to drawPaint or eraserPaint do not reach this stroke
                // directly.
                val paint = Paint(if (!eraserMode) drawPaint else eraserPaint)
                paths.add(path)
                paints.add(paint)
                currentPath.reset()
                drawing = false
            }
        }
        invalidate()
        return true
    }

    /**
     * Sets the background color. Also updates the eraser’s color so that
     * the eraser “paints” with the background color.
     */
    fun setBgColor(bgColor: Int) {
        // Mark that we have a background and apply the color.
        this.hasBackground = true
        this.setBackgroundColor(bgColor)

        // Also update the eraser color.
        this.setEraserColor(bgColor)

        invalidate()
        // Stored for captureBitmap's fill.
        this.backgroundColor = bgColor
        invalidate()
    }

    /**
     * Update the drawing color.
     */
    fun setDrawColor(color: Int) {
        drawColor = color
        drawPaint.color = color
        // Update already-drawn paths with the new color.
        for (i in paints.indices) {
            paints[i].color = color
        }
        invalidate()
    }

    /**
     * Update the stroke size.
     */
    fun setDrawSize(size: Float) {
        drawSize = size
        drawPaint.strokeWidth = drawSize
        for (i in paints.indices) {
            paints[i].strokeWidth = drawSize
        }
        invalidate()
    }

    /**
     * Update the eraser color.
     *
     * If the passed color is fully transparent (i.e. the background color is transparent),
     * PorterDuff mode CLEAR is used so that eraser strokes punch a hole (revealing the activity background).
     *
     * Otherwise, the eraser paint is set with the given opaque color,
     * causing eraser strokes to appear using that color.
     */
    fun setEraserColor(newEraserColor: Int) {
        // An alpha of 0 switches to CLEAR, which ignores the colour; any other colour paints
        // normally with no transfer mode.
        if (Color.alpha(newEraserColor) == 0) {
            eraserPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        } else {
            // Paint with the given opaque color.
            eraserPaint.color = newEraserColor
            eraserPaint.xfermode = null
        }
        // Update already-drawn eraser strokes with the new eraser color.
        for (i in eraserStrokes.indices) {
            val entry = eraserStrokes[i]
            val path = entry.first
            val paint = entry.second
            // Each segment takes the eraser's colour and transfer mode, so it paints the new
            // background, or clears when that is transparent.
            paint.color = newEraserColor
            paint.xfermode = eraserPaint.xfermode
            eraserStrokes[i] = Pair(path, paint)
        }
        invalidate()
    }

    companion object {
        const val ZERO = 0
    }
}
