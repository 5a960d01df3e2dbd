/*
 * Defines a closed set of reaction values, each either a data class carrying its own payload or a
 * payload-free object. Because the hierarchy is sealed, a `when` over it can be checked for
 * exhaustiveness, so adding a subtype forces every such `when` to handle it.
 */
package `in`.rensanix.community.profileDetail.models

import androidx.fragment.app.DialogFragment
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type

sealed class SocialProfileDetailUiReaction {
    data class ToolbarDataBind(
        val name: String,
        val userHandleBadgeString: CharSequence,
        val userProfileUrl: String,
        val showOverFlowMenu: Boolean
    ) : SocialProfileDetailUiReaction()

    data class UrlRedirect(val url: String) : SocialProfileDetailUiReaction()

    data class ProfilePicturePopup(val url: String) : SocialProfileDetailUiReaction()

    /**
     * Equality here depends on the fragment's own equals as well as the tag string.
     */
    data class BottomSheet(val fragment: DialogFragment, val tag: String) : SocialProfileDetailUiReaction()

    data class Toast(val message: String) : SocialProfileDetailUiReaction()

    /**
     * When no type is passed, the snackbar type is NEGATIVE.
     */
    data class Snackbar(
        val message: String,
        val snackBarType: RensanixSnackBarV2Type = RensanixSnackBarV2Type.NEGATIVE
    ) : SocialProfileDetailUiReaction()

    data class Fragment(val fragment: androidx.fragment.app.Fragment) : SocialProfileDetailUiReaction()

    data class LoadingIndicatorState(val show: Boolean) : SocialProfileDetailUiReaction()

    data class InterestDetailBottomSheetCallback(
        val tag: String,
        val isOperationSuccessful: Boolean,
        val newState: Boolean,
        val shouldDismissSheet: Boolean
    ) : SocialProfileDetailUiReaction()

    data class AllInterestEditSheetCallback(
        val isOperationSuccessful: Boolean,
        val tag: String
    ) : SocialProfileDetailUiReaction()

    /**
     * Objects carry no fields and are single shared instances, so they compare equal by identity.
     */
    object LoginRedirect : SocialProfileDetailUiReaction()

    object Dismiss : SocialProfileDetailUiReaction()
}
