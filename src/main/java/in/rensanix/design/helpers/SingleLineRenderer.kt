/*
 * Fills one drawable behind a span on a single line, using startLine's top and bottom.
 */
package `in`.rensanix.design.helpers

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Layout

class SingleLineRenderer(
    horizontalPadding: Int,
    verticalPadding: Int,
    private val drawable: Drawable
) : TextRoundedBackgroundRenderer(horizontalPadding, verticalPadding) {

    override fun draw(
        canvas: Canvas,
        layout: Layout,
        startLine: Int,
        endLine: Int,
        startOffset: Int,
        endOffset: Int
    ) {
        val top = getLineTop(layout, startLine)
        val bottom = getLineBottom(layout, startLine)
        // Sorting keeps the bounds ordered in either direction: an RTL span from 200 to 80 gives
        // bounds 80..200.
        val leftOffset = Math.min(startOffset, endOffset)
        val rightOffset = Math.max(startOffset, endOffset)

        drawable.setBounds(leftOffset, top, rightOffset, bottom)
        drawable.draw(canvas)
    }
}
