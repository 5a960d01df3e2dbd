/*
 * Lists every UI change and navigation step a space detail screen can be told to perform, with
 * each subclass carrying the data that one step needs. The two objects carry no data. Because the
 * class is sealed, an exhaustive when over it must cover every variant, so adding a subclass means
 * updating each such when.
 */
package `in`.rensanix.community.spaceDetail.models

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type

sealed class SocialSpacesDetailUiReaction {

    data class AppBarUpdate(
        val spaceImageUrl: String,
        val spaceName: String,
        val spaceMembers: Int
    ) : SocialSpacesDetailUiReaction()

    data class RecyclerViewUpdate(val newList: List<BaseViewModel>) :
        SocialSpacesDetailUiReaction()

    /**
     * The index is nullable and defaults to null, so this can be built with no position at all.
     */
    data class RecyclerViewScrollPositionBind(val index: Int? = null) : SocialSpacesDetailUiReaction()

    data class LoadingIndicatorState(val show: Boolean) : SocialSpacesDetailUiReaction()

    /**
     * The snackbar type falls back to NEGATIVE unless a caller passes another type.
     */
    data class SnackBar(val message: String, val snackBarType: RensanixSnackBarV2Type = RensanixSnackBarV2Type.NEGATIVE) : SocialSpacesDetailUiReaction()

    data class BottomSheet(val fragment: DialogFragment, val tag: String) :
        SocialSpacesDetailUiReaction()

    data class BottomButtonUpdate(
        val text: String,
        val showEditIcon: Boolean,
        val isVisible: Boolean
    ) : SocialSpacesDetailUiReaction()

    data class Toast(val message: String) : SocialSpacesDetailUiReaction()

    data class InterestDetailBottomSheetCallback(
        val tag: String,
        val isOperationSuccessful: Boolean,
        val newState: Boolean,
        val shouldDismissSheet: Boolean
    ) : SocialSpacesDetailUiReaction()

    data class ProfilePicturePopup(val url: String) : SocialSpacesDetailUiReaction()

    data class UrlRedirect(val link: String) : SocialSpacesDetailUiReaction()

    data class NewPostsButtonBind(val shouldShow: Boolean) : SocialSpacesDetailUiReaction()

    /**
     * The bundle is required, while the request code may be null.
     */
    data class ActivityRedirect(val screenIntent: Intent, val bundle: Bundle, val requestCode: Int?) : SocialSpacesDetailUiReaction()

    data class FragmentRedirect(val fragment: Fragment): SocialSpacesDetailUiReaction()

    /**
     * Objects are single instances, so every use is the same value and takes no arguments.
     */
    object LoginRedirect : SocialSpacesDetailUiReaction()

    object Dismiss : SocialSpacesDetailUiReaction()
}
