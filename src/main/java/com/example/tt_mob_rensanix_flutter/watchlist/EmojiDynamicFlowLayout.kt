/*
 * Lays emoji cells out left to right and starts a new row when the next cell would pass the inner
 * width, with equal spacing between cells and between rows. onMeasure and onLayout run the same
 * wrap test, one to size the view and one to place the cells, so they must change together.
 */
package com.example.tt_mob_rensanix_flutter.watchlist

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Shows a list of emoji as tappable cells that wrap onto as many rows as the width needs.
 */
class EmojiDynamicFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /**
     * 8dp turned into whole pixels for the display's density.
     */
    private val spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()

    fun setEmojis(emojis: List<String>, onEmojiClicked: (String) -> Unit) {
        removeAllViews()
        emojis.forEach { emoji ->
            addView(TextView(context).apply {
                text = emoji
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                setOnClickListener { onEmojiClicked(emoji) }
            })
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val widthLimited = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
        var x = 0
        var rowHeight = 0
        var height = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // Example with a 100px inner width, 8px spacing and 40x30 cells: x goes 0, 48, 96; the
            // third cell would need 136, so it wraps and the height is 30 + 8 + 30 = 68. The x > 0
            // test puts a cell wider than the row on its own row instead of leaving an empty row
            // above it.
            if (widthLimited && x > 0 && x + child.measuredWidth > maxWidth) {
                height += rowHeight + spacing
                x = 0
                rowHeight = 0
            }
            x += child.measuredWidth + spacing
            // x carries a trailing gap after each cell; subtracting it gives the row's real width.
            widest = maxOf(widest, x - spacing)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        height += rowHeight
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // The same test as onMeasure in absolute coordinates: paddingLeft plus the row offset
            // plus the width against width minus paddingRight.
            if (x > paddingLeft && x + child.measuredWidth > maxRight) {
                x = paddingLeft
                y += rowHeight + spacing
                rowHeight = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
