/*
 * Measures where the text begins and ends in the Layout, widens those edges by the horizontal
 * padding, and passes them to a single-line or a multi-line renderer, each built lazily on first
 * use.
 */
package `in`.rensanix.helpers

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Layout
import `in`.rensanix.design.helpers.MultiLineRenderer
import `in`.rensanix.design.helpers.SingleLineRenderer
import `in`.rensanix.design.helpers.TextRoundedBackgroundRenderer

/**
 * Draws a rounded background behind text laid out in a [Layout].
 */
class TextRoundedBackgroundHelper(
    val horizontalPadding: Int,
    verticalPadding: Int,
    drawable: Drawable,
    drawableLeft: Drawable,
    drawableMid: Drawable,
    drawableRight: Drawable,
) {
    private val singleLineRenderer: TextRoundedBackgroundRenderer by lazy {
        SingleLineRenderer(horizontalPadding, verticalPadding, drawable)
    }
    private val multiLineRenderer: TextRoundedBackgroundRenderer by lazy {
        MultiLineRenderer(horizontalPadding, verticalPadding, drawableLeft, drawableMid, drawableRight)
    }

    fun draw(
        canvas: Canvas,
        text: String,
        layout: Layout,
    ) {
        // Offsets 0 and text.length are looked up in layout, so text is expected to be the
        // layout's text from its start.
        val rangeEnd = text.length
        val rangeStartLine = layout.getLineForOffset(0)
        val rangeEndLine = layout.getLineForOffset(rangeEnd)
        // Paragraph direction is 1 or -1, so the padding pushes each edge outward: a left-to-right
        // line from x 20 to 100 with padding 8 gives left 12 and right 108.
        val rangeLeft =
            (layout.getPrimaryHorizontal(0) +
                layout.getParagraphDirection(rangeStartLine) * -1 * horizontalPadding).toInt()
        val rangeRight =
            (layout.getPrimaryHorizontal(rangeEnd) +
                layout.getParagraphDirection(rangeEndLine) * horizontalPadding).toInt()

        (if (rangeStartLine == rangeEndLine) singleLineRenderer else multiLineRenderer).draw(
            canvas,
            layout,
            rangeStartLine,
            rangeEndLine,
            rangeLeft,
            rangeRight,
        )
    }
}
