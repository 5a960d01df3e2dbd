/*
 * Lists the one-off UI reactions for picture cropping: a loading toggle, a snackbar with a
 * positive flag, a toast, or a dismiss signal.
 */
package `in`.rensanix.community.profileEdit.models

sealed class SocialPictureCropUiReaction {
    data class Loading(val show: Boolean) : SocialPictureCropUiReaction()
    data class Snackbar(val message: String,val isPositive:Boolean) : SocialPictureCropUiReaction()
    data class Toast(val message: String) : SocialPictureCropUiReaction()
    object Dismiss : SocialPictureCropUiReaction()
}
