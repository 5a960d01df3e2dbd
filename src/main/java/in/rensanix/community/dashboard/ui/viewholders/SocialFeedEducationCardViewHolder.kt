/*
 * Renders an education card with a title, a description and a close button, and reports close taps
 * to an optional listener. Init sets link movement on the title once, so clickable spans in a
 * CharSequence title respond to taps. Bind then fills both texts, tags the root view with the
 * model key and rewires the close handler to the latest model.
 */
package `in`.rensanix.community.dashboard.ui.viewholders

import android.text.method.LinkMovementMethod
import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutSocialFeedEduCardItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

class SocialFeedEducationCardViewHolder(
    itemView: View,
    listener: ViewOnClickListener<BaseViewModel>?
) : BaseViewHolder<SocialFeedEducationCardViewHolder.SocialFeedEducationCardUiModel>(
    itemView
) {

    private val clickListener = listener
    private val binding = LayoutSocialFeedEduCardItemBinding.bind(itemView)

    init {
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun bind(model: SocialFeedEducationCardUiModel) {
        binding.titleText.text = model.title
        binding.descriptionText.text = model.description
        // The root tag is overwritten on every bind, so code reading it gets the key of the card
        // now shown.
        binding.root.tag = model.key

        binding.closeButton.setOnClickListener {
            notifyClick(model)
        }
    }

    private fun notifyClick(model: SocialFeedEducationCardUiModel) {
        clickListener?.onClick(model)
    }

    data class SocialFeedEducationCardUiModel(
        val key: String,
        val title: CharSequence,
        val description: CharSequence
    ) : BaseViewModel {
        override val layoutRes: Int
            get() = R.layout.layout_social_feed_edu_card_item
    }
}
