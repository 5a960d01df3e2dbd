/*
 * Binds the space detail app bar, in which the back, more, share and edit buttons each send a
 * fixed event object to the listener. bind only shows or hides the edit button. The sealed class
 * holds the row model and the four events, so a receiver can tell the events apart by type.
 */
package `in`.rensanix.community.spaceDetail.ui.viewholders

import android.view.View
import androidx.core.view.isVisible
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutSpaceDetailAppbarItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

internal class SocialSpaceDetailAppBarViewHolder(itemView: View, listener: ViewOnClickListener<in BaseViewModel>?) : BaseViewHolder<SocialSpaceDetailAppBarViewHolder.SocialSpaceDetailAppBarItem.UiModel>(itemView) {

    /**
     * An unchecked cast from the contravariant listener type, so the event objects can be passed
     * to onClick.
     */
    @Suppress("UNCHECKED_CAST")
    private val listener = listener as ViewOnClickListener<BaseViewModel>?

    private val binding = LayoutSpaceDetailAppbarItemBinding.bind(itemView)

    init {
        binding.apply {
            moreButton.setOnClickListener(::onMenuButtonClicked)
            backButton.setOnClickListener(::onBackButtonClicked)
            shareButton.setOnClickListener(::onShareButtonClicked)
            // The edit button is the one whose visibility bind controls, and a click on it sends
            // OnPremiumCrownButtonClicked.
            editButton.setOnClickListener(::onPremiumCrownButtonClicked)
        }
    }

    private fun onMenuButtonClicked(view: View) {
        listener?.onClick(SocialSpaceDetailAppBarItem.OnMenuButtonClicked)
    }

    private fun onBackButtonClicked(view: View) {
        listener?.onClick(SocialSpaceDetailAppBarItem.OnBackButtonClicked)
    }

    private fun onShareButtonClicked(view: View) {
        listener?.onClick(SocialSpaceDetailAppBarItem.OnShareButtonClicked)
    }

    private fun onPremiumCrownButtonClicked(view: View) {
        listener?.onClick(SocialSpaceDetailAppBarItem.OnPremiumCrownButtonClicked)
    }

    override fun bind(model: SocialSpaceDetailAppBarItem.UiModel) {
        // When shouldShowPremiumBadge is false, the button is hidden and so cannot send its event.
        binding.editButton.isVisible = model.shouldShowPremiumBadge
    }

    sealed class SocialSpaceDetailAppBarItem : BaseViewModel {

        data class UiModel(val shouldShowPremiumBadge: Boolean) : SocialSpaceDetailAppBarItem() {
            override val layoutRes: Int = R.layout.layout_space_detail_appbar_item
        }

        /**
         * The click events are stateless singletons with layoutRes 0, so a receiver can match them
         * directly.
         */
        object OnMenuButtonClicked : SocialSpaceDetailAppBarItem() {
            override val layoutRes: Int = 0
        }

        object OnBackButtonClicked : SocialSpaceDetailAppBarItem() {
            override val layoutRes: Int = 0
        }

        object OnShareButtonClicked : SocialSpaceDetailAppBarItem() {
            override val layoutRes: Int = 0
        }

        object OnPremiumCrownButtonClicked : SocialSpaceDetailAppBarItem() {
            override val layoutRes: Int = 0
        }
    }
}
