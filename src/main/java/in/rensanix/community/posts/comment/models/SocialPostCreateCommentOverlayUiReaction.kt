/*
 * Defines the closed set of UI reactions for the create-comment overlay: dismissing, toasts,
 * snackbars, a loading indicator, showing a bottom sheet or fragment, binding widget data, and
 * steps of an asset search within the comment text. Singleton objects carry no data, while data
 * classes carry their payload and get value equality.
 */
package `in`.rensanix.community.posts.comment.models

import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.community.posts.common.design.SocialCreatePostAssetSearchViewModel
import `in`.rensanix.utils.ResultUIModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets

/**
 * Sealed, so a when over a reaction can cover every subtype without an else branch.
 */
sealed class SocialPostCreateCommentOverlayUiReaction {
    object Dismiss : SocialPostCreateCommentOverlayUiReaction()
    data class Toast(val message: String) : SocialPostCreateCommentOverlayUiReaction()
    data class LoadingIndicator(val shouldShow: Boolean) : SocialPostCreateCommentOverlayUiReaction()

    data class Snackbar(val message: String, val isPositive: Boolean, val shortViewTime: Boolean) : SocialPostCreateCommentOverlayUiReaction()
    data class ActivitySnackbar(val message: String, val isPositive: Boolean) : SocialPostCreateCommentOverlayUiReaction()
    data class BottomSheet(val fragment: DialogFragment, val tag: String) : SocialPostCreateCommentOverlayUiReaction()

    /**
     * Unlike the other payloads, fragment is a var, so it can be reassigned after creation, and
     * equals and hashCode read its current value.
     */
    data class Fragment(var fragment: androidx.fragment.app.Fragment) : SocialPostCreateCommentOverlayUiReaction()

    object InitData : SocialPostCreateCommentOverlayUiReaction()

    /**
     * The model is nullable, so a bind may carry no widgets at all.
     */
    data class WidgetBind(val model: SocialPostWidgets?) : SocialPostCreateCommentOverlayUiReaction()

    // Attach Image
    data class AttachImageButtonVisibilityBind(val shouldShow: Boolean) : SocialPostCreateCommentOverlayUiReaction()

    // Asset Search
    data class AssetSearchViewVisibilityBind(val shouldShow: Boolean) : SocialPostCreateCommentOverlayUiReaction()
    data class AssetSearchResultsBind(val resultUIModel: ResultUIModel<List<SocialCreatePostAssetSearchViewModel.SearchItems>>) : SocialPostCreateCommentOverlayUiReaction()
    data class AssetSearchInfoViewDataBind(val shouldShow: Boolean, val messageToShow: CharSequence, @DrawableRes val infoImageDrawable: Int?) : SocialPostCreateCommentOverlayUiReaction()
    object AssetSearchCancelled : SocialPostCreateCommentOverlayUiReaction()
    /**
     * searchStartIdentifier is a CharSequence, so it may carry spans rather than plain text.
     */
    data class AssetSearchStarted(val searchStartIdentifier: CharSequence, val insertPosition: Int) : SocialPostCreateCommentOverlayUiReaction()
    /**
     * Carries the chosen asset as a SocialPostSpans.AssetSpan.
     */
    data class AssetSearchSelected(val assetSpan: SocialPostSpans.AssetSpan) : SocialPostCreateCommentOverlayUiReaction()
}
