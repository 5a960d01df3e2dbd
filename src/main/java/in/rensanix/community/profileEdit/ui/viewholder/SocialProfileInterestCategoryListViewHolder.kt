/*
 * Renders one interest category as a label above a set of clickable chips, one per interest item.
 * bind rebuilds all chips from the category model, while bindPayloads only restyles chips that
 * already exist, using item models from the first payload. Both paths go through styleChip, which
 * picks the icon, background and stroke from isSelected and stores the item model in the chip's
 * tag. The click handler reads that tag, so the listener receives the item as it was last styled.
 */
package `in`.rensanix.community.profileEdit.ui.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.google.android.material.card.MaterialCardView
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutProfileInterestEditItemBinding
import `in`.rensanix.community.databinding.LayoutSocialInterestsEditChipItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadImage
import androidx.core.content.ContextCompat.getColor

class SocialProfileInterestCategoryListViewHolder(
    itemView: View,
    listener: ViewOnClickListener<BaseViewModel>?
) : BaseViewHolder<SocialProfileInterestCategoryListViewHolder.SocialProfileInterestCategoryUiModel>(itemView) {

    private val clickListener = listener
    private val binding = LayoutProfileInterestEditItemBinding.bind(itemView)

    override fun bind(model: SocialProfileInterestCategoryUiModel) {
        binding.labelText.text = model.categoryName
        // Holders are reused across categories, so old chips are removed first. Without this, each
        // bind would append to the previous chips.
        binding.tagsLayout.removeAllViews()
        for (item in model.interestList) {
            binding.tagsLayout.addView(createChipView(itemView.context, clickListener, item))
        }
    }

    fun createChipView(
        context: Context,
        listener: ViewOnClickListener<BaseViewModel>?,
        model: SocialProfileInterestCategoryItemUiModel
    ): View {
        val chipLayoutBinding =
            LayoutSocialInterestsEditChipItemBinding.inflate(LayoutInflater.from(context))

        chipLayoutBinding.textView.text = model.title
        chipLayoutBinding.secondImageView.loadImage(
            model.iconUrl,
            R.drawable.f
        )

        styleChip(chipLayoutBinding.root, model)
        // The tag is read at click time instead of capturing model, so after a payload update the
        // listener gets the restyled item with its new isSelected value. With a null listener,
        // clicks do nothing.
        chipLayoutBinding.root.setOnClickListener {
            val data = it.tag
            if (data is SocialProfileInterestCategoryItemUiModel) {
                listener?.onClick(data)
            }
        }
        return chipLayoutBinding.root
    }

    override fun bindPayloads(
        model: SocialProfileInterestCategoryUiModel,
        payloads: List<Any>
    ) {
        // Only the first payload is used, and only when it is a List. It is indexed by chip
        // position, so entry i must be the item model for the i-th chip and the list must be at
        // least childCount long. Children that are not MaterialCardView are skipped but still use
        // up an index.
        val payload = payloads.firstOrNull()
        if (payload is List<*>) {
            for (i in 0 until binding.tagsLayout.childCount) {
                (binding.tagsLayout.getChildAt(i) as? MaterialCardView)?.let { item ->
                    styleChip(item, payload[i] as SocialProfileInterestCategoryItemUiModel)
                }
            }
        }
    }

    fun styleChip(
        chipView: MaterialCardView,
        model: SocialProfileInterestCategoryItemUiModel
    ) {
        // The tag is set here so it stays in step with the styling, because both bind and
        // bindPayloads call this method.
        chipView.tag = model
        // The non-null assertion throws if the chip layout lacks this image view.
        chipView.findViewById<ImageView>(R.id.r2)!!.setImageResource(
            if (model.isSelected) {
                R.drawable.c
            } else {
                R.drawable.t
            }
        )
        chipView.setBackgroundColor(
            getColor(
                chipView.context,
                if (model.isSelected) {
                    R.color.w
                } else {
                    R.color.b
                }
            )
        )
        chipView.setStrokeColor(
            getColor(
                chipView.context,
                if (model.isSelected) {
                    R.color.o
                } else {
                    R.color.n
                }
            )
        )
    }

    data class SocialProfileInterestCategoryUiModel(
        val categoryName: String,
        val interestList: List<SocialProfileInterestCategoryItemUiModel>
    ) : BaseViewModel {
        override val layoutRes: Int get() = R.layout.t0
    }

    data class SocialProfileInterestCategoryItemUiModel(
        val id: String,
        val iconUrl: String,
        val title: String,
        val isSelected: Boolean
    ) : BaseViewModel {
        override val layoutRes: Int get() = R.layout.I0
    }
}
