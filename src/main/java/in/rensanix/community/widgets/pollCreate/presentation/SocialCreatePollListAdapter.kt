/*
 * Creates the view holders for the poll-creation list, choosing the holder class by view type,
 * where the view type is a layout resource id. Option rows get both the click listener and the
 * drag requester, while duration-day rows get only the click listener.
 */
package `in`.rensanix.community.widgets.pollCreate.presentation

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.widgets.pollCreate.ui.viewholder.SocialCreatePollOptionsViewHolder
import `in`.rensanix.community.widgets.pollCreate.ui.viewholder.SocialPollDurationDaysViewHolder
import `in`.rensanix.design.BaseRecyclerAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.utils.RecyclerDragDropItemTouchCallback

class SocialCreatePollListAdapter(
    clickListener: ViewOnClickListener<in BaseViewModel>?,
    val dragRequester: RecyclerDragDropItemTouchCallback.DragRequester?
) : BaseRecyclerAdapter<BaseViewModel>() {

    /**
     * The cast drops the `in` projection so the listener can be passed to holders typed on
     * BaseViewModel. Because of type erasure, the cast is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    val clickListener = clickListener as ViewOnClickListener<BaseViewModel>?
    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<*> {
        // Any layout id other than these two throws, so a new row type needs its own branch here.
        return when (viewType) {
            R.layout.layout_social_poll_create_option_item -> SocialCreatePollOptionsViewHolder(
                itemView = view,
                clickListener = clickListener,
                dragRequester = dragRequester
            )
            R.layout.layout_social_poll_duration_days_item -> SocialPollDurationDaysViewHolder(view, clickListener)
            else -> throw RuntimeException("SocialCreatePollListAdapter: No ViewHolder found")
        }
    }
}
