/*
 * Renders a community guidelines info card whose only interaction is its action button. Bind wires
 * that button to pass the bound model to the optional listener, and a tap reports nothing when the
 * listener is null.
 */
package `in`.rensanix.community.dashboard.ui.viewholders

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutSocialFeedInfoCardGuidelinesBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

class SocialFeedCommunityGuidelinesViewHolder(
    itemView: View,
    itemClickListener: ViewOnClickListener<BaseViewModel>?
) : BaseViewHolder<SocialFeedCommunityGuidelinesViewHolder.SocialFeedCommunityGuidelinesUiModel>(
    itemView
) {

    private val clickListener = itemClickListener
    private val binding = LayoutSocialFeedInfoCardGuidelinesBinding.bind(itemView)

    override fun bind(model: SocialFeedCommunityGuidelinesUiModel) {
        binding.actionButton.setOnClickListener {
            notifyClick(model)
        }
    }

    private fun notifyClick(model: SocialFeedCommunityGuidelinesUiModel) {
        clickListener?.onClick(model)
    }

    /**
     * Holds only the layout id, so two default instances compare equal under data-class equality.
     */
    data class SocialFeedCommunityGuidelinesUiModel(
        override val layoutRes: Int = R.layout.layout_social_feed_info_card_guidelines
    ) : BaseViewModel
}
