/*
 * Defines the closed set of one-off commands a create-post screen receives, covering navigation,
 * dismissal, button state, asset search, bottom sheets, snackbars and data binds. Each command is
 * a nested subtype of one sealed class, so a Kotlin when over it can be exhaustive and the
 * compiler flags any handler that misses a new subtype. Data-class members compare by field
 * values, so two commands with equal fields are equal.
 */
package `in`.rensanix.community.posts.create.models

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.community.posts.common.design.SocialAssetSearchInfoView
import `in`.rensanix.community.posts.common.design.SocialCreatePostAssetSearchViewModel
import `in`.rensanix.community.posts.create.ui.viewholder.SocialCreatePostSuggestedSpacesViewHolder
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.utils.ResultUIModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets

sealed class SocialCreatePostReaction {
    /**
     * requestCode is nullable, so whoever handles this must cope with no code being given.
     */
    data class ActivityRedirect(val screenIntent: Intent, val bundle: Bundle, val requestCode: Int?) :
        SocialCreatePostReaction()
    /**
     * A singleton with no payload, so every emission is the same instance.
     */
    object DismissScreen : SocialCreatePostReaction()
    data class EnablePostButton(val fade: Boolean) : SocialCreatePostReaction()

    /**
     * insertPosition is an unchecked Int, so any range it must satisfy is enforced by its producer
     * or consumer.
     */
    data class AssetSearchStarted(
        val searchStartIdentifier: CharSequence,
        val insertPosition: Int
    ) :
        SocialCreatePostReaction()

    data class AssetSearchSelected(val assetSpan: SocialPostSpans.AssetSpan) :
        SocialCreatePostReaction()
    object AssetSearchCancelled : SocialCreatePostReaction()
    data class AssetSearchResultsBind(val result: ResultUIModel<List<SocialCreatePostAssetSearchViewModel.SearchItems>>) :
        SocialCreatePostReaction()

    data class AssetSearchViewVisibilityBind(val shouldShow: Boolean) : SocialCreatePostReaction()
    data class BottomSheet(val fragment: DialogFragment, val tag: String) :
        SocialCreatePostReaction()

    data class LoadingIndicatorState(val isShow: Boolean) : SocialCreatePostReaction()
    data class WidgetBind(val model: SocialPostWidgets?) : SocialCreatePostReaction()
    /**
     * shouldShow and model are independent, so a null model may arrive with shouldShow true.
     */
    data class SearchBottomBarState(
        val shouldShow: Boolean,
        val model: SocialAssetSearchInfoView.AssetSearchInfoUiModel?
    ) : SocialCreatePostReaction()

    data class Snackbar(val message: String, val isPositive: Boolean, val shortViewTime: Boolean) :
        SocialCreatePostReaction()

    /**
     * Both flags default to false, so a caller that omits them hides the space selector and
     * premium switch; name may be null but creatorDpUrl may not.
     */
    data class InitDataBind(
        val name: String?, val creatorDpUrl: String,
        val allowSpaceSelector: Boolean = false, val showPremiumPostSwitch: Boolean = false
    ) : SocialCreatePostReaction()
    data class UpdateSuggestedSpaces(var spacesList: List<SocialCreatePostSuggestedSpacesViewHolder.SocialCreatePostSuggestedSpacesUiModel?>)

    data class EnableGifButton(val isGifEnabled: Boolean) : SocialCreatePostReaction()
    data class ActivitySnackbar(val message: String, val type: RensanixSnackBarV2Type) :
        SocialCreatePostReaction()
}
