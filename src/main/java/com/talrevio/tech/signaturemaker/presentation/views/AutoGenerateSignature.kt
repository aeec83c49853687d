package com.talrevio.tech.signaturemaker.presentation.views

import typefaces.TypefaceLoader
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.setPadding
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.dispatch.CaseRunnable
import com.talrevio.tech.signaturemaker.data.repos.BitmapRepositoryImpl
import java.io.File
import kotlinx.coroutines.launch
import com.google.android.material.card.MaterialCardView
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.data.models.SignActions.ColorAction
import com.talrevio.tech.signaturemaker.data.models.SignActions.FontAction
import com.talrevio.tech.signaturemaker.data.models.SignActions.SizeAction
import com.talrevio.tech.signaturemaker.data.models.SignActions.TextAction
import com.talrevio.tech.signaturemaker.data.models.SignActions.UnderlineAction
import kotlin.math.max
import kotlin.math.min

/**
 * Layout inflated from auto_generate_signature with a centred ImageView added on top. Pinching
 * scales the image and dragging moves it. Recorded setters push the state as it was before the
 * change onto actions. The r, R and Raw variants apply the same change without recording it.
 */
class AutoGenerateSignature(
    context: Context,
    attrs: AttributeSet
) :
    FrameLayout(context, attrs) {

    val textView: TextView
    private var textColor : Int = Color.BLACK
    private val imageView: ImageView
    private var textSize : Float = 35f
    private val undoneActions  : ArrayList<Any> = ArrayList()
    private val scaleDetector: ScaleGestureDetector
    private var backgroundColor : Int = 0
    private var typeface:  Typeface? = null
    private var italic = false
    private var bold = false
    private var touchStartX = 0f
    private var touchStartY = 0f
    private var touchLastX = 0f
    private var touchLastY = 0f
    var downInside: Boolean = false
    var downInsideSwash: MutableLiveData<Boolean> = MutableLiveData(false)
    var underlineLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    var boldLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    var italicLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    var underline = false
    // Number of times an image resource has been set
    var imageCount = 0
    private var hasBackgroundColor: Boolean = false

    /**
     * Holds TextAction, ColorAction, SizeAction, FontAction and UnderlineAction entries, each
     * capturing values from before its change; typed Any, so readers must check the type.
     */
    private val actions : ArrayList<Any> =  ArrayList()
    /**
     * Kept within 0.1 to 5.0 by onScale.
     */
    var scaleFactor = 1.0f

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.auto_generate_signature, this, true)

        textView = view.findViewById(R.id.textView)
        val cardView = view.findViewById<MaterialCardView>(R.id.cardView)
        textView.text = "Enter Name.."

        // Customize text size and color
        textView.setTextColor(textColor)
        textView.textSize = textSize

        textView.typeface = TypefaceLoader.load(context, R.font.poppins)
        // Create ImageView and add it to the FrameLayout
        imageView = ImageView(context)

        // Create layout params directly and center the image
        var layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER // Center the image view horizontally and vertically

        // Set layout params
        imageView.layoutParams = layoutParams

