/*
 * Sets item offsets by orientation. The base class gives each item but the first a leading gap and
 * gives the last item a trailing one; EdgeSpacingDecoration also adds a gap before the first item.
 */
package `in`.rensanix.design

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [space] between consecutive items of a linear or grid list (before every item but the
 * first, along the list's orientation) and [lastSpace] after the last item.
 */
open class SpacingItemDecoration @JvmOverloads constructor(
    @Px private val space: Int,
    @Px private val lastSpace: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Items being removed have no adapter position and get no offsets.
        if (position == RecyclerView.NO_POSITION) return
        // Any manager other than a horizontal LinearLayoutManager, grids included, counts as
        // vertical.
        val vertical = (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
        val before = if (position > 0) space else 0
        // With space 8, lastSpace 16 and three items, items 1 and 2 get 8 on top, and item 2 also
        // gets 16 below.
        val after = if (position == state.itemCount - 1) lastSpace else 0
        if (vertical) {
            outRect.top = before
            outRect.bottom = after
        } else {
            outRect.left = before
            outRect.right = after
        }
    }
}

/** The same decoration under the name some lists use. */
typealias SpaceItemDecoration = SpacingItemDecoration

/** Like [SpacingItemDecoration], and also [space] before the first and after the last item. */
class EdgeSpacingDecoration(@Px space: Int) : SpacingItemDecoration(space, space) {
    /**
     * space is private to the base class, so it is kept again here.
     */
    private val edge = space

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only the first item's leading side changes: the 0 from the base class becomes space.
        if (parent.getChildAdapterPosition(view) == 0) {
            val vertical = (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
            if (vertical) outRect.top = edge else outRect.left = edge
        }
    }
}

/** A thin divider line between the rows of a vertical list. */
class ItemDividerDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
