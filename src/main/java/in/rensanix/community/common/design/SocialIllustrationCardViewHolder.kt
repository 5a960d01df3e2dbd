/*
 * A RecyclerView holder for illustration cards. Its margins are fixed once when the holder is
 * built. Each bind copies a card model's texts, image and background colour onto the views, and
 * routes clicks on the whole card to the listener together with that model. The nested model names
 * its layout resource and compares by value over all five fields.
 */
package `in`.rensanix.community.common.design

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.SocialIllustrationTemplateItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.utils.extensions.getColorCompat

class SocialIllustrationCardViewHolder(
    itemView: View,
    val listener: ViewOnClickListener<in BaseViewModel>?,
    private val marginHorizontal: Int,
    private val marginTop: Int
) :
    BaseViewHolder<SocialIllustrationCardViewHolder.SocialIllustrationCardUiModel>(itemView) {

    private val binding: SocialIllustrationTemplateItemBinding =
        SocialIllustrationTemplateItemBinding.bind(itemView)

    /**
     * This runs once per holder, not per bind, and does nothing if the root's params are not
     * margin params. For marginHorizontal 16 and marginTop 8, the margins become left 16, top 8,
     * right 16, bottom 0.
     */
    init {
        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.setMargins(marginHorizontal, marginTop, marginHorizontal, 0)
        }
    }

    override fun bind(model: SocialIllustrationCardUiModel) {
        binding.run {
            titleText.text = model.title
            subtitleText.text = model.subtitle
            illustration.setImageResource(model.imageResource)
            // backgroundColor is a colour resource id, resolved here to a colour value before the
            // card is painted.
            root.setCardBackgroundColor(itemView.context.getColorCompat(model.backgroundColor))
            // The listener is set again on every bind, so a click reports the model currently
            // shown. With no listener, a click does nothing.
            root.setOnClickListener {
                listener?.onClick(model)
            }
        }
    }

    class SocialIllustrationCardUiModel constructor(
        val id: String,
        val title: String,
        val subtitle: String,
        @ColorRes val backgroundColor: Int,
        @DrawableRes val imageResource: Int
    ) :
        BaseViewModel {

        override val layoutRes: Int = R.layout.f1

        /**
         * Value equality over every field makes two models with identical content compare equal
         * even when they are separate instances.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SocialIllustrationCardUiModel) return false

            if (id != other.id) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (backgroundColor != other.backgroundColor) return false
            return imageResource == other.imageResource
        }

        /**
         * This mixes the same five fields with the multiplier 31, so equal models always hash
         * alike.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + subtitle.hashCode()
            result = 31 * result + backgroundColor.hashCode()
            result = 31 * result + imageResource.hashCode()
            return result
        }

        override fun toString(): String {
            return "SocialIllustrationCardUiModel(id=$id, title=$title, subtitle=$subtitle, backgroundColor=$backgroundColor, imageResource=$imageResource)"
        }
    }
}
