package V9

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.zipoapps.premiumhelper.ui.rate.RateBarDialog

/** Stand-in for PremiumHelper's button styling (`V9.c_2` in the compiled build): [b] paints a rounded button in the style's colour. */
object c_2 {
    fun b(context: Context, style: RateBarDialog.c_2, default: RateBarDialog.c_2): Drawable {
        val colorRes = style.f ?: default.f
        return GradientDrawable().apply {
            cornerRadius = 12 * context.resources.displayMetrics.density
            setColor(if (colorRes != null) ContextCompat.getColor(context, colorRes) else 0xFF3949AB.toInt())
        }
    }
}
