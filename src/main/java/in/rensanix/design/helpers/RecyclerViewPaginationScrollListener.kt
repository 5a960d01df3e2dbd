/*
 * Calls onRequest on downward scrolls of a LinearLayoutManager list, or a subclass, once the
 * visible child count plus the last visible position reaches the item count. With 10 children,
 * last visible 40 and 50 items, 50 >= 50 fires. It fires on every such scroll event while this
 * holds.
 */
package `in`.rensanix.design.helpers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewPaginationScrollListener(private val onRequest: (() -> Unit)? = null) : RecyclerView.OnScrollListener() {

    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var lastVisibleItem = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        recyclerView.layoutManager ?: return

        if (recyclerView.layoutManager is LinearLayoutManager) {
            if (dy > 0) {
                recyclerView.layoutManager?.apply {
                    visibleItemCount = childCount
                    totalItemCount = itemCount
                    lastVisibleItem = (this as? LinearLayoutManager)?.findLastVisibleItemPosition()!!
                }

                if (visibleItemCount + lastVisibleItem >= totalItemCount)
                    onRequest?.invoke()

            }
        }
    }
}
