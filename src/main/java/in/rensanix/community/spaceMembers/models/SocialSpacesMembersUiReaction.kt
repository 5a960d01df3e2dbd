/*
 * Lists every UI effect the members screen can be told to perform. Each subclass carries the data
 * the view needs for one effect: retitling the toolbar, rebinding the list, showing a bottom
 * sheet, snackbar or toast, moving to another fragment, dismissing, or toggling the loading
 * indicator. Because the class is sealed, a `when` over it can be exhaustive.
 */
package `in`.rensanix.community.spaceMembers.models

import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import `in`.rensanix.design.BaseViewModel

sealed class SocialSpacesMembersUiReaction {
    data class ToolbarTextUpdate(val newText: String) : SocialSpacesMembersUiReaction()
    data class RecyclerViewBind(val newUiList: List<BaseViewModel>) : SocialSpacesMembersUiReaction()
    data class BottomSheet(val fragment: BottomSheetDialogFragment, val tag: String) : SocialSpacesMembersUiReaction()
    data class FragmentRedirect(val fragment: Fragment) : SocialSpacesMembersUiReaction()
    object Dismiss : SocialSpacesMembersUiReaction()
    data class Snackbar(val message: String, val isSuccess: Boolean) : SocialSpacesMembersUiReaction()
    data class Toast(val message: String) : SocialSpacesMembersUiReaction()
    data class LoadingIndicatorState(val isLoading: Boolean) : SocialSpacesMembersUiReaction()
}
