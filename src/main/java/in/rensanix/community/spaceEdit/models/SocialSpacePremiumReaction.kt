/*
 * Sealed set of view instructions for the premium space screen. They cover loading state, turn-off
 * button visibility, dismissal, a prebuilt mail intent to launch, pricing text and fee percentages
 * to bind, snackbars and dialog fragments.
 */
package `in`.rensanix.community.spaceEdit.models

import android.content.Intent

import androidx.fragment.app.DialogFragment

import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type

sealed class SocialSpacePremiumReaction {
    data class LoadingIndicator(val loading: Boolean) : SocialSpacePremiumReaction()
    class EnableTurnOffButton(val visible: Boolean) : SocialSpacePremiumReaction()
    object Dismiss : SocialSpacePremiumReaction()
    class SendMailRedirect(val intent: Intent) : SocialSpacePremiumReaction()
    /**
     * Price, description and primaryCtaText may be left null, but the tax, platform fee and final
     * earnings strings must always be given.
     */
    class BindData(
        val price: String? = null,
        val description: String? = null,
        val primaryCtaText: String? = null,
        val taxValue: String,
        val platformFeeValue: String,
        val finalEarnings: String
    ) :
        SocialSpacePremiumReaction()

    /**
     * Without an explicit type, the snackbar shows as NEGATIVE.
     */
    data class Snackbar(
        val message: String,
        val snackBarType: RensanixSnackBarV2Type = RensanixSnackBarV2Type.NEGATIVE
    ) :
        SocialSpacePremiumReaction()

    class SetUserFeePercentage(val tax: String, val platformFee: String) :
        SocialSpacePremiumReaction()

    data class BottomSheet(
        val fragment: DialogFragment,
        val tag: String
    ) : SocialSpacePremiumReaction()
}
