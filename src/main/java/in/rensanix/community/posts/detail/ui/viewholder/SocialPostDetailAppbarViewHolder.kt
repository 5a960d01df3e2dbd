/*
 * Shows the app bar row of a post detail list and turns taps on its two icons into click events.
 * It keeps no state per item, since bindItem is empty. Each tap builds a new
 * SocialPostDetailAppbarUiModel, and its isOverflowClicked flag tells the listener which icon was
 * pressed.
 */
package `in`.rensanix.community.posts.detail.ui.viewholder

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutPostDetailAppBarItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

class SocialPostDetailAppbarViewHolder(
    itemView: View,
    private val clickListener: ViewOnClickListener<in BaseViewModel>?
) : BaseViewHolder<SocialPostDetailAppbarViewHolder.SocialPostDetailAppbarUiModel>(itemView) {

    val binding = LayoutPostDetailAppBarItemBinding.bind(itemView)


    init {
        binding.postDetailsRightIcon.setOnClickListener {
            // The right icon sends the default model with isOverflowClicked false. If the listener
            // is null, both taps do nothing.
            clickListener?.onClick(SocialPostDetailAppbarUiModel())
        }
        binding.postDetailsLeftIcon.setOnClickListener {
            clickListener?.onClick(
                SocialPostDetailAppbarUiModel(
                    true
                )
            )
        }
    }

    override fun bindItem(item: SocialPostDetailAppbarUiModel) {
    }

    data class SocialPostDetailAppbarUiModel(val isOverflowClicked:Boolean = false) : BaseViewModel {
        override val layoutRes: Int = R.layout.Z
    }


}
