/*
 * Shows one interest chip in the social feed, with its name as text and its icon loaded from a
 * URL. Tapping the label hands the bound model back to the shared click listener.
 */
package `in`.rensanix.community.dashboard.ui.viewholders

import android.view.View
import `in`.rensanix.community.databinding.LayoutSocialFeedInterestItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadUrl

class SocialFeedInterestItemViewHolder(
    itemView: View,
    itemClickListener: ViewOnClickListener<in BaseViewModel>?
) : BaseViewHolder<SocialFeedInterestItemViewHolder.SocialFeedInterestsItemUiModel>(itemView) {

    private val binding = LayoutSocialFeedInterestItemBinding.bind(itemView)

    private val clickListener = itemClickListener

    override fun bindData(model: SocialFeedInterestsItemUiModel) {
        binding.labelText.text = model.interestName
        binding.iconImage.loadUrl(url = model.interestIconUrl)
        // Only the label reacts to taps. The listener is set again on every bind, so a recycled
        // holder always reports the model it currently shows.
        binding.labelText.setOnClickListener {
            clickListener?.onClick(model = model)
        }
    }

    data class SocialFeedInterestsItemUiModel(
        val interestName: String,
        val interestIconUrl: String,
        override var layoutRes: Int
    ) : BaseViewModel
}