// Add ImageView to FrameLayout
        addView(imageView)

        scaleDetector =
            ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    // The factor multiplies onto the running value, so scale carries over between
                    // gestures; 4.0 × 1.5 = 6.0 is then clamped to 5.0.
                    scaleFactor *= detector.scaleFactor

                    // Limit scale between 0.1x and 5.0x
                    scaleFactor = max(0.1f, min(scaleFactor, 5.0f))

                    // Apply scaling to ImageView (or any other view)
                    imageView.apply {
                        scaleX = scaleFactor
                        scaleY = scaleFactor
                    }

                    return true
                }
            })

        imageView.setOnTouchListener { v, event ->
            val progress = (((scaleFactor - 0.1f) / (5.0f - 0.1f)) * 3).toInt()
            // progress buckets scaleFactor into 0..3, e.g. 2.55 gives (2.45 / 4.9) × 3 = 1.5,
            // truncated to 1, so padding is a third of the image width; at 5.0 it equals the full
            // width.
            val padding = imageView.width * (progress / 3f)

            Log.d("padding test", "fillImage: ")


            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The down point is in the image's own coordinates; the deltas use screen
                    // coordinates, which do not shift as the image moves under the finger.
                    touchStartX = event.x
                    touchStartY = event.y
                    touchLastX = event.rawX
                    touchLastY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {

                    // Deltas are taken from the previous move event, so each move adds only its
                    // increment.
                    val dx = event.rawX - touchLastX
                    val dy = event.rawY - touchLastY

                    // The hit test uses the down point, not the current one, so a drag that starts
                    // on the image keeps moving it after the finger leaves its bounds.
                    val isOnTextImage = 0f <= touchStartX &&
                            imageView.width >= touchStartX &&
                            0f <= touchStartY &&
                            imageView.height >= touchStartY




                    if (isOnTextImage) {


                        imageView.x += dx
                        imageView.y += dy

// Apply padding around the text view
                        textView.setPadding(padding.toInt())




                    }
                    // Updated whether or not the image moved, so the next delta stays incremental.
                    touchLastX = event.rawX
                    touchLastY = event.rawY
                }

                MotionEvent.ACTION_UP -> {



                    touchStartX = 0f
                    touchStartY = 0f


                    touchLastX = 0f
                    touchLastY = 0f
                    downInside = false
                }
            }
            // The listener consumes the gesture, so the moves after the down reach it.
            true
        }

    }
    /**
     * width and height must be above zero, since Bitmap.createBitmap rejects a zero size. The fill
     * is drawn first and the view over it; false leaves it transparent, true uses the stored
     * background or white.
     */
    fun captureBitmap(activeBgColor:Boolean): Bitmap {
        // Create a Bitmap with the same width and height as the FrameLayout
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (activeBgColor){
            if (hasBackgroundColor){
                canvas.drawColor(backgroundColor)
            }else{
                canvas.drawColor(Color.WHITE)
            }
        }else{
            canvas.drawColor(Color.TRANSPARENT)
        }
        // draw() also paints any background drawable set by setBackgroundColors, on top of the
        // fill.
        this.draw(canvas)
        return bitmap
    }

    /**
     * Always returns true so this layout keeps receiving the gesture's events for the scale
     * detector; null events are skipped.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            scaleDetector.onTouchEvent(event)
        }
        return true
    }


    /**
     * Records the italic and bold flags from before the change. The style is built from the new
     * italic value and the current bold flag on the stored typeface.
     */
    fun setItalic(italic: Boolean) {
        actions.add(FontAction(typeface, this.italic, bold))
        textView.apply {
            if (italic && this@AutoGenerateSignature.bold) {
                // If both bold and italic should be applied
                setTypeface(this@AutoGenerateSignature.typeface, Typeface.BOLD_ITALIC)
                this@AutoGenerateSignature.italic = true
                this@AutoGenerateSignature.italicLiveData.value = true
            } else if (italic) {
                // Apply only italic
                setTypeface(this@AutoGenerateSignature.typeface, Typeface.ITALIC)
                this@AutoGenerateSignature.italic = true

                this@AutoGenerateSignature.italicLiveData.value = true

            } else {
                // Remove italic while maintaining bold state if needed
                setTypeface(this@AutoGenerateSignature.typeface, if (this@AutoGenerateSignature.bold) Typeface.BOLD else Typeface.NORMAL)

                this@AutoGenerateSignature.italic = false

                this@AutoGenerateSignature.italicLiveData.value = false
            }
        }

        invalidate()
    }

    /**
     * Same effect as setItalic, but pushes no action.
     */
    fun setItalicr(italic: Boolean) {
        textView.apply {
            if (italic && bold) {
                // If both bold and italic should be applied
                setTypeface(this@AutoGenerateSignature.typeface, Typeface.BOLD_ITALIC)
                this@AutoGenerateSignature.italic = true
                this@AutoGenerateSignature.italicLiveData.value = true
            } else if (italic) {
                // Apply only italic
                setTypeface(this@AutoGenerateSignature.typeface, Typeface.ITALIC)
                this@AutoGenerateSignature.italic = true

                this@AutoGenerateSignature.italicLiveData.value = true

            } else {
                // Remove italic while maintaining bold state if needed
                setTypeface(this@AutoGenerateSignature.typeface, if (this@AutoGenerateSignature.bold) Typeface.BOLD else Typeface.NORMAL)

                this@AutoGenerateSignature.italic = false

                this@AutoGenerateSignature.italicLiveData.value = false
            }
        }

        invalidate()
    }


    /**
     * The previous text is recorded, then the new text is stored with a space on each side ("Ann"
     * becomes " Ann "), so later TextActions include those spaces. The padding here replaces any
     * scale-based padding set while dragging.
     */
    fun setText(text: String) {
        textView.apply {
            val currentText = this.text

            // Create an action to undo this change
            val action = TextAction(currentText.toString())

            actions.add(action)

            this.text = " $text "
            val paddingPx = resources.getDimensionPixelSize(R.dimen.view_surr_padding)
            setPadding(paddingPx, paddingPx, paddingPx, paddingPx)


            this@AutoGenerateSignature.invalidate()

        }
    }

    /**
     * Sets the text exactly as given, with no added spaces and no action recorded.
     */
    fun setTextr(text: String) {
        textView.apply {
            this.text = text
            val paddingPx = resources.getDimensionPixelSize(R.dimen.view_surr_padding)
            setPadding(paddingPx, paddingPx, paddingPx, paddingPx)


            this@AutoGenerateSignature.invalidate()

        }

    }

    /**
     * ColorAction stores both text and background colour so one entry can restore either. SRC_IN
     * tints the image with the text colour while keeping the image's alpha.
     */
    fun setTextColor(color: Int) {
        actions.add(ColorAction(this.textColor, backgroundColor))
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)

        this.textColor = color
        textView.setTextColor(color)
        colorData.value = color
        invalidate() // Redraw the view to apply the text color change
    }


    private val maxTextSize: Float = 73f
    /**
     * Only an upper cap of 73 applies, e.g. 90 becomes 73; there is no lower bound.
     * TextView.textSize is in sp.
     */
    fun setTextSize(textSize: Float) {
        var newTextSize = textSize

        // If the new text size exceeds the max allowed text size, set it to the max limit
        newTextSize = if (newTextSize > maxTextSize) maxTextSize else newTextSize

        // Add the current text size to the undo list before changing
        actions.add(SizeAction(this.textSize))

        // Update the text size
        this.textSize = newTextSize
        textView.textSize = newTextSize
        textSizeData.value = newTextSize.toInt()

        invalidate()
    }



    /**
     * Same as setTextSize without recording an action.
     */
    fun setTextSizeR(textSize: Float) {
        var newTextSize = textSize

        // If the new text size exceeds the max allowed text size, set it to the max limit
        newTextSize = if (newTextSize > maxTextSize) maxTextSize else newTextSize


        // Update the text size
        this.textSize = newTextSize
        textView.textSize = newTextSize
        textSizeData.value = newTextSize.toInt()

        invalidate() // Redraw the view to apply the text size change
    }




    /**
     * Records the previous typeface and flags. The new typeface is set without reapplying the bold
     * or italic style, though the flags keep their values.
     */
    fun setFontFamilyWithTypeface(font: Typeface) {
        actions.add(FontAction(typeface, italic, bold))
        this.typeface = font
        textView.typeface = font
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        // No need to call super.onDraw(canvas)
    }

    /**
     * imageCount counts calls. The first image relies on the CENTER gravity, and later calls reset x and y
     * because dragging moves them. imageView's width and height still hold the size from before
     * the new resource is laid out.
     */
    fun setImage(resId: Int) {


        // Count the image and show it in the image view
        imageCount += 1
        imageView.setImageResource(resId)


        // Re-center the image view once an image has been set before
        if (imageCount > 1) {
            val frameWidth = width
            val frameHeight = height

            // Calculate the image's position relative to the FrameLayout
            val imageWidth = imageView.width
            val imageHeight = imageView.height

            // Place the image at the center of the FrameLayout
            val xPosition = (frameWidth - imageWidth) / 2f
            val yPosition = (frameHeight - imageHeight) / 2f
            if (imageView != null) {
                imageView.x = xPosition
            }; if (imageView != null) {
                imageView.y = yPosition
            }
        }

        // Make the image visible

        imageView.visibility = VISIBLE
    }


    /**
     * Setting hasBackgroundColor makes captureBitmap fill with this colour instead of white.
     */
    fun setBackgroundColors(color: Int) {
        // Push a ColorAction with the current text and background colors
        actions.add(ColorAction(textColor, backgroundColor))
        hasBackgroundColor = true

        // Apply the background color
        this.background = ColorDrawable(color)
        // Store the new background color
        this.backgroundColor = color


        // Redraw the view with the new background
        invalidate()
    }



    /**
     * Records the previous flag; the live data receives the new value.
     */
    fun applyUnderline(underlined: Boolean) {
        actions.add(UnderlineAction(underline))
        this.underline = underlined

        underlineLiveData.value = underline

        // Only the underline bit is toggled; other paint flags are kept.
        textView.paintFlags = if (underlined) {
            textView.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
        } else {
            textView.paintFlags and android.graphics.Paint.UNDERLINE_TEXT_FLAG.inv()
        }
        invalidate()
    }


    /**
     * Applies the flag without recording an action or updating underlineLiveData.
     */
    fun applyUnderlineRaw(isChecked: Boolean) {
        Log.d(
            "TAG",
            "underlineTextr:$isChecked "
        )
        this.underline = isChecked

        textView.paintFlags = if (isChecked) {
            textView.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
        } else {
            textView.paintFlags and android.graphics.Paint.UNDERLINE_TEXT_FLAG.inv()
        }
        invalidate()
    }

    /**
     * Mirrors setItalic: records the flags from before the change and builds the style from the
     * new bold value and the current italic flag.
     */
    fun setBold(bold: Boolean) {
        actions.add(FontAction(typeface, italic, this.bold))

        textView.apply {
            if (bold && italic) {
                // If both bold and italic should be applied
                setTypeface(this@AutoGenerateSignature.typeface, Typeface.BOLD_ITALIC)
                this@AutoGenerateSignature.bold = true
                boldLiveData.value = true
            } else if (bold) {
                // Apply only bold
                setTypeface(this@AutoGenerateSignature.typeface, Typeface.BOLD)
                this@AutoGenerateSignature.bold = true

                boldLiveData.value = true

            } else {
                // Remove bold while maintaining italic state if needed
                setTypeface(this@AutoGenerateSignature.typeface, if (italic) Typeface.ITALIC else Typeface.NORMAL)

                this@AutoGenerateSignature.bold = false

                boldLiveData.value = false

            }
        }

        invalidate()
    }

    /**
     * Same effect as setBold, but pushes no action.
     */
    fun setBoldr(bold: Boolean) {


        textView.apply {
            if (bold && italic) {
                // If both bold and italic should be applied
                setTypeface(this@AutoGenerateSignature.typeface, Typeface.BOLD_ITALIC)
                this@AutoGenerateSignature.bold = true
                this@AutoGenerateSignature.boldLiveData.value = true

            } else if (bold) {
                // Apply only bold
                setTypeface(this@AutoGenerateSignature.typeface, Typeface.BOLD)

                this@AutoGenerateSignature.boldLiveData.value = true
                this@AutoGenerateSignature.bold = true

            } else {
                // Remove bold while maintaining italic state if needed
                setTypeface(this@AutoGenerateSignature.typeface, if (italic) Typeface.ITALIC else Typeface.NORMAL)

                this@AutoGenerateSignature.boldLiveData.value = false
                this@AutoGenerateSignature.bold = false

            }
        }

        invalidate()
    }



    val textSizeData: MutableLiveData<Int> = MutableLiveData(textSize.toInt())
    val colorData: MutableLiveData<Int> = MutableLiveData(textColor)
    val fontData: MutableLiveData<Int> = MutableLiveData(R.font.poppins)

    /** Font resource of each typeface set through [font], so an undone FontAction names its font again. */
    private val fontIds = HashMap<Typeface, Int>()

    var color: Int
        get() = textColor
        set(value) = setTextColor(value)

    /** The @FontRes of the signature text. */
    var font: Int
        get() = fontData.value ?: R.font.poppins
        set(value) {
            val loaded = TypefaceLoader.load(context, value) ?: return
            fontIds[loaded] = value
            setFontFamilyWithTypeface(loaded)
            fontData.value = value
        }

    fun setDrawable(resId: Int) = setImage(resId)

    /** Takes back the last recorded change with the setters that record nothing. */
    fun removePreviousChange() {
        if (actions.isEmpty()) {
            post(CaseRunnable(this, 10))
            return
        }
        when (val action = actions.removeAt(actions.size - 1)) {
            is TextAction -> setTextr(action.text)
            is SizeAction -> setTextSizeR(action.textSize)
            is UnderlineAction -> {
                applyUnderlineRaw(action.shouldUnderline)
                underlineLiveData.value = action.shouldUnderline
            }
            is ColorAction -> {
                textColor = action.textColor
                textView.setTextColor(action.textColor)
                imageView.setColorFilter(action.textColor, PorterDuff.Mode.SRC_IN)
                colorData.value = action.textColor
                if (hasBackgroundColor) {
                    backgroundColor = action.backgroundColor
                    background = ColorDrawable(action.backgroundColor)
                }
            }
            is FontAction -> {
                typeface = action.fontFamily
                italic = action.isItalic
                bold = action.isBold
                val style = (if (bold) Typeface.BOLD else 0) or (if (italic) Typeface.ITALIC else 0)
                textView.setTypeface(action.fontFamily, style)
                fontData.value = action.fontFamily?.let { fontIds[it] } ?: R.font.poppins
            }
        }
        invalidate()
    }

    private val shareFile: File
        get() = File(context.cacheDir, "signature.png")

    /** Writes the signature as a PNG to the gallery and to the file [shareImage] hands on. */
    fun saveBitmap() {
        val bitmap = captureBitmap(true)
        shareFile.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            BitmapRepositoryImpl(context).saveBitmapToGallery(bitmap) {}
        }
    }

    /** Starts a share chooser for the PNG that [saveBitmap] wrote. */
    fun shareImage() {
        if (!shareFile.exists()) return
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", shareFile)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        const val ZERO = 0

    }

}
