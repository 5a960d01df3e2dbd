/*
 * Lists the closed set of user and lifecycle events a social feed screen can send, so a `when`
 * over them can be exhaustive without an else branch.
 */
package `in`.rensanix.community.dashboard.models

import android.content.Intent
import `in`.rensanix.design.BaseViewModel

sealed class SocialFeedUiEvent {

    object PaginationRecyclerView : SocialFeedUiEvent()

    object OnPageReload : SocialFeedUiEvent()

    data class ViewClicked(val model: BaseViewModel, val isRecyclerViewAtTop: Boolean) :
        SocialFeedUiEvent()

    object SocialFeedAnalyticsScrollEvent : SocialFeedUiEvent()

    data class OnPageForegroundStatusChange(
        val visible: Boolean,
        val isRecyclerViewAtTop: Boolean
    ) : SocialFeedUiEvent()

    /**
     * data stays nullable because an Android activity result may arrive without an Intent.
     */
    data class OnImagePickerActivityResult(val resultCode: Int, val data: Intent?) :
        SocialFeedUiEvent()

    object OnNewPostsButtonClicked : SocialFeedUiEvent()
}
