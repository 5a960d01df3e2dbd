/*
 * Recycler adapter for a social post's image strip that turns each view type into either the add
 * tile or an image tile. Both holders share the click listener, and only image tiles get the drag
 * requester used for reordering.
 */
package `in`.rensanix.widgets.ui

import android.view.View
import `in`.rensanix.design.BaseRecyclerAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.utils.RecyclerDragDropItemTouchCallback
import `in`.rensanix.widgets.R
import `in`.rensanix.widgets.ui.viewholder.SocialMultiImageAddItemViewHolder
import `in`.rensanix.widgets.ui.viewholder.SocialMultiImageItemViewHolder

class SocialPostImageAdapter(
    private val listener: ViewOnClickListener<BaseViewModel>?,
    private val dragRequester: RecyclerDragDropItemTouchCallback.DragRequester?
) : BaseRecyclerAdapter<BaseViewModel>() {

    /**
     * The cases match the layoutRes values declared by the two UI models, and any other view type
     * throws rather than falling back.
     */
    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            R.layout.layout_social_multi_image_add_item -> SocialMultiImageAddItemViewHolder(view, listener)
            R.layout.layout_social_multi_image_item -> SocialMultiImageItemViewHolder(view, listener, dragRequester)
            else -> throw Exception("ViewHolder Not Found for this $viewType")
        }
    }
}
