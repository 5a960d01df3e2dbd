/*
 * Lists the effects the space settings screen can be told to carry out: toggling a loading
 * indicator, showing a snackbar or bottom sheet, launching a mail intent, binding delete-space
 * points text, dismissing, or resetting to the root fragment.
 */
package `in`.rensanix.community.spaceSetting.models

import android.content.Intent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

sealed class SocialSpaceSettingsUiReaction {
    data class LoadingIndicatorState(val show: Boolean) : SocialSpaceSettingsUiReaction()
    data class Snackbar(
        val message: String,
        val isSuccess: Boolean
    ) : SocialSpaceSettingsUiReaction()

    data class BottomSheet(
        val bottomSheetDialogFragment: BottomSheetDialogFragment,
        val tag: String
    ) : SocialSpaceSettingsUiReaction()

    data class SendMailRedirect(val intent: Intent) : SocialSpaceSettingsUiReaction()
    /**
     * Typed as CharSequence rather than String, so styled text can be passed through unchanged.
     */
    data class DeleteSpacePointsBind(val pointsString: CharSequence) : SocialSpaceSettingsUiReaction()
    object Dismiss : SocialSpaceSettingsUiReaction()
    object ResetToRootFragment : SocialSpaceSettingsUiReaction()
}
