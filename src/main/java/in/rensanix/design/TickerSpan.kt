/*
 * Span that replaces its text with a small badge: the text drawn at 10sp with wide letter spacing,
 * outlined by a rounded rectangle in strokeColor. getSize and draw apply the same size and
 * spacing, so the space reserved matches what is painted. context and typeface must be set before
 * layout, and the colors and cornerRadius before drawing.
 */
package `in`.rensanix.design

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.style.ReplacementSpan
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.spToPx
import kotlin.math.roundToInt

class TickerSpan : ReplacementSpan() {
  lateinit var context: Context
  /**
   * Used directly in pixels for both corner radii of the border.
   */
  var cornerRadius = 0
  var textColor = 0
  var strokeColor = 0

  private fun measureText(
    paint: Paint,
    text: CharSequence,
    start: Int,
    end: Int
  ) = paint.measureText(text, start, end)

  override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
    // Measures at the 10sp size, typeface and letter spacing used in draw, and adds 12dp for the
    // 6dp padding each side of the text drawn inside the border; context and typeface must be set first.
    val measurePaint = Paint(paint)
    measurePaint.typeface = typeface
    measurePaint.letterSpacing = 0.13F
    measurePaint.textSize = context.spToPx(10)
    return measurePaint.measureText(text, start, end).roundToInt() + context.dpToPx(12).toInt()
  }

  lateinit var typeface: Typeface

  override fun draw(
    canvas: Canvas,
    text: CharSequence,
    start: Int,
    end: Int,
    x: Float,
    top: Int,
    y: Int,
    bottom: Int,
    paint: Paint
  ) {
    // The shared paint is changed in place: fill and text color first, then stroke settings after
    // the text is drawn, so the text stays filled.
    paint.style = Paint.Style.FILL
    paint.color = textColor
    paint.typeface = typeface
    paint.letterSpacing = 0.13F
    paint.textSize = context.spToPx(10)
    val textBound: Rect = Rect()
    paint.getTextBounds(text.toString(), start, end, textBound)
    // The text baseline is raised 1dp above the line's baseline, and the border is placed around
    // that raised baseline.
    val linePlacement = y - context.dpToPx(1)

    canvas.drawText(
      text,
      start,
      end,
      x + context.dpToPx(6),
      linePlacement,
      paint
    )
    val boundHeight = textBound.height()
    // This is measured after the paint has draw's size and spacing, so it matches the text part of
    // getSize.
    val spannableWidth = measureText(paint, text, start, end)
    // Top is the text bound height plus 4dp above the baseline, and bottom is 4dp below it; e.g.
    // with 1dp as 2px, 14px bounds and y of 100, the baseline is 98 and the border spans 76 to
    // 106.
    val borderRect = RectF(
      x,
      linePlacement - boundHeight - context.dpToPx(4),
      spannableWidth + x + context.dpToPx(12),
      linePlacement + context.dpToPx(4)
    )
    paint.strokeWidth = context.dpToPx(1)
    paint.style = Paint.Style.STROKE
    paint.color = strokeColor

    canvas.drawRoundRect(
      borderRect,
      cornerRadius.toFloat(),
      cornerRadius.toFloat(),
      paint
    )
  }
}
