/*
 * A GridLayoutManager whose vertical scrolling can be turned off: canScrollVertically reports
 * false while scrollEnabled is false, otherwise it defers to the grid's own answer. Scrolling
 * starts enabled.
 */
package `in`.rensanix.design

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class NoScrollGridLayoutManager: GridLayoutManager {
    private var scrollEnabled = true

    constructor(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean):
            super(context, spanCount, orientation, reverseLayout)

    override fun canScrollVertically(): Boolean {
        return scrollEnabled && super.canScrollVertically()
    }

    fun setScrollEnabled(flag: Boolean){
        scrollEnabled = flag
    }
}
