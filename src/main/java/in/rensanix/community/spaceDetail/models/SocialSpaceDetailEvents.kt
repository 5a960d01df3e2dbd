/*
 * Defines a closed set of screen events that a handler can match exhaustively with a when
 * expression. Events without data are singleton objects, and events that carry data are data
 * classes compared by value.
 */
package `in`.rensanix.community.spaceDetail.models

import android.content.Intent

import `in`.rensanix.design.BaseViewModel

sealed class SocialSpaceDetailEvents {
    object PaginationRequest: SocialSpaceDetailEvents()
    object OnMenuButtonClicked: SocialSpaceDetailEvents()
    object OnBackButtonClicked: SocialSpaceDetailEvents()
    object OnNewPostsButtonClicked: SocialSpaceDetailEvents()
    object OnShareButtonClicked: SocialSpaceDetailEvents()
    data class OnViewClicked(val model: BaseViewModel): SocialSpaceDetailEvents()
    /**
     * refreshPosts defaults to false, so a plain reload event leaves that flag off unless the
     * caller sets it.
     */
    data class OnPageReload(val refreshPosts: Boolean = false): SocialSpaceDetailEvents()
    data class OnPageForegroundStatusChange(val isShown: Boolean): SocialSpaceDetailEvents()
    data class OnBottomButtonClicked(val tag: String): SocialSpaceDetailEvents()
    data class OnImagePickerActivityResult(val resultCode: Int, val data: Intent?) : SocialSpaceDetailEvents()
}
