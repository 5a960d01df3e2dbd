/*
 * Events that a social engagement card screen emits. The objects signal plain actions, and the
 * other events carry a list, an expiry, a clicked model or a dialog with its tag.
 */
package `in`.rensanix.community.engagementcard.model

import androidx.fragment.app.DialogFragment

import `in`.rensanix.design.BaseViewModel

sealed class SocialEngagementCardEvent: BaseViewModel {
    object LoginRedirect: SocialEngagementCardEvent()
    object DiscardBtnClicked: SocialEngagementCardEvent()
    object LikeBtnClicked: SocialEngagementCardEvent()
    data class BindRecyclerView(
        val list: List<BaseViewModel>
    ): SocialEngagementCardEvent()
    data class OnCardFinished(
        val expiresAt: Long
    ): SocialEngagementCardEvent()

    class BottomSheet(val fragment: DialogFragment, val tag: String): SocialEngagementCardEvent()

    data class OnViewClicked(val model: BaseViewModel): SocialEngagementCardEvent()
    /**
     * Every event reports 0, because no subclass here overrides it.
     */
    override var layoutRes: Int = 0
}
