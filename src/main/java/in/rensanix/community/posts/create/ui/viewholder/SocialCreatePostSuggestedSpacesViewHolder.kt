/*
 * Draws one suggested-space row and reports taps on it. The name and avatar come from the model,
 * and isSelected drives both the check image and the background colour. The nested Parcelable
 * model is what the sheet stores in its arguments bundle, and its layoutRes links it to this row
 * layout.
 */
package `in`.rensanix.community.posts.create.ui.viewholder

import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutSocialSuggestedSpaceItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadUrl
import kotlinx.parcelize.Parcelize

class SocialCreatePostSuggestedSpacesViewHolder(
    itemView: View,
    itemClickListener: ViewOnClickListener<in SocialCreatePostSuggestedSpacesViewHolder.SocialCreatePostSuggestedSpacesUiModel>?
) : BaseViewHolder<SocialCreatePostSuggestedSpacesViewHolder.SocialCreatePostSuggestedSpacesUiModel>(itemView) {

    private val binding: LayoutSocialSuggestedSpaceItemBinding =
        LayoutSocialSuggestedSpaceItemBinding.bind(itemView)

    private val itemClickListener: ViewOnClickListener<in SocialCreatePostSuggestedSpacesUiModel>? =
        itemClickListener

    override fun bind(model: SocialCreatePostSuggestedSpacesUiModel) {
        binding.name.text = model.spaceName
        binding.avatar.loadUrl(model.spaceDpUrl)
        // When isSelected is false, isVisible sets the image to GONE, so it takes up no space.
        binding.image.isVisible = model.isSelected
        binding.content.setBackgroundColor(
            ContextCompat.getColor(
                itemView.context,
                if (model.isSelected) {
                    R.color.suggested_space_selected_background
                } else R.color.suggested_space_background
            )
        )

        // The click handler is set again on every bind, so a recycled row reports the model it
        // currently shows.
        binding.content.setOnClickListener { onSpaceClicked(model, it) }
    }

    private fun onSpaceClicked(behaviour: SocialCreatePostSuggestedSpacesUiModel, it: View) {
        // With a null listener the tap is ignored.
        itemClickListener?.onClick(behaviour)
    }

    @Parcelize
    data class SocialCreatePostSuggestedSpacesUiModel(
        val spaceId: String,
        val spaceName: String,
        val spaceDpUrl: String,
        val isPremium: Boolean,
        val isSelected: Boolean
    ) : BaseViewModel, Parcelable {
        override val layoutRes = R.layout.layout_social_suggested_space_item
    }
}
