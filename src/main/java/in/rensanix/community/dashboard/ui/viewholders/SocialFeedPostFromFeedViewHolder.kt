/*
 * Shows the "post from feed" prompt: the user's avatar, a content area, and three shortcut
 * buttons. A tap on the content area sends the bound UiModel itself to the click listener. A tap
 * on a button sends a SocialPostFromFeedWidgetClicked event carrying a widget type. The receiver
 * tells the two kinds of click apart by the object's class.
 */
package `in`.rensanix.community.dashboard.ui.viewholders

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutSocialPostFromFeedItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadUrl
import `in`.rensanix.widgets.models.social.SocialWidgetUtils

class SocialFeedPostFromFeedViewHolder(
    itemView: View,
    itemClickListener: ViewOnClickListener<in BaseViewModel>?,
) : BaseViewHolder<SocialFeedPostFromFeedViewHolder.SocialPostFromFeedUiModel.UiModel>(itemView) {

    private val binding = LayoutSocialPostFromFeedItemBinding.bind(itemView)
    private val clickListener = itemClickListener

    override fun bindData(model: SocialPostFromFeedUiModel.UiModel) {
        binding.avatar.loadUrl(url = model.userDpUrl, placeholder = R.drawable.ic_placeholder)

        // The bound model is sent as is, so the content tap is told apart from the widget events
        // below.
        binding.contentLayout.setOnClickListener { clickListener?.onClick(model) }
        // Each shortcut button opens the post composer with a specific widget type
        binding.likeButton.setOnClickListener {
            // The button is named like, but it sends the GIF widget type. The comment button sends
            // IMAGE and the share button sends POLL.
            clickListener?.onClick(SocialPostFromFeedUiModel.SocialPostFromFeedWidgetClicked(
                SocialWidgetUtils.SocialPostWidgetType.GIF
            ))
        }
        binding.commentButton.setOnClickListener {
            clickListener?.onClick(SocialPostFromFeedUiModel.SocialPostFromFeedWidgetClicked(
                SocialWidgetUtils.SocialPostWidgetType.IMAGE
            ))
        }
        binding.shareButton.setOnClickListener {
            clickListener?.onClick(SocialPostFromFeedUiModel.SocialPostFromFeedWidgetClicked(
                SocialWidgetUtils.SocialPostWidgetType.POLL
            ))
        }

    }


    /**
     * The sealed parent is not a BaseViewModel. Only its two subclasses are, and each can be
     * passed to the listener on its own.
     */
    sealed class SocialPostFromFeedUiModel {
        /**
         * This is a click event, not a row model. It carries only the chosen widget type, and it
         * is created fresh on each button tap.
         */
        class SocialPostFromFeedWidgetClicked(val widgetType: SocialWidgetUtils.SocialPostWidgetType):
            BaseViewModel {
            /**
             * Set to 0, so the event names no layout. This holder only ever hands it to the click
             * listener.
             */
            override var layoutRes: Int = 0
        }

        data class UiModel(
            val userDpUrl: String,
        ) : BaseViewModel {
            /**
             * Fixed to this holder's own layout and not overridable from the constructor, unlike
             * the var layoutRes in the other models.
             */
            override val layoutRes: Int = R.layout.layout_social_post_from_feed_item
        }
    }
}
