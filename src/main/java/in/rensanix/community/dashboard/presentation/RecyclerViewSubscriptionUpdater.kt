/*
 * When the flag is set, takes the post ids of every feed post model in the given UI list and sends
 * them in a single subscribe request through the view model's socket repo. With no post models it
 * still sends a request carrying no ids, and with the flag unset it sends nothing.
 */
package `in`.rensanix.community.dashboard.presentation

import `in`.rensanix.community.Channels
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedPostViewHolder
import `in`.rensanix.design.BaseViewModel

internal class RecyclerViewSubscriptionUpdater(
    private val callSubscription: Boolean,
    private val uiList: List<BaseViewModel>,
    private val viewModel: SocialFeedViewModel
) {
    fun run() {
        if (callSubscription) {
            val posts = uiList.filterIsInstance<SocialFeedPostViewHolder.SocialFeedPostUiModel>()
                .map { it.postDetails.postId }
            val subscription = Channels.PostSubscription.newBuilder().addAllPosts(posts)
                .setRequest(Channels.SubscriptionType.SUBSCRIBE).build()
            val request = Channels.Request.newBuilder().setPostSubscription(subscription).build()
            viewModel.channelsSocketRepo.sendRequest(request)
        }
    }

}
