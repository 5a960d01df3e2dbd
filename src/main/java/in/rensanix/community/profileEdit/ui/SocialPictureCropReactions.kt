/*
 * Applies each crop-screen reaction to the given activity: the loading state toggles the crop
 * button, messages become a snackbar or a toast, and Dismiss finishes the activity.
 */
package `in`.rensanix.community.profileEdit.ui

import `in`.rensanix.community.profileEdit.models.SocialPictureCropUiReaction
import `in`.rensanix.design.snackbars.RensanixSnackBar
import `in`.rensanix.utils.extensions.showToast

/** Shows the crop screen's presenter reactions on the screen. */
internal object SocialPictureCropReactions {
    fun handle(activity: SocialPictureCropActivity, reaction: SocialPictureCropUiReaction) {
        when (reaction) {
            // the picture can't be cropped and sent again while one upload runs
            is SocialPictureCropUiReaction.Loading -> activity.binding.btnCrop.isEnabled = !reaction.show
            is SocialPictureCropUiReaction.Snackbar ->
                RensanixSnackBar.make(activity.binding.root, reaction.message, if (reaction.isPositive) 0 else 1).show()
            is SocialPictureCropUiReaction.Toast -> activity.showToast(reaction.message)
            // Dismiss carries no data, so it is matched as a value rather than by type.
            SocialPictureCropUiReaction.Dismiss -> activity.finish()
        }
    }
}
