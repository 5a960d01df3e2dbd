/*
 * Lists the user actions and results that the expanded create-comment screen reports, as one
 * closed hierarchy, so that a handler's when expression over these subclasses can cover every
 * case.
 */
package `in`.rensanix.community.posts.comment.models

import android.content.Intent
import `in`.rensanix.design.BaseViewModel

sealed class SocialPostCreateCommentExpandedUiEvent {

    /**
     * Carries the current editor text so that the handler can submit it as it stands at the moment
     * of the click.
     */
    data class SubmitCommentClicked(val editTextContent: CharSequence) :
        SocialPostCreateCommentExpandedUiEvent()

    data class BackButtonClicked(val text: CharSequence) : SocialPostCreateCommentExpandedUiEvent()

    data class OnSearchInvoked(val searchQuery: String) : SocialPostCreateCommentExpandedUiEvent()
    object OnSearchCancelled : SocialPostCreateCommentExpandedUiEvent()
    object OnAttachmentButtonClicked : SocialPostCreateCommentExpandedUiEvent()
    /**
     * The cursor position, together with the text, lets the handler find where the tag begins.
     */
    data class OnAssetTaggingStarted(
        val text: CharSequence,
        val cursorPosition: Int
    ) : SocialPostCreateCommentExpandedUiEvent()

    data class OnLinksAddedToText(val linksList: List<String>) :
        SocialPostCreateCommentExpandedUiEvent()

    data class DeleteLinkWidget(var linkUrl: String) : SocialPostCreateCommentExpandedUiEvent()

    data class OnViewModelClicked(val model: BaseViewModel) :
        SocialPostCreateCommentExpandedUiEvent()

    /**
     * Passes the raw Android activity result through, so the handler must match requestCode
     * itself; data may be null.
     */
    data class OnActivityResult(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?
    ) : SocialPostCreateCommentExpandedUiEvent()
}
