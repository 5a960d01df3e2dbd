/*
 * A singleton predicate, usable as a (BaseViewModel) -> Boolean function, that returns true only
 * for post-from-feed UI models and false for every other item.
 */
package `in`.rensanix.community.spaceDetail.presentation

import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedPostFromFeedViewHolder
import `in`.rensanix.design.BaseViewModel

internal object SocialFeedPostUiModelFilter : (BaseViewModel) -> Boolean {
    override fun invoke(baseViewModel: BaseViewModel): Boolean {
        return baseViewModel is SocialFeedPostFromFeedViewHolder.SocialPostFromFeedUiModel.UiModel
    }

}
