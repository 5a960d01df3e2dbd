/*
 * Lists the inputs the post detail screen sends to its view model; the objects carry no data,
 * while the data classes pass the page's new visibility or the clicked row's model.
 */
package `in`.rensanix.community.posts.detail.models

import `in`.rensanix.design.BaseViewModel

/**
 * What the post detail screen reports to its view model.
 */
sealed class SocialPostDetailUiEvent {
    object OnBackButtonClicked : SocialPostDetailUiEvent()
    object OnPostMenuClicked : SocialPostDetailUiEvent()
    object OnNewCommentsButtonClicked : SocialPostDetailUiEvent()
    object PaginationRequested : SocialPostDetailUiEvent()
    data class OnPageForegroundStatusChange(val isShown: Boolean) : SocialPostDetailUiEvent()
    data class OnViewClicked(val model: BaseViewModel) : SocialPostDetailUiEvent()
}
