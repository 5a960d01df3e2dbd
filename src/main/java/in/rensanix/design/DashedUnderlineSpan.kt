/*
 * Underlines spanned text with dashes. The view calls drawBackground once per text line, and the
 * span clips its range to that line, takes x positions from the TextView's layout and strokes one
 * dashed segment.
 */
package `in`.rensanix.design

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.text.style.LineBackgroundSpan
import android.widget.TextView

/**
 * Underlines the spanned text of [textView] with a dashed line of [color]: [strokeWidth] thick,
 * dashes of [dashWidth] separated by [gapWidth], drawn [offsetY] below the baseline.
 */
class DashedUnderlineSpan(
    private val textView: TextView,
    color: Int,
    strokeWidth: Float,
    dashWidth: Float,
    gapWidth: Float,
    private val offsetY: Float
) : LineBackgroundSpan {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.STROKE
        this.strokeWidth = strokeWidth
        pathEffect = DashPathEffect(floatArrayOf(dashWidth, gapWidth), 0f)
    }
    /**
     * Reset and reused on every draw.
     */
    private val path = Path()

    override fun drawBackground(
        canvas: Canvas, p: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, lineNumber: Int
    ) {
        val layout = textView.layout ?: return
        val spanned = text as? android.text.Spanned ?: return
        // A span of 5 to 30 on a line of 0 to 20 draws from 5 to 20; a span that misses the line
        // returns at the check below.
        val spanStart = maxOf(start, spanned.getSpanStart(this))
        val spanEnd = minOf(end, spanned.getSpanEnd(this))
        if (spanStart >= spanEnd) return
        val startX = layout.getPrimaryHorizontal(spanStart)
        // When the span runs to the line's end, the dash reaches the line's right edge.
        val endX = if (spanEnd == end && lineNumber < layout.lineCount) layout.getLineRight(lineNumber) else layout.getPrimaryHorizontal(spanEnd)
        val y = baseline + offsetY
        path.reset()
        path.moveTo(startX, y)
        path.lineTo(endX, y)
        canvas.drawPath(path, paint)
    }
}
