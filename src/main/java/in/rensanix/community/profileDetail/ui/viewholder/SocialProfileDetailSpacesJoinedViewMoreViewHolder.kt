/*
 * Shows a "See all" row whose layout root is itself the text view. Bind writes the label with the
 * count and attaches a click handler that passes the bound model to the shared listener. When the
 * listener is null, clicks do nothing.
 */
package `in`.rensanix.community.profileDetail.ui.viewholder

import android.annotation.SuppressLint
import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutProfileDetailSpacesJoinedViewMoreItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

class SocialProfileDetailSpacesJoinedViewMoreViewHolder(itemView: View, private val listener: ViewOnClickListener<BaseViewModel>?) :
    BaseViewHolder<SocialProfileDetailSpacesJoinedViewMoreViewHolder.SocialProfileDetailSpacesJoinedViewMoreUiModel>(itemView) {

    private val binding = LayoutProfileDetailSpacesJoinedViewMoreItemBinding.bind(itemView)

    /**
     * Equality and the hash both depend only on spacesCount, so two instances with the same count
     * count as the same item.
     */
    class SocialProfileDetailSpacesJoinedViewMoreUiModel(val spacesCount: Int) : BaseViewModel {
        override val layoutRes: Int get() = R.layout.layout_profile_detail_spaces_joined_view_more_item

        override fun hashCode(): Int = spacesCount

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SocialProfileDetailSpacesJoinedViewMoreUiModel) return false

            if (spacesCount != other.spacesCount) return false

            return true
        }

        override fun toString(): String =
            "SocialProfileDetailSpacesJoinedViewMoreUiModel(spacesCount=$spacesCount)"
    }

    @SuppressLint("SetTextI18n")
    override fun bind(model: SocialProfileDetailSpacesJoinedViewMoreUiModel) {
        // A spacesCount of 12 shows "See all (12)".
        binding.root.text = "See all (${model.spacesCount})"
        // The handler is replaced on every bind, so a recycled holder reports its current model
        // rather than the one from an earlier position.
        binding.root.setOnClickListener {
            listener?.onClick(model)
        }
    }
}
