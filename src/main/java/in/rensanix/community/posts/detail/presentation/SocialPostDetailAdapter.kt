/*
 * Builds the rows of a post detail list, picking a view holder from each row's layout resource id,
 * which serves as the view type. It covers the app bar, the post, the comment box, comments,
 * deleted comments, an empty state, a no-comments row and a load-all-comments row. All
 * click-capable holders share one listener, and only the post holder also gets the lifecycle. The
 * two overrides feed the base adapter's list diffing: one matches rows by id, and the other
 * supplies a change payload for partial rebinds.
 */
package `in`.rensanix.community.posts.detail.presentation

import android.view.View

import androidx.lifecycle.Lifecycle

import `in`.rensanix.community.R
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailAppbarViewHolder
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailCommentDeletedViewHolder
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailCommentDeletedViewHolder.SocialPostDetailCommentDeletedUiModel
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailCommentViewHolder
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailCommentViewHolder.SocialPostDetailCommentUiItem
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailCreateCommentViewHolder
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailCreateCommentViewHolder.SocialPostDetailCreateCommentUiModel
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailLoadAllCommentsViewHolder
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailNoCommentsViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem
import `in`.rensanix.design.BaseRecyclerAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.viewholders.EmptyDataViewHolder

class SocialPostDetailAdapter(
    listener: ViewOnClickListener<in BaseViewModel>?,
    private val lifecycle: Lifecycle?,
) :
    BaseRecyclerAdapter<BaseViewModel>() {

    /**
     * The unchecked cast is safe to use because an `in BaseViewModel` listener already accepts any
     * BaseViewModel. Generics are erased, so no check happens at runtime, and a null listener
     * stays null.
     */
    private val listener = listener as ViewOnClickListener<BaseViewModel>?

    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<*> {
        // Any layout id not listed here throws, so each new row layout needs its own branch.
        return when (viewType) {
            R.layout.Z -> SocialPostDetailAppbarViewHolder(
                view,
                listener
            )
            // The post holder gets fixed arguments 0, false and false, plus the lifecycle, which
            // no other holder receives.
            R.layout.a1 -> SocialSpaceDetailPostViewHolder(
                view,
                listener,
                0,
                false,
                false,
                lifecycle
            )
            R.layout.layout_social_post_create_comment_item -> SocialPostDetailCreateCommentViewHolder(
                view,
                listener
            )
            R.layout.layout_social_post_comment_item -> SocialPostDetailCommentViewHolder(
                view,
                listener
            )
            // This layout id comes from the design module's R class, not this module's.
            `in`.rensanix.design.R.layout.empty_data_item -> EmptyDataViewHolder(view)
            R.layout.layout_social_post_comment_deleted_item -> SocialPostDetailCommentDeletedViewHolder(
                view
            )
            R.layout.layout_social_post_detail_no_comments -> SocialPostDetailNoCommentsViewHolder(
                view
            )
            R.layout.layout_social_post_detail_load_all_comments -> SocialPostDetailLoadAllCommentsViewHolder(
                view,
                listener
            )
            else -> throw Exception("No Viewholder found for SocialPostDetailAdapter")
        }
    }

    /**
     * Live comments and deleted comments both match on commentId, and posts match on postId. Pairs
     * of differing types, such as a live comment against a deleted comment with the same
     * commentId, fail every check here and fall through to the base rule.
     */
    override fun areItemsTheSame(oldItem: BaseViewModel, newItem: BaseViewModel): Boolean {
        if (oldItem is SocialPostDetailCommentUiItem.UiModel &&
            newItem is SocialPostDetailCommentUiItem.UiModel
        ) return oldItem.commentId == newItem.commentId
        if (oldItem is SocialSpaceDetailPostUiItem.UiModel &&
            newItem is SocialSpaceDetailPostUiItem.UiModel
        ) return oldItem.postId == newItem.postId
        if (oldItem is SocialPostDetailCommentDeletedUiModel &&
            newItem is SocialPostDetailCommentDeletedUiModel
        ) return oldItem.commentId == newItem.commentId
        // Every pair of create-comment models counts as the same row, so a change to its content
        // rebinds the existing row instead of removing and inserting it.
        if (oldItem is SocialPostDetailCreateCommentUiModel &&
            newItem is SocialPostDetailCreateCommentUiModel
        ) return true
        return super.areItemsTheSame(oldItem, newItem)
    }

    /**
     * The payload depends only on newItem's type. For a comment it is that comment's
     * isReactionAdded Boolean, so an item with true yields true, and the other listed types always
     * yield true.
     */
    override fun getChangePayload(oldItem: BaseViewModel, newItem: BaseViewModel): Any? =
        when (newItem) {
            is SocialPostDetailCommentUiItem.UiModel -> newItem.isReactionAdded
            is SocialSpaceDetailPostUiItem.UiModel -> true
            is SocialPostDetailCommentDeletedUiModel -> true
            is SocialPostDetailCreateCommentUiModel -> true
            else -> super.getChangePayload(oldItem, newItem)
        }
}
