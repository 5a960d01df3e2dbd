package `in`.rensanix.design.helpers

import android.graphics.Canvas
import android.text.Layout

/**
 * Draws the rounded background of a text range on a canvas; lines are padded by
 * [verticalPadding] above and below, and the range by [horizontalPadding] at its ends.
 */
abstract class TextRoundedBackgroundRenderer(
    val horizontalPadding: Int,
    val verticalPadding: Int
) {

    abstract fun draw(
        canvas: Canvas,
        layout: Layout,
        startLine: Int,
        endLine: Int,
        startOffset: Int,
        endOffset: Int
    )

    /** The top of [line], raised by the vertical padding. */
    protected fun getLineTop(layout: Layout, line: Int): Int = layout.getLineTop(line) - verticalPadding

    /** The bottom of [line] without the spacing below the last line, lowered by the vertical padding. */
    protected fun getLineBottom(layout: Layout, line: Int): Int {
        var bottom = layout.getLineBottom(line)
        if (line == layout.lineCount - 1) bottom -= (layout.spacingAdd + 0.5f).toInt()
        return bottom + verticalPadding
    }
}
