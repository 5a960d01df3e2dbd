/*
 * Models, as one sealed hierarchy, every reaction the profile edit screen's UI can be asked to
 * perform, each subtype carrying only the data needed for it. Because the set is closed, a `when`
 * over these reactions can cover all cases without an else branch.
 */
package `in`.rensanix.community.profileEdit.models

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

sealed class SocialProfileEditUiReaction {
    /**
     * Carries no data, so a single shared object stands for every dismissal.
     */
    object Dismiss : SocialProfileEditUiReaction()

    data class InitialDataBind(
        val model: SocialProfileEditUiModel
    ) : SocialProfileEditUiReaction()

    data class LoadingIndicator(
        val show: Boolean
    ) : SocialProfileEditUiReaction()

    data class BottomSheet(
        val fragment: BottomSheetDialogFragment,
        val tag: String
    ) : SocialProfileEditUiReaction()

    /**
     * The request code is nullable, so a redirect may be issued without one.
     */
    data class ActivityRedirect(
        val screen: Class<out Activity>,
        val bundle: Bundle,
        val requestCode: Int?
    ) : SocialProfileEditUiReaction()

    /**
     * Availability is nullable, so this state can leave it undecided while still supplying a hint
     * icon and text.
     */
    data class UsernameViewState(
        val isAvailable: Boolean?,
        val showUsernameHintIcon: Drawable?,
        val hintString: CharSequence
    ) : SocialProfileEditUiReaction()

    data class SaveChangesButtonState(
        val isEnabled: Boolean
    ) : SocialProfileEditUiReaction()

    data class Snackbar(
        val message: String,
        val isPositive: Boolean
    ) : SocialProfileEditUiReaction()

    data class MarketSinceViewState(
        val titleText: String,
        val subtitleText: String
    ) : SocialProfileEditUiReaction()
}
