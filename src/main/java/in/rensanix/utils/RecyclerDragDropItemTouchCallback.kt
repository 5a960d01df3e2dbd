/*
 * An ItemTouchHelper.Callback that lets rows move in all four directions and cannot be swiped.
 * Long-press dragging is off, so a drag starts only when a row calls its DragRequester. Each time
 * the dragged row passes another, onMove hands both adapter positions to onItemMoved, and its
 * Boolean tells the helper whether the move was applied.
 */
package `in`.rensanix.utils

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets rows of a list be dragged to a new place; a drag starts when a row asks through its
 * [DragRequester] (its drag handle), and [onItemMoved] moves the item in the list.
 */
class RecyclerDragDropItemTouchCallback(
    private val onItemMoved: (from: Int, to: Int) -> Boolean
) : ItemTouchHelper.Callback() {

    /** Starts dragging a row, e.g. ItemTouchHelper::startDrag. */
    fun interface DragRequester {
        fun requestDrag(viewHolder: RecyclerView.ViewHolder)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END,
            0
        )

    /**
     * bindingAdapterPosition can be NO_POSITION (-1) while the adapter is updating; onItemMoved
     * receives such a value unchanged.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = onItemMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

    /**
     * This is left empty because the swipe flags above are 0, so no swipe ever reaches it.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun isLongPressDragEnabled(): Boolean = false
}
