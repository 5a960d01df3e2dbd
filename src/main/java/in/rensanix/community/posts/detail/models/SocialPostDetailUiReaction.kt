/*
 * Lists the commands the post detail view model sends back to its screen, from rebinding the list,
 * app bar and bottom bar to showing messages, opening sheets or other screens, and closing.
 */
package `in`.rensanix.community.posts.detail.models

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailBottomReactionBarViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type

/**
 * One-shot UI commands for the post detail screen.
 */
sealed class SocialPostDetailUiReaction {
    data class RecyclerViewBind(val uiList: List<BaseViewModel>) : SocialPostDetailUiReaction()
    data class RecyclerViewScrollPositionBind(val indexPosition: Int) : SocialPostDetailUiReaction()
    data class LoadingIndicatorState(val shouldShow: Boolean) : SocialPostDetailUiReaction()
    /**
     * titleText is a CharSequence rather than a String, so styled text can reach the title.
     */
    data class AppBarDataBind(val creatorDpUrl: String, val titleText: CharSequence) : SocialPostDetailUiReaction()
    data class BottomBarDataBind(
        val model: SocialPostDetailBottomReactionBarViewHolder.SocialPostDetailBottomReactionBarUiModel
    ) : SocialPostDetailUiReaction()
    /**
     * The objects here carry no data, so every use refers to the same single instance.
     */
    object BottomBarErrorState : SocialPostDetailUiReaction()

    /**
     * Shown as an error unless another type is given.
     */
    data class Snackbar(
        val message: String,
        val type: RensanixSnackBarV2Type = RensanixSnackBarV2Type.NEGATIVE
    ) : SocialPostDetailUiReaction()
    data class Toast(val message: String) : SocialPostDetailUiReaction()
    /**
     * Carries a dialog fragment that is already built, together with a tag string kept alongside
     * it.
     */
    data class BottomSheet(val fragment: DialogFragment, val tag: String) : SocialPostDetailUiReaction()
    data class FragmentRedirect(val fragment: Fragment) : SocialPostDetailUiReaction()
    data class UrlRedirect(val link: String) : SocialPostDetailUiReaction()
    data class NewCommentsButtonBind(val shouldShow: Boolean) : SocialPostDetailUiReaction()
    object EnablePagination : SocialPostDetailUiReaction()
    object LoginRedirect : SocialPostDetailUiReaction()
    object Dismiss : SocialPostDetailUiReaction()
}
