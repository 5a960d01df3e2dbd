// Stand-in for com.nex3z:flowlayout's FlowLayout (not served): a ViewGroup that places its
// children left to right and wraps them onto new rows when a row is full.
package com.nex3z.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

open class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    /** Space between children of a row and between rows, in pixels. */
    var childSpacing: Int = 0
    /**
     * Spacing comes only from these two properties here, because attrs is passed straight to
     * ViewGroup. The library also reads its spacing from XML attributes and offers gravity and
     * right-to-left rows, which this stub lacks.
     */
    var rowSpacing: Float = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var rowWidth = 0
        var rowHeight = 0
        var usedWidth = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            if (rowWidth > 0 && rowWidth + childSpacing + w > maxWidth) {
                height += rowHeight + rowSpacing.toInt()
                rowWidth = 0
                rowHeight = 0
            }
            rowWidth += (if (rowWidth > 0) childSpacing else 0) + w
            rowHeight = maxOf(rowHeight, child.measuredHeight)
            usedWidth = maxOf(usedWidth, rowWidth)
        }
        height += rowHeight
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val w = child.measuredWidth
            if (x > 0 && x + childSpacing + w > maxWidth) {
                y += rowHeight + rowSpacing.toInt()
                x = 0
                rowHeight = 0
            }
            if (x > 0) x += childSpacing
            child.layout(paddingLeft + x, y, paddingLeft + x + w, y + child.measuredHeight)
            x += w
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
