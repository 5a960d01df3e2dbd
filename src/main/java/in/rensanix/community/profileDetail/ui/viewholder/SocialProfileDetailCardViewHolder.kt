/*
 * Fills the profile card layout from a UiModel: avatar, name, user name, blocked label,
 * description, and experience years. Each user action becomes a SocialProfileDetailCardLayout
 * event sent to the shared click listener: avatar taps, taps on the blocked label, read-more and
 * description links. Whether the description is collapsed comes only from the model's
 * isReadMoreExpanded flag, so each bind decides it again. Payload updates rerun the full bind.
 */
package `in`.rensanix.community.profileDetail.ui.viewholder

import android.view.View
import androidx.core.view.isVisible
import `in`.rensanix.community.R
import `in`.rensanix.community.common.utils.setLinkClickListener
import `in`.rensanix.community.databinding.LayoutProfileDetailCardItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadImage
import `in`.rensanix.design.applyReadMore
import `in`.rensanix.utils.extensions.getColorCompat
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.invisible

internal class SocialProfileDetailCardViewHolder(
    itemView: View,
    clickListener: ViewOnClickListener<in BaseViewModel>?,
) : BaseViewHolder<SocialProfileDetailCardViewHolder.SocialProfileDetailCardLayout.UiModel>(itemView) {

    private val clickListener = clickListener as ViewOnClickListener<BaseViewModel>?
    private val binding = LayoutProfileDetailCardItemBinding.bind(itemView)

    override fun bindData(model: SocialProfileDetailCardLayout.UiModel) {
        binding.avatarImage.loadImage(model.imageUrl, R.drawable.ic_profile_placeholder)
        binding.thirdText.text = model.profileName
        binding.fourthText.text = model.profileUserName
        binding.firstText.isVisible = model.isBlockedStatusVisible

        binding.fifthText.isVisible = !model.profileDescription.isNullOrEmpty()
        binding.fifthText.text = model.profileDescription
        // The tag holds the description alongside the displayed text, which the collapsed branch
        // below may shorten.
        binding.fifthText.tag = model.profileDescription

        // When collapsed, the text is cut to 3 lines with a "Read more" label. A state change only
        // emits OnReadMoreClicked. The holder never flips isReadMoreExpanded itself, so the full
        // text appears only after a rebind with that flag set.
        if (!model.isReadMoreExpanded) {
            binding.fifthText.applyReadMore(
                "",
                "Read more",
                binding.root.context.getColorCompat(R.color.read_more_text),
                maxLines = 3,
                onStateChange = {
                    clickListener?.onClick(SocialProfileDetailCardLayout.OnReadMoreClicked)
                }
            )
        } else {
            // Expanded: the full description is shown without truncation.
            binding.fifthText.text = model.profileDescription
        }

        // A tapped link in the description is forwarded as UrlRedirect carrying that link's URL.
        binding.fifthText.setLinkClickListener {
            clickListener?.onClick(SocialProfileDetailCardLayout.UrlRedirect(it))
        }

        binding.secondText.text = model.marketExperienceYears
        // Only null hides the label. An empty string still leaves it visible.
        binding.secondText.isVisible = model.marketExperienceYears != null

        // The three buttons are hidden on every bind whatever showEditButton says. The divider is
        // made invisible rather than hidden.
        binding.firstButton.hide()
        binding.secondButton.hide()
        binding.thirdButton.hide()
        binding.dividerView.invisible()

        // Listeners are set again on each bind so they capture the current model's imageUrl, not
        // one from a recycled item.
        binding.avatarImage.setOnClickListener {
            clickListener?.onClick(SocialProfileDetailCardLayout.ProfilePictureClicked(model.imageUrl))
        }
        binding.firstText.setOnClickListener {
            clickListener?.onClick(SocialProfileDetailCardLayout.UnblockUserClicked)
        }
    }

    /**
     * Payloads are ignored, so any partial update costs a full rebind.
     */
    override fun bindWithPayloads(model: SocialProfileDetailCardLayout.UiModel, payloads: List<Any>) {
        bindData(model)
    }

    /**
     * UiModel is the one renderable row type. The remaining subclasses are click events passed
     * through ViewOnClickListener.
     */
    sealed class SocialProfileDetailCardLayout : BaseViewModel {

        // Only UiModel is rendered; the click events carry no layout
        override val layoutRes: Int = 0

        data class UiModel(
            val profileId: String,
            val imageUrl: String,
            val profileName: String,
            val profileUserName: CharSequence,
            val isUserPro: Boolean,
            val isUserVerified: Boolean,
            val profileDescription: String?,
            val marketExperienceYears: String?,
            val socialLinksData: List<Pair<String, Int>>,
            val showEditButton: Boolean,
            val isReadMoreExpanded: Boolean,
            val isBlockedStatusVisible: Boolean,
        ) : SocialProfileDetailCardLayout() {
            override val layoutRes: Int = R.layout.layout_profile_detail_card_item
        }

        data class ProfilePictureClicked(val profileUrl: String) : SocialProfileDetailCardLayout()

        data class UrlRedirect(val url: String) : SocialProfileDetailCardLayout()

        object OnReadMoreClicked : SocialProfileDetailCardLayout()

        object UnblockUserClicked : SocialProfileDetailCardLayout()

    }

}
