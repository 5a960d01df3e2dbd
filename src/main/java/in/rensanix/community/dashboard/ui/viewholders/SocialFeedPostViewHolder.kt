/*
 * Shows a discovery post in the feed. An optional header (text plus image) sits above a post body.
 * The body is drawn by a SocialSpaceDetailPostViewHolder that wraps the included post layout. Both
 * full binds and payload binds refresh the header first and then pass the post details to that
 * inner holder.
 */
package `in`.rensanix.community.dashboard.ui.viewholders

import android.view.View
import androidx.lifecycle.Lifecycle
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutSocialFeedPostDiscoveryBinding
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

class SocialFeedPostViewHolder(
    itemView: View,
    listener: ViewOnClickListener<in BaseViewModel>?,
    private val lifecycle: Lifecycle?
) : BaseViewHolder<SocialFeedPostViewHolder.SocialFeedPostUiModel>(itemView) {

    private val binding = LayoutSocialFeedPostDiscoveryBinding.bind(itemView)

    /**
     * The inner holder is built once over the included layout's root and reused on every bind. The
     * listener and lifecycle are forwarded, so post clicks reach the feed's listener.
     */
    private val postDetailsHolder = SocialSpaceDetailPostViewHolder(
        binding.postItemBinding.root,
        listener,
        0,
        true,
        true,
        lifecycle
    )

    override fun bindData(model: SocialFeedPostUiModel) {
        updateHeader(model.headerString)
        postDetailsHolder.bindData(model.postDetails)
    }

    /**
     * The payloads received here are not passed on. The inner holder always gets an empty list,
     * along with the full post details.
     */
    override fun bindWithPayloads(model: SocialFeedPostUiModel, payloads: List<Any>) {
        updateHeader(model.headerString)
        postDetailsHolder.bindWithPayloads(model.postDetails, emptyList())
    }

    /**
     * A header that is null, empty or only whitespace, for example "  ", hides both the text and
     * the image. Any other text shows both.
     */
    private fun updateHeader(headerString: CharSequence?) {
        with(binding.textView) {
            text = headerString
            visibility = if (headerString.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        binding.imageView.visibility = if (headerString.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * layoutRes defaults to the discovery layout, so callers usually leave it out.
     */
    data class SocialFeedPostUiModel(
        val headerString: CharSequence?,
        val postDetails: SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel,
        override val layoutRes: Int = R.layout.layout_social_feed_post_discovery
    ) : BaseViewModel
}
