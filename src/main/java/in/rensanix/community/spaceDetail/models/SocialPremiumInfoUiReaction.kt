/*
 * Closed set of UI reactions for premium info: a snackbar with message, type and duration, a login
 * redirect, or navigation to a given Fragment.
 */
package `in`.rensanix.community.spaceDetail.models

import androidx.fragment.app.Fragment
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type

sealed class SocialPremiumInfoUiReaction {
    data class SnackBar(
        val message: String,
        val snackBarType: RensanixSnackBarV2Type,
        val duration: Int
    ) : SocialPremiumInfoUiReaction()

    object LoginRedirect : SocialPremiumInfoUiReaction()

    data class FragmentRedirect(val fragment: Fragment) : SocialPremiumInfoUiReaction()
}
