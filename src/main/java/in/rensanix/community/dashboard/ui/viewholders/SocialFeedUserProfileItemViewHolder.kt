/*
 * Binds one user card in the feed. It loads the avatar URL with a placeholder and sets the name.
 * It picks at most one badge drawable from the pro and verified flags. It also wires a click on
 * the whole row that passes the bound model to the listener.
 */
package `in`.rensanix.community.dashboard.ui.viewholders

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutSocialFeedUserProfilesItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadUrl
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show

class SocialFeedUserProfileItemViewHolder(
    itemView: View,
    listener: ViewOnClickListener<in BaseViewModel>?,
) : BaseViewHolder<SocialFeedUserProfileItemViewHolder.SocialFeedUserProfileItemUiModel>(itemView) {

    /**
     * The generic argument is erased at runtime, so this as? cast checks only the interface and
     * keeps any non-null listener. A null listener makes the row's clicks do nothing.
     */
    private val listener = listener as? ViewOnClickListener<BaseViewModel>
    private val binding: LayoutSocialFeedUserProfilesItemBinding =
        LayoutSocialFeedUserProfilesItemBinding.bind(itemView)

    override fun bind(model: SocialFeedUserProfileItemUiModel) = with(binding) {
        circularImageView.loadUrl(model.userImageUrl, placeholder = R.drawable.ic_user_placeholder)
        textView.text = model.userName

        // Pro plus verified gives the combined badge, either flag alone gives its own badge, and
        // neither gives 0, which marks no badge.
        val badgeDrawableResId =
            if (model.isUserPro && model.isUserVerified) R.drawable.ic_badge_pro_verified
            else if (model.isUserPro) R.drawable.ic_badge_pro
            else if (model.isUserVerified) R.drawable.ic_badge_verified
            else 0

        if (badgeDrawableResId != 0) {
            imageView.setImageResource(badgeDrawableResId)
            imageView.show()
        } else imageView.hide()

        root.setOnClickListener { listener?.onClick(model) }
    }

    data class SocialFeedUserProfileItemUiModel(
        val userId: String,
        val userImageUrl: String,
        val userName: String,
        val isUserPro: Boolean,
        val isUserVerified: Boolean,
    ) : BaseViewModel {
        override val layoutRes: Int = R.layout.layout_social_feed_user_profiles_item
    }

}
