/*
 * Renders a did-you-know card that the user can close. Bind attaches a handler to the close button
 * that hands the bound model to the optional listener, and the card shows no data from the model.
 */
package `in`.rensanix.community.dashboard.ui.viewholders

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutSocialFeedDidYouKnowItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

class SocialFeedDidYouKnowCardViewHolder(
    itemView: View,
    itemClickListener: ViewOnClickListener<BaseViewModel>?
) : BaseViewHolder<SocialFeedDidYouKnowCardViewHolder.SocialFeedDidYouKnowCardUiModel>(
    itemView
) {

    private val clickListener = itemClickListener
    private val binding = LayoutSocialFeedDidYouKnowItemBinding.bind(itemView)

    /**
     * The handler is replaced on each bind, so after the view is recycled the button reports the
     * newest model rather than an earlier one.
     */
    override fun bind(model: SocialFeedDidYouKnowCardUiModel) {
        binding.closeButton.setOnClickListener {
            notifyClick(model)
        }
    }

    private fun notifyClick(model: SocialFeedDidYouKnowCardUiModel) {
        clickListener?.onClick(model)
    }

    data class SocialFeedDidYouKnowCardUiModel(
        override val layoutRes: Int = R.layout.layout_social_feed_did_you_know_item
    ) : BaseViewModel
}
