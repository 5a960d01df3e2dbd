/*
 * Draws a "View all (n)" row and, when it is tapped, sends that row's model to the listener. The
 * click handler is replaced on each bind, so it always captures the model currently shown.
 * clickListener is initialised when the holder is built, before any bind runs, even though it is
 * declared at the bottom.
 */
package `in`.rensanix.community.profileDetail.ui.viewholder

import android.annotation.SuppressLint
import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutProfileDetailSpacesCreatedViewMoreItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

class SocialProfileDetailSpacesCreatedViewAllItemViewHolder(
    itemView: View,
    listener: ViewOnClickListener<in BaseViewModel>?
) : BaseViewHolder<SocialProfileDetailSpacesCreatedViewAllItemViewHolder.SocialProfileDetailSpacesCreatedViewAllItemUiModel>(
    itemView
) {
    private val binding = LayoutProfileDetailSpacesCreatedViewMoreItemBinding.bind(itemView)

    @SuppressLint("SetTextI18n")
    override fun bind(model: SocialProfileDetailSpacesCreatedViewAllItemUiModel) {
        binding.viewMoreText.text = "View all (${model.count})"
        // Setting the handler here replaces the one from any earlier bind, so a reused row never
        // reports a stale count.
        binding.root.setOnClickListener {
            clickListener?.onClick(model)
        }
    }

    data class SocialProfileDetailSpacesCreatedViewAllItemUiModel(val count: Int) : BaseViewModel {
        override val layoutRes: Int
            get() = R.layout.m0
    }

    /**
     * This casts the `in BaseViewModel` listener to an invariant type so that onClick accepts the
     * model; type arguments are erased, so the cast is not checked at runtime.
     */
    private val clickListener =
        listener as ViewOnClickListener<BaseViewModel>?
}
