/*
 * Defines the closed set of reactions an expanded comment-creation screen can receive, each
 * subtype carrying only the data that reaction needs. Because the class is sealed, a `when` over
 * it can be exhaustive, so adding a subtype makes every such `when` handle it.
 */
package `in`.rensanix.community.posts.comment.models

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.community.posts.common.design.SocialAssetSearchInfoView
import `in`.rensanix.community.posts.common.design.SocialCreatePostAssetSearchViewModel
import `in`.rensanix.utils.ResultUIModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets

sealed class SocialPostCreateCommentExpandedUiReaction {
    /**
     * As an object, DismissScreen has one shared instance, so any two DismissScreen values are
     * equal.
     */
    object DismissScreen : SocialPostCreateCommentExpandedUiReaction()
    data class InitDataBind(val title: CharSequence, val imgUrl: String, val commentText: CharSequence) : SocialPostCreateCommentExpandedUiReaction()
    /**
     * The widget model is nullable, so this reaction can carry no widget at all.
     */
    data class WidgetBind(val model: SocialPostWidgets?) : SocialPostCreateCommentExpandedUiReaction()
    data class AssetSearchStarted(val searchStartIdentifier: CharSequence, val insertPosition: Int) : SocialPostCreateCommentExpandedUiReaction()
    object AssetSearchCancelled : SocialPostCreateCommentExpandedUiReaction()
    data class AssetSearchSelected(val span: SocialPostSpans.AssetSpan) : SocialPostCreateCommentExpandedUiReaction()
    data class AssetSearchViewVisibilityBind(val shouldShow: Boolean) : SocialPostCreateCommentExpandedUiReaction()
    data class AssetSearchResultsBind(val result: ResultUIModel<List<SocialCreatePostAssetSearchViewModel.SearchItems>>) : SocialPostCreateCommentExpandedUiReaction()
    data class ActivityRedirect(val screen: Class<Activity>, val bundle: Bundle, val requestCode: Int?) : SocialPostCreateCommentExpandedUiReaction()
    data class ActivitySnackbar(val message: String, val isPositive: Boolean) : SocialPostCreateCommentExpandedUiReaction()
    /**
     * Differs from ActivitySnackbar only by the shortViewTime flag.
     */
    data class Snackbar(val message: String, val isPositive: Boolean, val shortViewTime: Boolean) : SocialPostCreateCommentExpandedUiReaction()
    /**
     * Data-class equality includes the fragment, and Fragment compares by identity, so two
     * BottomSheet values match only when they hold the same fragment instance and tag.
     */
    data class BottomSheet(val fragment: DialogFragment, val tag: String) : SocialPostCreateCommentExpandedUiReaction()
    data class LoadingIndicatorState(val shouldShow: Boolean) : SocialPostCreateCommentExpandedUiReaction()
    /**
     * Nothing here ties the nullable model to shouldShow, so either can be set without the other.
     */
    data class SearchBottomBarState(val shouldShow: Boolean, val model: SocialAssetSearchInfoView.AssetSearchInfoUiModel?) : SocialPostCreateCommentExpandedUiReaction()
}
