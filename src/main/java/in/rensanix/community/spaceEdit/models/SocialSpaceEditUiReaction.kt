/*
 * Sealed set of one-off instructions for the space edit screen. Each subclass carries only the
 * data for one view action: binding the model, starting an activity, showing a snackbar or sheet,
 * toggling loading or the save button, or dismissing. Because the set is sealed, a `when` over it
 * can be exhaustive.
 */
package `in`.rensanix.community.spaceEdit.models

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle

import androidx.fragment.app.DialogFragment

sealed class SocialSpaceEditUiReaction {
    data class InitialDataBind(val model: SpaceEditUiModel) : SocialSpaceEditUiReaction()
    data class ActivityRedirect(
        val screen: Class<out Activity>,
        val bundle: Bundle,
        val requestCode: Int?
    ) : SocialSpaceEditUiReaction()

    data class Snackbar(val message: String, val isPositive: Boolean) : SocialSpaceEditUiReaction()
    data class LoadingIndicator(val show: Boolean) : SocialSpaceEditUiReaction()
    object Dismiss : SocialSpaceEditUiReaction()
    /**
     * A plain class, not a data class, so two instances with equal fields still compare unequal.
     */
    class AllInterestEditSheetCallback(
        val isOperationSuccessful: Boolean,
        val tag: String
    ) :
        SocialSpaceEditUiReaction()

    class UpdateSpaceImagePreview(val bitmap: Bitmap?) : SocialSpaceEditUiReaction()
    /**
     * Enable defaults to true, so SaveButtonEnable() turns the button on.
     */
    class SaveButtonEnable(val enable: Boolean = true) : SocialSpaceEditUiReaction()
    data class BottomSheet(
        val fragment: DialogFragment,
        val tag: String
    ) : SocialSpaceEditUiReaction()
}
