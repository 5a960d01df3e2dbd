/*
 * Binds a premium-space description row showing the description text and the creator's avatar. It
 * turns taps on the title into KnowMoreClicked and taps on the close icon into CloseClicked for
 * the listener. Both click listeners are set once in init and fire only after bind has stored a
 * model, so an unbound holder ignores taps. UiModel carries the row's data, while the two
 * singleton objects are sent only as click events here.
 */
package `in`.rensanix.community.spaceDetail.ui.viewholders

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.SocialPremiumDescriptionItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadUrl

internal class SocialPremiumDescriptionViewHolder(
    itemView: View, listener: ViewOnClickListener<BaseViewModel>?
) : BaseViewHolder<SocialPremiumDescriptionViewHolder.SocialPremiumSpaceDescriptionItem.UiModel>(
    itemView
) {

    /**
     * Null until the first bind; it serves only as a gate for the click handlers.
     */
    private var model: SocialPremiumSpaceDescriptionItem.UiModel? = null
    private val binding = SocialPremiumDescriptionItemBinding.bind(itemView)
    private val listener = listener

    init {
        with(binding.descriptionBinding) {
            tvPremiumSpaceDescTitle.setOnClickListener {
                // The model is only checked for non-null; the event carries no model, so the
                // listener cannot tell which row was tapped.
                this@SocialPremiumDescriptionViewHolder.model?.let {
                    listener?.onClick(SocialPremiumSpaceDescriptionItem.KnowMoreClicked)
                }
            }
        }
        binding.icon.setOnClickListener {
            this@SocialPremiumDescriptionViewHolder.model?.let {
                listener?.onClick(SocialPremiumSpaceDescriptionItem.CloseClicked)
            }
        }
    }

    override fun bind(model: SocialPremiumSpaceDescriptionItem.UiModel) {
        this.model = model
        with(binding.descriptionBinding) {
            tvPremiumSpaceDescription.text = model.description
            premiumSpaceDescAvatar.loadUrl(model.creatorDpUrl, R.drawable.f)
        }
    }

    sealed class SocialPremiumSpaceDescriptionItem : BaseViewModel {
        class UiModel(val description: String, val creatorDpUrl: String) :
            SocialPremiumSpaceDescriptionItem() {
            override val layoutRes: Int = R.layout.q1

            /**
             * Value equality over both strings, so two separately built models with the same text
             * and URL compare equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is UiModel) return false

                if (description != other.description) return false
                if (creatorDpUrl != other.creatorDpUrl) return false

                return true
            }

            override fun hashCode(): Int {
                var result = description.hashCode()
                result = 31 * result + creatorDpUrl.hashCode()
                return result
            }

            override fun toString(): String {
                return "UiModel(description=$description, creatorDpUrl=$creatorDpUrl)"
            }
        }

        /**
         * A singleton, so every tap on any row sends this same instance.
         */
        object KnowMoreClicked : SocialPremiumSpaceDescriptionItem() {
            override val layoutRes: Int = 0
        }

        object CloseClicked : SocialPremiumSpaceDescriptionItem() {
            override val layoutRes: Int = 0
        }
    }
}
