/*
 * Renders one missing-profile-detail card and switches each visual between a completed look and an
 * uncompleted look based on isCompleted: the icon, the card stroke, the card background, the
 * container background and the text colour. A click on the whole row passes the bound model to the
 * optional listener. The model is a value class that compares all five of its fields.
 */
package `in`.rensanix.community.profileDetail.ui.viewholder

import android.text.SpannableStringBuilder
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.text.color
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutProfileDetailMissingDataItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.utils.extensions.getColorCompat
import `in`.rensanix.utils.extensions.getDrawableCompat

internal class SocialProfileDetailMissingDetailItemViewHolder(
    itemView: View,
    listener: ViewOnClickListener<BaseViewModel>?,
) : BaseViewHolder<SocialProfileDetailMissingDetailItemViewHolder.SocialProfileDetailMissingDetailItemUiModel>(
    itemView
) {

    /**
     * drawableRes is used only while the entry is not completed.
     */
    class SocialProfileDetailMissingDetailItemUiModel(
        val id: String,
        @DrawableRes val drawableRes: Int,
        val title: String,
        val subtitle: String,
        val isCompleted: Boolean,
    ) : BaseViewModel {
        override val layoutRes: Int
            get() = R.layout.i0

        /**
         * Two models are equal only when all five fields match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SocialProfileDetailMissingDetailItemUiModel) return false

            if (id != other.id) return false
            if (drawableRes != other.drawableRes) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (isCompleted != other.isCompleted) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + drawableRes.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + subtitle.hashCode()
            // The boolean adds 1 or 0 after four rounds of multiplying by 31.
            result = 31 * result + if (isCompleted) 1 else 0
            return result
        }

        override fun toString(): String {
            return "SocialProfileDetailMissingDetailItemUiModel(id=$id, drawableRes=$drawableRes, title=$title, subtitle=$subtitle, isCompleted=$isCompleted)"
        }
    }

    private val listener = listener
    private val binding = LayoutProfileDetailMissingDataItemBinding.bind(itemView)

    override fun bind(model: SocialProfileDetailMissingDetailItemUiModel) {
        // When completed, a fixed drawable replaces the model's own icon, so drawableRes has no
        // effect in that state.
        binding.imageView.setImageResource(
            if (model.isCompleted) {
                R.drawable.e
            } else {
                model.drawableRes
            }
        )

        // Stroke and background colours are chosen with the same isCompleted test as the icon, so
        // every part of the card switches together.
        binding.cardView.run {
            setStrokeColor(
                itemView.context.getColorCompat(
                    if (model.isCompleted) {
                        R.color.t
                    } else {
                        R.color.G
                    }
                )
            )
            setCardBackgroundColor(
                itemView.context.getColorCompat(
                    if (model.isCompleted) {
                        R.color.q
                    } else {
                        R.color.h
                    }
                )
            )
        }

        binding.containerLayout.background = itemView.context.getDrawableCompat(
            if (model.isCompleted) {
                R.drawable.J
            } else {
                R.drawable.K
            }
        )

        // When completed, the text is wrapped in a span coloured with R.color.p; otherwise the
        // plain string is shown in the view's default colour.
        binding.subtitleText.text = if (model.isCompleted) {
            SpannableStringBuilder().color(itemView.context.getColorCompat(R.color.p)) {
                append(model.title)
            }
        } else {
            model.title
        }

        binding.titleText.text = if (model.isCompleted) {
            SpannableStringBuilder().color(itemView.context.getColorCompat(R.color.p)) {
                append(model.subtitle)
            }
        } else {
            model.subtitle
        }

        // The click handler is set in bind because it captures the current model; each rebind
        // replaces the old handler, so a click reports the latest model.
        binding.root.setOnClickListener {
            this.listener?.onClick(model)
        }
    }

}
