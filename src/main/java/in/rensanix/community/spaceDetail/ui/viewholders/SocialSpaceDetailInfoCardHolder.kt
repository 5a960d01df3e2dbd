/*
 * Binds a space's detail card (image, name, compact member count, creator avatar and handle, two
 * creator marks, edit button, subscriber badge) into a list row and turns taps into events for an
 * optional listener. Handlers for fixed events are set once in init, while the avatar and
 * thumbnail handlers are set again on every bind so they carry the current model. The nested
 * sealed class holds the row model and the event types that are passed to the listener.
 */
package `in`.rensanix.community.spaceDetail.ui.viewholders

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutSpaceDetailCardItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadUrl
import `in`.rensanix.utils.extensions.addPrefix
import `in`.rensanix.utils.extensions.toCompactString

class SocialSpaceDetailInfoCardHolder(itemView: View, listener: ViewOnClickListener<in BaseViewModel>?) :
    BaseViewHolder<SocialSpaceDetailInfoCardHolder.SocialSpaceDetailInfoCardUiItem.UiModel>(itemView) {

    private val binding: LayoutSpaceDetailCardItemBinding = LayoutSpaceDetailCardItemBinding.bind(itemView)
    /**
     * Drops the `in` projection so onClick accepts any SocialSpaceDetailInfoCardUiItem; when the
     * listener is null, every tap does nothing.
     */
    private val clickListener = listener as ViewOnClickListener<BaseViewModel>?

    init {
        binding.actionButton.setOnClickListener {
            clickListener?.onClick(SocialSpaceDetailInfoCardUiItem.OnEditSpaceClicked)
        }

        // Username and creator badges forward their clicks to the creator avatar
        binding.subtitleText.setOnClickListener {
            // Goes through the avatar listener set in bind, so these taps send the current UiModel
            // rather than a separate event.
            binding.avatar.callOnClick()
        }

        binding.statusImage.setOnClickListener {
            binding.avatar.callOnClick()
        }

        binding.trailingIcon.setOnClickListener {
            binding.avatar.callOnClick()
        }

        binding.badgeImage.setOnClickListener {
            clickListener?.onClick(SocialSpaceDetailInfoCardUiItem.OnSubscriberBadgeClicked)
        }

        binding.actionText.setOnClickListener {
            clickListener?.onClick(SocialSpaceDetailInfoCardUiItem.OnMembersClicked)
        }
    }

    override fun bind(model: SocialSpaceDetailInfoCardUiItem.UiModel) {
        binding.thumbnail.loadUrl(model.spaceImageUrl, R.drawable.ic_image_placeholder)

        binding.titleText.text = model.spaceName
        // The plural form depends on the raw count, for example "one" for 1 and "other" for 1500
        // in English, while the number shown is the compact string.
        val memberTextRes = binding.root.context.resources.getQuantityString(R.plurals.space_members, model.spaceMembersCount)
        binding.actionText.text = "${model.spaceMembersCount.toCompactString()} $memberTextRes"
        binding.avatar.loadUrl(model.spaceCreatorImageUrl, R.drawable.ic_image_placeholder)

        binding.subtitleText.text = model.spaceCreatorUsername.addPrefix("@")

        binding.statusImage.isVisible = model.spaceCreatorIsrPro
        binding.trailingIcon.isVisible = model.spaceCreatorIsVerified

        // Set again on each bind because recycled holders would otherwise report the model from an
        // earlier bind.
        binding.avatar.setOnClickListener {
            clickListener?.onClick(model)
        }

        binding.thumbnail.setOnClickListener {
            clickListener?.onClick(
                SocialSpaceDetailInfoCardUiItem.OnSpaceImageClicked(model.spaceImageUrl)
            )
        }

        // isInvisible keeps the button's space in the layout, so hiding it does not shift the
        // neighbouring views, unlike isVisible, which uses GONE.
        binding.actionButton.isInvisible = !model.showEditButton

        binding.badgeImage.isVisible = model.showSubscriberBadge
    }

    /**
     * Groups the row model with the click events so that one listener type carries both.
     */
    sealed class SocialSpaceDetailInfoCardUiItem : BaseViewModel {
        data class UiModel(
            val spaceId: String,
            val spaceName: String,
            val spaceImageUrl: String,
            val spaceMembersCount: Int,
            val spaceCreatorId: String,
            val spaceCreatorImageUrl: String,
            val spaceCreatorUsername: String,
            val spaceCreatorIsrPro: Boolean,
            val spaceCreatorIsVerified: Boolean,
            val showEditButton: Boolean,
            val showSubscriberBadge: Boolean
        ) : SocialSpaceDetailInfoCardUiItem() {
            /**
             * Only UiModel names a real layout, and only it is used as a row.
             */
            override val layoutRes: Int = R.layout.layout_space_detail_card_item
        }

        /**
         * The event types set layoutRes to 0 because they are never shown as rows; they only
         * travel through clickListener.
         */
        object OnSubscriberBadgeClicked : SocialSpaceDetailInfoCardUiItem() {
            override val layoutRes: Int = 0
        }

        object OnMembersClicked : SocialSpaceDetailInfoCardUiItem() {
            override val layoutRes: Int = 0
        }

        /**
         * Carries the image URL so the receiver knows which image was tapped without needing the
         * bound model.
         */
        data class OnSpaceImageClicked(val spaceImageUrl: String) : SocialSpaceDetailInfoCardUiItem() {
            override val layoutRes: Int = 0
        }

        object OnEditSpaceClicked : SocialSpaceDetailInfoCardUiItem() {
            override val layoutRes: Int = 0
        }
    }
}
