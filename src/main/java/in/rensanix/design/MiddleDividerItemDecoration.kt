/*
 * Draws grid dividers in a RecyclerView: vertical lines at the right edge of leading children and
 * horizontal lines under the first child's row. getItemOffsets reserves right and bottom space
 * sized from the divider drawables, and onDraw uses dividerType to pick which draw helpers run.
 * Both drawables must be non-null before any offset or drawing happens.
 */
package `in`.rensanix.design

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class MiddleDividerItemDecoration: RecyclerView.ItemDecoration() {

    private var verticalDivider: Drawable? = null
    private var horizontalDivider: Drawable? = null
    /**
     * Any value other than HORIZONTAL or BOTH, including the initial 0, selects vertical dividers
     * only.
     */
    private var dividerType = 0
    /**
     * Scratch rect shared by both draw helpers and overwritten for each child, so it must be read
     * before the next child is measured.
     */
    private val bounds = Rect()

    companion object {
        const val HORIZONTAL = 1
        const val BOTH = 2
        const val TAG = "DividerItem"
        private val LIST_DIVIDER_ATTRS = intArrayOf(
            android.R.attr.listDivider)
    }

    /**
     * Each vertical divider spans the full usable height, so a single line covers every row of a
     * column boundary.
     */
    private fun drawVerticalDividers(c: Canvas, parent: RecyclerView) {
        c.save()
        val top: Int
        val bottom: Int
        // With clipToPadding, lines are clipped to the padded area and stop at the padding;
        // without it they run edge to edge.
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            c.clipRect(parent.paddingLeft, top,
                parent.width - parent.paddingRight, bottom)
        } else {
            top = 0
            bottom = parent.height
        }

        // For a grid, only the first spanCount children are examined (e.g. span 3 gives dividers
        // after children 0 and 1); otherwise every child except the last gets one.
        var last = parent.childCount
        parent.layoutManager?.let {
            if (it is GridLayoutManager) {
                last = it.spanCount
            }
        }

        // No divider after the last column
        for (i in 0 until last - 1) {
            val child = parent.getChildAt(i) ?: return
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, bounds)
            val right = bounds.right + child.translationX.roundToInt()
            // The divider is drawn inside the child's right bound, ending exactly at that edge.
            val left = right - (verticalDivider?.intrinsicWidth ?: 0)
            verticalDivider?.setBounds(left, top, right, bottom)
            verticalDivider?.draw(c)
        }
        c.restore()
    }

    private fun drawHorizontalDividers(c: Canvas, parent: RecyclerView) {
        c.save()
        val left: Int
        val right: Int
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            c.clipRect(left, parent.paddingTop,
                right, parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }
        // For a grid, last becomes 6 minus (6 mod spanCount, or spanCount when that is 0): span 3
        // gives 3, span 4 gives 4, span 2 gives 4, so last/3 is 1 and the loop runs once. Without
        // a grid it stays 6 and the loop runs twice.
        var last = 6
        parent.layoutManager?.let {
            if (it is GridLayoutManager) {
                var v = last.rem(it.spanCount)
                if (v == 0) v = it.spanCount
                last -= v
            }
        }
        for (i in 0 until last/3) {
            // Every pass reads child 0, so each iteration draws the same line under the first
            // child's row, across the full usable width.
            val child = parent.getChildAt(0) ?: return
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val bottom = bounds.bottom + child.translationY.roundToInt()
            val top = bottom - (horizontalDivider?.intrinsicHeight ?: 0)
            horizontalDivider?.setBounds(left, top, right, bottom)
            horizontalDivider?.draw(c)
        }
        c.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (verticalDivider == null || horizontalDivider == null) {
            // The indexed assignment calls Rect.set(left, top, right, bottom), so only right and
            // bottom offsets are ever nonzero.
            outRect[0, 0, 0] = 0
            return
        }
        if (dividerType == BOTH) {
            outRect[0, 0, verticalDivider?.intrinsicWidth ?: 0] =
                horizontalDivider?.intrinsicHeight ?: 0
        } else if (dividerType == HORIZONTAL) {
            outRect[0, 0, 0] = verticalDivider?.intrinsicHeight ?: 0
        } else {
            outRect[0, 0, horizontalDivider?.intrinsicWidth ?: 0] = 0
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A layout manager is required because drawVerticalDividers dereferences it with !!.
        if (parent.layoutManager == null || verticalDivider == null
            || horizontalDivider == null) {
            return
        }
        if (dividerType == BOTH) {
            // Horizontal lines are drawn first, so vertical lines paint over them where they
            // cross.
            drawHorizontalDividers(c, parent)
            drawVerticalDividers(c, parent)
        } else if (dividerType == HORIZONTAL) {
            drawHorizontalDividers(c, parent)
        } else {
            drawVerticalDividers(c, parent)
        }
    }
}
