/*
 * Records item heights by adapter position after every layout and scroll, and sums them for
 * offsets. Observers are kept as one list per position and are called only from onLayoutCompleted.
 */
package `in`.rensanix.design

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical LinearLayoutManager that remembers the height of every item it has laid out, so the
 * scroll offset is the true distance from the list's top (not RecyclerView's estimate), and tells
 * position observers where an item's top sits in the list's content (the sum of the heights above
 * it) whenever a layout changes that value.
 */
class LinearLayoutManagerAccurateOffset(context: Context) : LinearLayoutManager(context) {

    private val itemHeights = HashMap<Int, Int>()
    private val positionObservers = HashMap<Int, MutableList<(Int) -> Unit>>()
    /**
     * The offset last reported per position, so observers hear only of changes.
     */
    private val lastOffsets = HashMap<Int, Int>()

    fun addPositionObserver(position: Int, observer: (Int) -> Unit) {
        positionObservers.getOrPut(position) { mutableListOf() }.add(observer)
        // Dropping the last offset makes the next layout report again, giving the new observer a
        // first value and earlier ones a repeat.
        lastOffsets.remove(position)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            // These are the views' own heights, without decoration insets or margins.
            itemHeights[getPosition(child)] = child.height
        }
        positionObservers.forEach { (position, observers) ->
            if ((0 until position).any { it !in itemHeights }) return@forEach
            val offset = offsetOf(position)
            if (lastOffsets[position] != offset) {
                lastOffsets[position] = offset
                observers.forEach { it(offset) }
            }
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            itemHeights[getPosition(child)] = child.height
        }
        return scrolled
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) return 0
        val first = findFirstVisibleItemPosition()
        val firstView = findViewByPosition(first) ?: return 0
        // Heights of 100 and 120 above the first visible view, whose top is at -30, give 220 + 30
        // = 250.
        return offsetOf(first) - getDecoratedTop(firstView)
    }

    private fun offsetOf(position: Int): Int = (0 until position).sumOf { itemHeights[it] ?: 0 }
}
