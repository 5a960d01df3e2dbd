/*
 * Draws a rounded background behind a text span that spans several lines. It places a cap piece on
 * the first line, a padded full-width mid piece on each line in between, and a cap piece on the
 * last line. Which of drawableLeft and drawableRight fills a cap depends on the x order of that
 * cap's two ends, so the same code serves both text directions.
 */
package `in`.rensanix.design.helpers

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Layout

class MultiLineRenderer(
    horizontalPadding: Int,
    verticalPadding: Int,
    private val drawableLeft: Drawable,
    private val drawableMid: Drawable,
    private val drawableRight: Drawable
) : TextRoundedBackgroundRenderer(horizontalPadding, verticalPadding) {

    override fun draw(
        canvas: Canvas,
        layout: Layout,
        startLine: Int,
        endLine: Int,
        startOffset: Int,
        endOffset: Int
    ) {
        // Only the first line's paragraph direction is read, and it decides the padded edge used
        // for both caps.
        val startLineDir = layout.getParagraphDirection(startLine)

        // On the first line, the cap runs from startOffset to the padded trailing edge. For LTR
        // with startOffset 40, a line right of 300 and padding 8, drawEndCap gets 40 and 308 and
        // fills drawableLeft over 40..308.
        val endRightRtl = if (startLineDir == Layout.DIR_LEFT_TO_RIGHT) {
            layout.getLineRight(startLine) + horizontalPadding
        } else {
            layout.getLineLeft(startLine) - horizontalPadding
        }.toInt()
        drawEndCap(
            canvas,
            startOffset,
            getLineTop(layout, startLine),
            endRightRtl,
            getLineBottom(layout, startLine)
        )

        // Only the lines strictly between the first and last get a mid piece, so none are drawn
        // when endLine is startLine + 1.
        for (i in startLine + 1 until endLine) {
            drawableMid.setBounds(
                layout.getLineLeft(i).toInt() - horizontalPadding,
                getLineTop(layout, i),
                layout.getLineRight(i).toInt() + horizontalPadding,
                getLineBottom(layout, i)
            )
            drawableMid.draw(canvas)
        }

        // The last cap's padded edge is taken from startLine's left (LTR) or right (RTL), and it
        // runs to endOffset on endLine.
        val startLeftRtl = if (startLineDir == Layout.DIR_LEFT_TO_RIGHT) {
            layout.getLineLeft(startLine) - horizontalPadding
        } else {
            layout.getLineRight(startLine) + horizontalPadding
        }.toInt()
        drawStartCap(
            canvas,
            startLeftRtl,
            getLineTop(layout, endLine),
            endOffset,
            getLineBottom(layout, endLine)
        )
    }

    /**
     * When middleX is greater, the span runs right to left, so drawableLeft fills
     * bottomX..middleX; otherwise drawableRight fills middleX..bottomX. For example, edge 12 and
     * endOffset 150 put drawableRight over 12..150.
     */
    private fun drawStartCap(
        canvas: Canvas,
        middleX: Int,
        top: Int,
        bottomX: Int,
        bottom: Int
    ) {
        if (middleX > bottomX) { // RTL
            drawableLeft.setBounds(bottomX, top, middleX, bottom)
            drawableLeft.draw(canvas)
        } else {
            drawableRight.setBounds(middleX, top, bottomX, bottom)
            drawableRight.draw(canvas)
        }
    }

    /**
     * This mirrors drawStartCap with the drawables swapped, so the first line's cap shows the
     * opposite rounded side from the last line's cap.
     */
    private fun drawEndCap(
        canvas: Canvas,
        middleX: Int,
        top: Int,
        bottomX: Int,
        bottom: Int
    ) {
        if (middleX > bottomX) { // RTL
            drawableRight.setBounds(bottomX, top, middleX, bottom)
            drawableRight.draw(canvas)
        } else {
            drawableLeft.setBounds(middleX, top, bottomX, bottom)
            drawableLeft.draw(canvas)
        }
    }
}
