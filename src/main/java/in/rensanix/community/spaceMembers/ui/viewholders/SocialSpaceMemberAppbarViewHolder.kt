/*
 * Draws the members screen's app bar row and turns its back and share taps into events. Each tap
 * sends a fresh SocialSpaceMemberAppbarUiModel with just one flag set to the shared listener,
 * which decides what to do. bind does nothing because the row has no per-item data, and a null
 * listener makes both buttons do nothing.
 */
package `in`.rensanix.community.spaceMembers.ui.viewholders

import android.view.View

import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.SocialSpaceMembersAppBarItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.utils.extensions.getColorCompat

class SocialSpaceMemberAppbarViewHolder(
    itemView: View,
    private val listener: ViewOnClickListener<BaseViewModel>?,
) : BaseViewHolder<SocialSpaceMemberAppbarViewHolder.SocialSpaceMemberAppbarUiModel>(itemView) {

    private val binding = SocialSpaceMembersAppBarItemBinding.bind(itemView)

    /**
     * Background and click handlers are set once at construction rather than in bind, so recycling
     * the holder does not register them again.
     */
    init {
        with(binding.root) {
            setBackgroundColor(
                context.getColorCompat(R.color.P),
            )
        }
        binding.iconButton.setOnClickListener { onBackClick() }
        binding.button.setOnClickListener { onShareClick() }
    }

    private fun onBackClick() {
        listener?.onClick(SocialSpaceMemberAppbarUiModel(isBackClicked = true))
    }

    private fun onShareClick() {
        listener?.onClick(SocialSpaceMemberAppbarUiModel(isShareClicked = true))
    }

    override fun bind(model: SocialSpaceMemberAppbarUiModel) = Unit

    data class SocialSpaceMemberAppbarUiModel(
        val isShareClicked: Boolean = false,
        val isBackClicked: Boolean = false,
    ) : BaseViewModel {

        override val layoutRes: Int = R.layout.r1
    }
}
