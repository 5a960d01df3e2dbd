/*
 * Turns engagement card items into view holders and tells the list how to diff them. The view type
 * is matched against layout resource ids: R.layout.a1 gets a SocialSpaceDetailPostViewHolder that
 * shares the adapter's click listener and lifecycle, and the error layout gets
 * EngagementCardErrorViewHolder. For the diff, post items count as the same item when their
 * postIds match, and any new post item gets true as its change payload. Every other item pair
 * falls back to BaseRecyclerAdapter.
 */
package `in`.rensanix.community.engagementcard.presentation

import android.view.View
import androidx.lifecycle.Lifecycle
import `in`.rensanix.community.R
import `in`.rensanix.community.engagementcard.ui.EngagementCardErrorViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder
import `in`.rensanix.design.BaseRecyclerAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

class EngagementCardViewAdapter(
    listener: ViewOnClickListener<in BaseViewModel>?,
    private val lifecycle: Lifecycle?
) : BaseRecyclerAdapter<BaseViewModel>() {

    private val clickListener = listener

    override fun getViewHolder(view: View, viewType: Int): BaseViewHolder<out BaseViewModel> {
        return when (viewType) {
            R.layout.a1 -> {
                SocialSpaceDetailPostViewHolder(view, clickListener, 0, true, false, lifecycle)
            }
            R.layout.engagement_card_error_item -> {
                EngagementCardErrorViewHolder(view,clickListener)
            }
            else -> throw Exception("No Viewholder found for EngagmentCardViewAdapter")
        }
    }

    override fun getChangePayload(
        oldItem: BaseViewModel,
        newItem: BaseViewModel
    ): Any? {
        // The payload depends on newItem alone. If a post's content changes but its postId stays
        // the same, the payload is true whatever oldItem held.
        return when (newItem) {
            is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel -> {
                true
            }

            else -> super.getChangePayload(oldItem, newItem)
        }
    }

    override fun areItemsTheSame(
        oldItem: BaseViewModel,
        newItem: BaseViewModel
    ): Boolean {
        return if (oldItem is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel &&
            newItem is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel
        ) {
            // Only the postId is compared, so two versions of one post with different counts or
            // text are still the same item. A post compared with a non-post item goes to the base
            // check.
            oldItem.postId == newItem.postId
        } else {
            super.areItemsTheSame(oldItem, newItem)
        }
    }
}
