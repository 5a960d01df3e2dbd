package `in`.rensanix.design

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** An image span drawn centred on the text line instead of sitting on the baseline. */
class VerticalImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val fontMetrics = paint.fontMetricsInt
            val fontHeight = fontMetrics.descent - fontMetrics.ascent
            val centerY = fontMetrics.ascent + fontHeight / 2
            fm.ascent = centerY - bounds.height() / 2
            fm.top = fm.ascent
            fm.bottom = centerY + bounds.height() / 2
            fm.descent = fm.bottom
        }
        return bounds.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        canvas.save()
        val fontMetrics = paint.fontMetricsInt
        val fontHeight = fontMetrics.descent - fontMetrics.ascent
        val centerY = y + fontMetrics.descent - fontHeight / 2
        canvas.translate(x, (centerY - d.bounds.height() / 2).toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
