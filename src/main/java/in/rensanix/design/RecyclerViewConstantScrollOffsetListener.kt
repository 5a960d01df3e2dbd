/*
 * Sums RecyclerView scroll deltas into running x and y totals and reports them after each scroll
 * event.
 */
package `in`.rensanix.design

import androidx.recyclerview.widget.RecyclerView

internal class RecyclerViewConstantScrollOffsetListener(val onScrollChanged: ((Int,Int) ->  Unit)?): RecyclerView.OnScrollListener() {

    var totalDy = 0
    var totalDx = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // When both scroll offsets are zero, the totals are reset so the summed deltas can't drift
        // from the list's start.
        if (recyclerView.computeHorizontalScrollOffset() == 0 && recyclerView.computeVerticalScrollOffset() == 0) {
            this.totalDx = 0
            this.totalDy = 0
        } else {
            this.totalDx += dx
            this.totalDy += dy
        }
        onScrollChanged?.invoke(this.totalDx, this.totalDy)
    }
}
