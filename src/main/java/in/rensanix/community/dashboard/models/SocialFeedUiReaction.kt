/*
 * Models the one-off UI instructions a social feed screen can receive: navigation to fragments,
 * activities, bottom sheets or links, list and scroll binding, messages and loading state. Because
 * the class is sealed, every subtype is declared here, so a when over it can be exhaustive.
 */
package `in`.rensanix.community.dashboard.models

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type

sealed class SocialFeedUiReaction {
    data class FragmentRedirect(val fragment: Fragment) : SocialFeedUiReaction()

    /**
     * Carries the intent and bundle separately; requestCode may be null when no request code is
     * given.
     */
    data class ActivityRedirect(
        val screenIntent: Intent,
        val bundle: Bundle,
        val requestCode: Int?
    ) : SocialFeedUiReaction()

    data class RecyclerViewBind(val list: List<BaseViewModel>) : SocialFeedUiReaction()

    /**
     * indexPosition defaults to null, so the reaction can be built without a position.
     */
    data class RecyclerViewScrollPositionBind(val indexPosition: Int? = null) :
        SocialFeedUiReaction()

    data class BindNewPostsButton(val isVisible: Boolean) : SocialFeedUiReaction()

    data class BottomSheet(val fragment: DialogFragment, val tag: String) : SocialFeedUiReaction()

    object OnBackPressed : SocialFeedUiReaction()

    object ScrollToTop : SocialFeedUiReaction()

    data class Snackbar(
        val message: String,
        val snackBarType: RensanixSnackBarV2Type
    ) : SocialFeedUiReaction()

    data class Toast(
        val message: String,
    ) : SocialFeedUiReaction()

    data class UrlRedirect(val link: String) : SocialFeedUiReaction()

    data class  LoadingIndicatorState(val isVisible: Boolean): SocialFeedUiReaction()

    object LoginRedirect : SocialFeedUiReaction()

}
