/*
 * Renders the "write a comment" row, showing the user's avatar unless the viewer is a lurker. The
 * card's click handler is attached once at construction. On click, it forwards whichever model was
 * bound last to the optional listener. Both full binds and payload binds store the model first and
 * then refresh the views.
 */
package `in`.rensanix.community.posts.detail.ui.viewholder

import android.view.View
import androidx.core.view.isVisible
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutSocialPostCreateCommentItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadUrl

class SocialPostDetailCreateCommentViewHolder(
    itemView: View,
    listener: ViewOnClickListener<in BaseViewModel>?
) :
    BaseViewHolder<SocialPostDetailCreateCommentViewHolder.SocialPostDetailCreateCommentUiModel>(itemView) {

    private val clickListener = listener
    private val binding = LayoutSocialPostCreateCommentItemBinding.bind(itemView)
    /**
     * Holds the most recent model. It stays null until the first bind, so a click before any bind
     * does nothing.
     */
    var model: SocialPostDetailCreateCommentUiModel? = null

    /**
     * Registered once per holder rather than per bind, because the handler reads the current model
     * at click time.
     */
    init {
        binding.cardView.setOnClickListener {
            handleClick()
        }
    }

    override fun bindModel(model: SocialPostDetailCreateCommentUiModel) {
        this.model = model
        updateViews(model)
    }

    /**
     * Payloads are not inspected. A partial update repeats the full bind.
     */
    override fun bindModelWithPayloads(
        model: SocialPostDetailCreateCommentUiModel,
        payloads: List<Any>
    ) {
        this.model = model
        updateViews(model)
    }

    private fun updateViews(model: SocialPostDetailCreateCommentUiModel) {
        with(binding) {
            // The avatar is hidden for lurker views, but the next line still loads the URL into
            // it.
            avatarImageView.isVisible = model.isLurkerView.not()
            avatarImageView.loadUrl(model.userDpUrl, R.drawable.ic_profile_placeholder)
        }
    }

    data class SocialPostDetailCreateCommentUiModel(
        val userDpUrl: String,
        val isLurkerView: Boolean
    ) :
        BaseViewModel {
        override val layoutRes: Int get() = R.layout.layout_social_post_create_comment_item
    }

    companion object {
        /**
         * This private extension sits in the companion but still reads the holder's private
         * listener and model. A null model or listener makes the click a no-op.
         */
        private fun SocialPostDetailCreateCommentViewHolder.handleClick() {
            model?.let { clickListener?.onClick(it) }
        }
    }

}
