/*
 * Renders the profile-detail app bar row and turns its three icon taps into typed events. The
 * holder binds the layout once and wires click listeners in init. Each tap sends a singleton from
 * the sealed SocialProfileDetailAppBarUi family to the optional clickListener. bind only switches
 * visibility from a UiModel, and the back button is never hidden here.
 */
package `in`.rensanix.community.profileDetail.ui.viewholder

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutProfileDetailAppbarItemBinding
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailAppBarViewHolder.SocialProfileDetailAppBarUi.OnBackButtonClicked
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailAppBarViewHolder.SocialProfileDetailAppBarUi.OnMenuButtonClicked
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailAppBarViewHolder.SocialProfileDetailAppBarUi.OnShareButtonClicked
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailAppBarViewHolder.SocialProfileDetailAppBarUi.UiModel
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

class SocialProfileDetailAppBarViewHolder(
    itemView: View,
    val clickListener: ViewOnClickListener<BaseViewModel>?
) : BaseViewHolder<UiModel>(itemView) {
    private val binding = LayoutProfileDetailAppbarItemBinding.bind(itemView)

    init {
        // Each button's role is set by this wiring, not by its name: second is back, third is
        // share, first is menu.
        binding.secondIconButton.setOnClickListener {
            onBackButtonClick()
        }

        binding.thirdIconButton.setOnClickListener {
            onShareButtonClick()
        }

        binding.firstIconButton.setOnClickListener {
            onMenuButtonClick()
        }
    }

    private fun onBackButtonClick() {
        // With a null listener the tap is dropped without any effect.
        clickListener?.onClick(OnBackButtonClicked)
    }

    private fun onShareButtonClick() {
        clickListener?.onClick(OnShareButtonClicked)
    }

    private fun onMenuButtonClick() {
        clickListener?.onClick(OnMenuButtonClicked)
    }

    override fun bind(baseViewModel: UiModel) {
        with(binding) {
            // isInvisible keeps the title's space, while the buttons use isGone and give theirs
            // up; showPersonalProfileTitle false hides the text but leaves its gap.
            titleText.isInvisible = !baseViewModel.showPersonalProfileTitle

            thirdIconButton.isGone = !baseViewModel.showShareButton

            firstIconButton.isGone = !baseViewModel.showMenuButton
        }
    }

    sealed class SocialProfileDetailAppBarUi : BaseViewModel {

        /**
         * showShareButton defaults to true, so callers must opt out of share but always pass the
         * title and menu flags.
         */
        data class UiModel(
            val showPersonalProfileTitle: Boolean,
            val showShareButton: Boolean = true,
            val showMenuButton: Boolean,
        ) : SocialProfileDetailAppBarUi() {
            override val layoutRes: Int = R.layout.layout_profile_detail_appbar_item
        }

        /**
         * These singletons only travel as click payloads; their layoutRes is 0, unlike UiModel's
         * real layout.
         */
        object OnShareButtonClicked : SocialProfileDetailAppBarUi() {
            override val layoutRes: Int = 0
        }

        object OnBackButtonClicked : SocialProfileDetailAppBarUi() {
            override val layoutRes: Int = 0
        }

        object OnMenuButtonClicked : SocialProfileDetailAppBarUi() {
            override val layoutRes: Int = 0
        }
    }
}
