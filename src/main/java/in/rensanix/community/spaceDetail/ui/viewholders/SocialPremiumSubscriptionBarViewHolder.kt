/*
 * Binds a subscription bar that has a main button and an info image button, driven by UiModel's
 * member, subscriber and premium flags. bind sets whether the info button is visible, and sets the
 * main button's text and icon. The click listeners set in init read the last bound model. For a
 * member of a premium space, a tap on the main button reaches the listener as
 * SubscriptionInfoClicked, routed through the info button's handler; any other user's tap sends
 * the UiModel itself.
 */
package `in`.rensanix.community.spaceDetail.ui.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutPremiumSpaceSubscriptionButtonItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

internal class SocialPremiumSubscriptionBarViewHolder(
    itemView: View,
    listener: ViewOnClickListener<BaseViewModel>?
) : BaseViewHolder<SocialPremiumSubscriptionBarViewHolder.SocialPremiumSubscriptionItem.UiModel>(
    itemView
) {

    private val binding = LayoutPremiumSpaceSubscriptionButtonItemBinding.bind(itemView)
    private var model: SocialPremiumSubscriptionItem.UiModel? = null
    private val listener = listener

    init {
        binding.button.setOnClickListener {
            model?.let {
                // Trace: isMember=true and isPremium=true send SubscriptionInfoClicked(model);
                // isMember=false and isPremium=true send the UiModel.
                if (it.isMember && it.isPremium) {
                    // callOnClick runs the listener even while imageButton is hidden, which it
                    // always is for members.
                    binding.imageButton.callOnClick()
                } else {
                    listener?.onClick(it) // Not a member of a premium space: the listener handles the click
                }
            }
        }
        // Also reached from the main button through callOnClick, so both paths build the same
        // event.
        binding.imageButton.setOnClickListener {
            model?.let { listener?.onClick(SocialPremiumSubscriptionItem.SubscriptionInfoClicked(it)) }
        }
    }

    override fun bind(model: SocialPremiumSubscriptionItem.UiModel) {
        this@SocialPremiumSubscriptionBarViewHolder.model = model
        with(binding) {
            // Example: premium with isSubscriber=true and isMember=false hides it; premium with
            // both flags false shows it.
            imageButton.isVisible =
                model.isPremium && !model.isSubscriber && !model.isMember // Info only for premium spaces the user neither subscribes to nor is a member of
            button.run {
                // Same condition as the click branch, so the icon appears exactly when a tap
                // becomes SubscriptionInfoClicked.
                if (model.isPremium && model.isMember) {
                    text = context.getString(R.string.o1)
                    icon = ContextCompat.getDrawable(
                        context,
                        R.drawable.n
                    )
                    iconTint = ContextCompat.getColorStateList(
                        context,
                        R.color.R
                    )
                    iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                } else {
                    text = context.getString(R.string.S)
                    // Removes any icon an earlier bind of this holder set; without it, a reused
                    // holder could keep the member icon on a non-member row.
                    setIconResource(0)
                }
            }
        }
    }

    sealed class SocialPremiumSubscriptionItem : BaseViewModel {
        /**
         * As a data class, it compares and hashes by its three flags.
         */
        data class UiModel(
            val isMember: Boolean, val isSubscriber: Boolean, val isPremium: Boolean
        ) : SocialPremiumSubscriptionItem() {
            override val layoutRes: Int = R.layout.a0
        }

        data class SubscriptionInfoClicked(val uiModel: UiModel) : SocialPremiumSubscriptionItem() {
            override var layoutRes: Int = 0
        }
    }
}
