/*
 * Binds a combined mutual-spaces card: up to three stacked space logos and one styled sentence
 * naming the shared spaces, with a click on the card passing the whole list model to an optional
 * listener. bind fills the images and then calls buildMembersText, which picks a sentence shape
 * from the list size and takes the overflow number from totalCount. The list must hold at least
 * one item, since both methods call first().
 */
package `in`.rensanix.community.profileDetail.ui.viewholder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutProfileDetailMutualSpacesCombinedInfoBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.CustomTypefaceSpan
import `in`.rensanix.design.FontHelper
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadGif
import `in`.rensanix.utils.extensions.getColorCompat
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show

class SocialProfileDetailMutualSpacesViewHolder(
    itemView: View,
    private val clickListener: ViewOnClickListener<BaseViewModel>?
) : BaseViewHolder<SocialProfileDetailMutualSpacesViewHolder.SocialProfileDetailMutualSpacesListUiModel>(itemView) {

    private val binding = LayoutProfileDetailMutualSpacesCombinedInfoBinding.bind(itemView)

    override fun bind(model: SocialProfileDetailMutualSpacesListUiModel) {
        // first() throws NoSuchElementException on an empty list, so only models with at least one
        // space may be bound.
        binding.ivSpaceOne.loadGif(model.mutualSpacesList.first().spaceImageUrl, R.drawable.f)

        if(model.mutualSpacesList.size >= 2) {
            binding.ivSpaceTwo.loadGif(model.mutualSpacesList[1].spaceImageUrl, R.drawable.f)
            binding.cardIvSpaceTwo.show()
        } else {
            // Hiding in the else branch matters because a recycled holder may still show this card
            // from an earlier, longer list.
            binding.cardIvSpaceTwo.hide()
        }

        if(model.mutualSpacesList.size >= 3) {
            binding.ivSpaceThree.loadGif(model.mutualSpacesList[2].spaceImageUrl, R.drawable.f)
            binding.cardIvSpaceThree.show()
        } else {
            binding.cardIvSpaceThree.hide()
        }

        binding.textView.text = buildMembersText(model)
        binding.root.setOnClickListener {
            clickListener?.onClick(model)
        }
    }

    // Names up to two spaces in medium font; beyond that, the remaining count is shown in color
    private fun buildMembersText(model: SocialProfileDetailMutualSpacesListUiModel): CharSequence {
        when (model.mutualSpacesList.size) {
            1 -> {
                val font = FontHelper.loadFont(itemView.context, FontHelper.FontType.MEDIUM)
                val builder = SpannableStringBuilder("You are both members of ")
                val start = builder.length
                builder.append(model.mutualSpacesList.first().spaceName)
                builder.setSpan(
                    CustomTypefaceSpan(typeface = font),
                    start, builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                )
                return builder
            }
            2 -> {
                val font = FontHelper.loadFont(itemView.context, FontHelper.FontType.MEDIUM)
                val builder = SpannableStringBuilder("You are both members of ")
                val start = builder.length
                // Only the first two names are shown here; the span covers both names and the
                // comma between them.
                builder.append(model.mutualSpacesList.first().spaceName).append(", ")
                    .append(model.mutualSpacesList[1].spaceName)
                builder.setSpan(
                    CustomTypefaceSpan(typeface = font),
                    start, builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                return builder
            }
            else -> {
                // Reached for three or more items; the overflow count comes from totalCount, not
                // the list size, so it stays right even when the list holds fewer items than
                // totalCount.
                val font = FontHelper.loadFont(itemView.context, FontHelper.FontType.MEDIUM)
                val builder = SpannableStringBuilder("You are both members of ")
                val start = builder.length
                builder.append(model.mutualSpacesList.first().spaceName).append(", ")
                    .append(model.mutualSpacesList[1].spaceName)
                // With INCLUSIVE_EXCLUSIVE, the " and " appended next falls outside the medium
                // font span, so only the two names are medium.
                builder.setSpan(
                    CustomTypefaceSpan(typeface = font),
                    start, builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.append(" and ")
                val countStart = builder.length
                // Example: totalCount 5 gives "A, B and 3 " followed by the plural string for a
                // quantity of 3, colored from the number onward.
                builder.append("${model.totalCount - 2} ").append(itemView.context.resources.getQuantityString(R.plurals.a, model.totalCount - 2))
                builder.setSpan(
                    ForegroundColorSpan(itemView.context.getColorCompat(R.color.K)),
                    countStart, builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                return builder
            }
        }
    }


    /**
     * totalCount is the full number of shared spaces and is used for the overflow count;
     * mutualSpacesList supplies the names and logos.
     */
    data class SocialProfileDetailMutualSpacesListUiModel(
        val mutualSpacesList : List<SocialProfilesDetailMutualSpacesItemUiModel>,
        val totalCount : Int,
        val profileName : String
    ) : BaseViewModel {
        override val layoutRes: Int = R.layout.k0
    }


    data class SocialProfilesDetailMutualSpacesItemUiModel(val spaceId: String, val spaceName : String, val spaceImageUrl : String, val spaceCreatorHandle : String, val spaceMemberCount : Int) : BaseViewModel {
        /**
         * layoutRes is 0 and mutable; in this code these items are only read for their names and
         * images inside the list model.
         */
        override var layoutRes: Int = 0
    }
}
