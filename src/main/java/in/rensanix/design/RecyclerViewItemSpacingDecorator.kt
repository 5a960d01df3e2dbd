package `in`.rensanix.design

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * An extension of RecyclerView.ItemDecoration for LinearLayoutManager to apply spacing between RecyclerView items
 * @property margin the space between items
 */
class RecyclerViewItemSpacingDecorator constructor(@Px private val margin: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Throws at layout time if no LayoutManager is set.
        val layoutManager = parent.layoutManager ?: throw Exception("The RecyclerView does not have a LayoutManager")
        if (layoutManager is LinearLayoutManager) {
            // The view at adapter position 0 gets no offset. Every other view gets margin
            // on top when the orientation is LinearLayout.VERTICAL, and on the left otherwise.
            if(parent.getChildAdapterPosition(view) != 0){
                when(layoutManager.orientation){
                    LinearLayout.VERTICAL -> outRect.top = margin
                    else -> outRect.left = margin
                }
            }
        } else {
            // Subclasses of LinearLayoutManager are accepted; any other manager throws.
            throw Exception("RecyclerViewItemSpacingDecorator should be used with only LinearLayoutManager")
        }
    }
}
