/*
 * Shows one recently visited space as a tile, with the space image loaded from a URL over a
 * placeholder and the title below it. Tapping anywhere on the tile sends the bound model to the
 * shared click listener.
 */
package `in`.rensanix.community.dashboard.ui.viewholders

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.SocialLayoutFeedRecentSpacesItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadUrl

class SocialFeedRecentSpacesItemViewHolder(
    itemView: View,
    listener: ViewOnClickListener<in BaseViewModel>?,
) : BaseViewHolder<SocialFeedRecentSpacesItemViewHolder.SocialFeedRecentSpacesItemUiModel>(itemView) {

    private val binding = SocialLayoutFeedRecentSpacesItemBinding.bind(itemView)

    private val clickListener = listener

    override fun bindData(model: SocialFeedRecentSpacesItemUiModel) {
        binding.ivSpaceImage.loadUrl(url = model.spaceImageUrl, placeholder = R.drawable.ic_placeholder)
        binding.name.text = model.title
        // The whole tile is clickable. The model carries spaceId, which is not displayed, so the
        // receiver can tell which space was tapped.
        binding.root.setOnClickListener {
            clickListener?.onClick(model = model)
        }
    }

    data class SocialFeedRecentSpacesItemUiModel(
        val spaceImageUrl: String,
        val title: String,
        val spaceId: String
    ): BaseViewModel {
        /**
         * The default layout is set in the class body rather than the constructor, so it stays out
         * of equals and copy.
         */
        override var layoutRes: Int = R.layout.social_layout_feed_recent_spaces_item
    }

}
