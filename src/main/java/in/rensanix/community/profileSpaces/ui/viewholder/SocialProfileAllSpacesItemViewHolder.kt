/*
 * Renders one space row: an image, the title, an optional creator name, a description and a
 * compact people count, with the whole row clickable. A disabled space is shown greyed out, with
 * the image desaturated and the title tinted. Each bind replaces the row's click listener, so a
 * click reports the model bound last.
 */
package `in`.rensanix.community.profileSpaces.ui.viewholder

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.LayoutRes
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutProfileDetailAllSpacesItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadUrl
import `in`.rensanix.utils.extensions.getColorCompat
import `in`.rensanix.utils.extensions.toCompactString

class SocialProfileAllSpacesItemViewHolder(itemView: View, private val listener: ViewOnClickListener<in BaseViewModel>?): BaseViewHolder<SocialProfileAllSpacesItemViewHolder.ProfileAllSpacesItemUiModel>(itemView) {

    private val binding = LayoutProfileDetailAllSpacesItemBinding.bind(itemView)

    override fun bind(model: ProfileAllSpacesItemUiModel) {
        binding.avatarImage.loadUrl(model.imageUrl, R.drawable.space_image_placeholder)
        // A saturation of 0 turns the image greyscale and 1 leaves it unchanged. The filter is set
        // on every bind, so a recycled view drops an earlier grey.
        binding.avatarImage.colorFilter = ColorMatrixColorFilter(ColorMatrix().also { matrix -> matrix.setSaturation(if(model.isDisabled) 0f else 1f) })
        binding.thirdText.text = SpannableStringBuilder().also {
            if(model.isDisabled) {
                val color = itemView.context.getColorCompat(R.color.space_title_disabled)
                val disabledColor = ForegroundColorSpan(color)
                val first = it.length
                it.append(model.title)
                // The span runs from the builder's length before the append, which is zero here,
                // to its end, so it covers the whole title.
                it.setSpan(disabledColor, first, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                it.append(model.title)
            }
        }
        binding.firstText.text = model.creatorName
        // GONE also removes the line's space from the layout when there is no creator name.
        binding.firstText.visibility = if(model.creatorName != null) View.VISIBLE else View.GONE
        binding.secondText.text = model.description
        binding.fourthText.text = model.peopleCount.toCompactString()
        // Replaced on each bind, so a recycled row reports its newest model.
        binding.root.setOnClickListener {
            listener?.onClick(model)
        }
    }

    /**
     * bind does not read spaceId, spaceCreatorId or isCreatorVerified; they reach the listener
     * with the clicked model.
     */
    data class ProfileAllSpacesItemUiModel(
        val spaceId: String,
        val spaceCreatorId: String,
        val imageUrl: String,
        val title: String,
        val creatorName: String?,
        val isCreatorVerified: Boolean,
        val peopleCount: Int,
        val description: String,
        val isDisabled: Boolean
    ): BaseViewModel {
        @LayoutRes
        override val layoutRes: Int = R.layout.layout_profile_detail_all_spaces_item
    }
}
