/*
 * Renders a feed app bar row with a title and sends taps to an optional shared listener. Each bind
 * sets the title and installs fresh click handlers that capture the newest model. Icon taps send
 * the model unchanged, while back taps send a copy with isBackClicked set to true, so one listener
 * can tell the two apart by that flag.
 */
package `in`.rensanix.community.dashboard.ui.viewholders

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutSocialFeedAppbarColoredItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

class SocialFeedAppbarViewHolder(
    itemView: View,
    itemClickListener: ViewOnClickListener<BaseViewModel>?
) : BaseViewHolder<SocialFeedAppbarViewHolder.SocialFeedAppbarUiModel>(
    itemView
) {

    private val clickListener = itemClickListener
    private val binding = LayoutSocialFeedAppbarColoredItemBinding.bind(itemView)

    override fun bind(model: SocialFeedAppbarUiModel) {
        binding.titleText.text = model.title

        binding.iconImage.setOnClickListener {
            notifyClick(model)
        }

        binding.backButton.setOnClickListener {
            notifyBackClick(model)
        }
    }

    private fun notifyClick(model: SocialFeedAppbarUiModel) {
        clickListener?.onClick(model)
    }

    private fun notifyBackClick(model: SocialFeedAppbarUiModel) {
        // The copy leaves the bound model untouched, so a later icon tap still reports
        // isBackClicked as false.
        clickListener?.onClick(model.copy(isBackClicked = true))
    }

    data class SocialFeedAppbarUiModel(
        val title: String,
        val isBackClicked: Boolean = false
    ) : BaseViewModel {
        override val layoutRes: Int
            get() = R.layout.layout_social_feed_appbar_colored_item
    }
}
