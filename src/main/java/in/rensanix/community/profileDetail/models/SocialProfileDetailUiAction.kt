/*
 * Defines the closed set of UI actions for the profile detail screen, each variant carrying only
 * the data it needs.
 */
package `in`.rensanix.community.profileDetail.models

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Being sealed, a when expression over these actions can cover every variant without an else
 * branch.
 */
sealed class SocialProfileDetailUiAction {
    data class Toast(val message: String) : SocialProfileDetailUiAction()
    data class Snackbar(val message: String, val isPositive: Boolean) : SocialProfileDetailUiAction()
    /**
     * The fully qualified type is needed because this nested class's own name, Fragment, would
     * otherwise shadow androidx's Fragment.
     */
    data class Fragment(val fragment: androidx.fragment.app.Fragment) : SocialProfileDetailUiAction()
    data class BottomSheet(val fragment: BottomSheetDialogFragment, val tag: String) : SocialProfileDetailUiAction()
    data class ProfilePicturePopup(val url: String) : SocialProfileDetailUiAction()
    /**
     * An object, not a data class, since it carries no data and needs only one instance.
     */
    object Dismiss : SocialProfileDetailUiAction()
    data class ToolbarDataBind(
        val name: String,
        val username: String,
        val userProfileUrl: String,
        val isUserPro:Boolean,
        val isUserVerified: Boolean
    ) : SocialProfileDetailUiAction()
    data class AllInterestEditSheetCallback(val isOperationSuccessful: Boolean, val tag:String) : SocialProfileDetailUiAction()
    /**
     * Its parameter order differs from AllInterestEditSheetCallback's, so positional arguments
     * must follow each declaration.
     */
    data class InterestDetailBottomSheetCallback(val tag: String, val isOperationSuccessful: Boolean, val newState: Boolean) : SocialProfileDetailUiAction()
}
