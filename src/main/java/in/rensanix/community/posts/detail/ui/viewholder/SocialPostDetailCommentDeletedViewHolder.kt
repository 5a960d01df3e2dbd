/*
 * Renders the placeholder row for a deleted comment. The bound model supplies the timestamp shown
 * after a localized label, and whether the layout's extra view appears.
 */
package `in`.rensanix.community.posts.detail.ui.viewholder

import android.view.View
import androidx.core.view.isVisible
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutSocialPostCommentDeletedItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel

class SocialPostDetailCommentDeletedViewHolder(itemView: View) :
    BaseViewHolder<SocialPostDetailCommentDeletedViewHolder.SocialPostDetailCommentDeletedUiModel>(itemView) {

    private val binding = LayoutSocialPostCommentDeletedItemBinding.bind(itemView)

    override fun bindModel(model: SocialPostDetailCommentDeletedUiModel) {
        with(binding) {
            // The extra view is hidden only for the first comment in the list and shown for every
            // later one.
            view.isVisible = model.isFirstComment.not()
            // Joins the label, one space and the raw timestamp, so a label "Deleted" with
            // timestamp "2h" shows "Deleted 2h".
            textView.text = root.context.getString(R.string.deleted_comment_label) + " " + model.timeStamp
        }
    }

    /**
     * commentId is carried for list bookkeeping and is not read when binding.
     */
    data class SocialPostDetailCommentDeletedUiModel(
        val commentId: String,
        val timeStamp: String,
        val isFirstComment: Boolean
    ) : BaseViewModel {
        override val layoutRes: Int get() = R.layout.layout_social_post_comment_deleted_item
    }
}
