/*
 * Drawing and measuring get the same change, so measured widths match the drawn text.
 */
package `in`.rensanix.design

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Draws and measures the spanned text in [typeface]. */
class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) = apply(ds)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        // Style bits the typeface lacks (bold/italic asked for by the text) are faked.
        val missing = (paint.typeface?.style ?: 0) and typeface.style.inv()
        // Bold text (style 1) over a regular typeface (style 0) leaves bit 1 missing, so bold is
        // faked. A paint with no typeface counts as style 0.
        if (missing and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (missing and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = typeface
    }
}
