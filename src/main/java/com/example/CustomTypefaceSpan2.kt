package com.example

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Custom typeface span.
 */
class CustomTypefaceSpan2 /**
 * Instantiates a new typeface span.
 *
 * @param family    the family
 * @param typeface  the typeface
 */
(family: String?,
    private val typeface: Typeface

) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyStyleTo(ds, typeface)
    }

    // Measuring uses the same styling as drawing so text width matches what is drawn.
    override fun updateMeasureState(paint: TextPaint) {
        applyStyleTo(paint, typeface)
    }

    companion object {

        /**
         * Apply style to.
         *
         * @param paint    the paint
         * @param typeface the typeface
         */
        private fun applyStyleTo(paint: Paint, typeface: Typeface) {
            val oldStyle: Int
            // A paint with no typeface is treated as plain style.
            val old: Typeface? = paint.typeface
            oldStyle = old?.style ?: 0

            // Bits present in the old style but absent from the new typeface, e.g. old BOLD_ITALIC
            // (3) with new ITALIC (2) gives 1, so only bold is faked.
            val fake = oldStyle and typeface.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }

            if (fake and Typeface.ITALIC != 0) {
                // A skew of -0.25 slants glyphs right to imitate italic when the typeface lacks
                // it.
                paint.textSkewX = -0.25f
            }

            paint.typeface = typeface
        }
    }
}
