/*
 * Defines a closed set of value types, each carrying the data for one poll-creation UI action:
 * dialogs, image binding, option lists, duration picking, snack bars, asset search and activity
 * launches. Because the class is sealed, a Kotlin `when` over it can be exhaustive without an else
 * branch. Cases with no payload are singleton objects, matched by identity. The rest are data
 * classes, so two instances with equal fields compare equal.
 */
package `in`.rensanix.community.widgets.pollCreate.models

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.community.posts.common.design.SocialAssetSearchInfoView
import `in`.rensanix.community.posts.common.design.SocialCreatePostAssetSearchViewModel
import `in`.rensanix.community.widgets.pollCreate.ui.viewholder.SocialCreatePollOptionsViewHolder
import `in`.rensanix.community.widgets.pollCreate.ui.viewholder.SocialPollDurationDaysViewHolder
import `in`.rensanix.utils.ResultUIModel

sealed class SocialCreatePollReactions {

    object RemoveImage : SocialCreatePollReactions()
    /**
     * Data-class equality here goes through the fragment's own equals, which AndroidX makes
     * identity-based, so two reactions match only for the same fragment instance.
     */
    data class ShowDismissBottomSheet(
        val fragment: DialogFragment, val tag: String
    ) : SocialCreatePollReactions()

    object DismissScreen : SocialCreatePollReactions()

    data class EnableDoneButton(val enable: Boolean) : SocialCreatePollReactions()

    /**
     * Bitmap does not override equals, so equality of two ImageBind values depends on the same
     * bitmap object as well as an equal url.
     */
    data class ImageBind(val bitmap: Bitmap, val url: String) : SocialCreatePollReactions()


    data class BindOptionsList(val list: List<SocialCreatePollOptionsViewHolder.SocialCreatePollOptionsUiModel.UiModel>) : SocialCreatePollReactions()

    /**
     * The question is kept as a CharSequence rather than a String, so styled text passes through
     * without being flattened.
     */
    data class BindPollData(


        val questionText: CharSequence,
        val options: List<SocialCreatePollOptionsViewHolder.SocialCreatePollOptionsUiModel.UiModel>,
        val pollDurationDaysText: String,
        val pollDurationDaysDescText: String

    ) : SocialCreatePollReactions()


    data class OpenPollDurationBottomSheet(val listOfOptions: List<SocialPollDurationDaysViewHolder.SocialPollDurationDaysUiModel.UiModel>) :
        SocialCreatePollReactions()


    data class UpdatePollDuration(val buttonText: String, val text: String) :
        SocialCreatePollReactions()


    /**
     * Shows a snack bar with the given message, style and view time.
     */
    data class SnackBar(
        val message: String,
        val isPositive: Boolean,
        val shortViewTime: Boolean
    ) : SocialCreatePollReactions()


    data class AssetSearchStarted(
        val searchStartIdentifier: CharSequence,
        val insertPosition: Int
    ) : SocialCreatePollReactions()


    data class AssetSearchViewVisibilityBind(val shouldShow: Boolean) :
        SocialCreatePollReactions()

    object AssetSearchCancelled : SocialCreatePollReactions()

    data class AssetSearchSelected(val assetSpan: SocialPostSpans.AssetSpan) :
        SocialCreatePollReactions()


    data class AssetSearchResultsBind(val result: ResultUIModel<List<SocialCreatePostAssetSearchViewModel.SearchItems>>) : SocialCreatePollReactions()

    /**
     * The request code is nullable, so a launch may carry no code at all.
     */
    data class ActivityRedirect(
        val screen: Class<out Activity>,
        val bundle: Bundle,
        val requestCode: Int?
    ) : SocialCreatePollReactions()


    /**
     * The type does not tie model to shouldShow, so a null model can come with either flag value.
     */
    data class SearchBottomBarState(
        val shouldShow: Boolean,
        val model: SocialAssetSearchInfoView.AssetSearchInfoUiModel?
    ) : SocialCreatePollReactions()


    data class BringPollOptionToFocus(val index: Int) : SocialCreatePollReactions()

}
