/*
 * Renders a single "load all comments" button row. Each bind attaches a click handler that passes
 * the row's model to the optional listener, so the receiver can tell which row type was tapped.
 */
package `in`.rensanix.community.posts.detail.ui.viewholder

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutSocialPostDetailLoadAllCommentsBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

class SocialPostDetailLoadAllCommentsViewHolder(
    itemView: View,
    private val clickListener: ViewOnClickListener<in BaseViewModel>?
) : BaseViewHolder<SocialPostDetailLoadAllCommentsViewHolder.SocialPostDetailLoadAllCommentsUiModel>(
    itemView
) {

    private val binding = LayoutSocialPostDetailLoadAllCommentsBinding.bind(itemView)

    /**
     * The handler is replaced on every bind, so a recycled holder never keeps a stale model.
     */
    override fun bindModel(model: SocialPostDetailLoadAllCommentsUiModel) {
        binding.button.setOnClickListener {
            handleClick(model, it)
        }
    }

    private fun handleClick(model: SocialPostDetailLoadAllCommentsUiModel, view: View) {
        clickListener?.onClick(model)
    }

    /**
     * Declared as an object, so every such row in the list shares this one model instance.
     */
    object SocialPostDetailLoadAllCommentsUiModel : BaseViewModel {
        override val layoutRes: Int get() = R.layout.layout_social_post_detail_load_all_comments
    }

}
