/*
 * One subclass per user action in the comment overlay, sent to its view model through
 * onEventPerformed. Data classes carry the editor text, query or tapped model as it was at the
 * moment of the action; objects carry nothing.
 */
package `in`.rensanix.community.posts.comment.models

import `in`.rensanix.design.BaseViewModel

/**
 * What the create-comment overlay reports to its view model.
 */
sealed class SocialPostCreateCommentOverlayUiEvent {
    object OnDismissClicked : SocialPostCreateCommentOverlayUiEvent()
    data class OnSentClicked(val commentText: CharSequence) : SocialPostCreateCommentOverlayUiEvent()
    /**
     * Nullable because the overlay passes the editor text with no fallback, unlike OnSentClicked,
     * which gets an empty string.
     */
    data class OnExpandClicked(val commentContent: CharSequence?) : SocialPostCreateCommentOverlayUiEvent()
    /**
     * cursorPosition arrives clamped by the fragment: a selectionStart of -1 becomes 0.
     */
    data class OnAssetTaggingStarted(val commentContent: CharSequence, val cursorPosition: Int) :
        SocialPostCreateCommentOverlayUiEvent()
    data class OnSearchInvoked(val searchQuery: String) : SocialPostCreateCommentOverlayUiEvent()
    object OnSearchCancelled : SocialPostCreateCommentOverlayUiEvent()
    object OnAttachImageClicked : SocialPostCreateCommentOverlayUiEvent()
    /**
     * Carries whatever model a listener reported, such as a tapped search result.
     */
    data class OnViewClicked(val model: BaseViewModel) : SocialPostCreateCommentOverlayUiEvent()
}
