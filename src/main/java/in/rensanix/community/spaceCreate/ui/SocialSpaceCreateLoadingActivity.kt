/*
 * Maps each loading-screen reaction onto the activity. Dismiss ends it with a result, the
 * animation reactions start or stop the animator and swap the progress indicator for the tertiary
 * text, and DataInit fills in the space's image and name. The error and finish cases both call
 * resetAnimation first, so the card is back at rest before the final state shows.
 */
package `in`.rensanix.community.spaceCreate.ui

import android.app.Activity
import android.content.Intent

import `in`.rensanix.community.spaceCreate.models.SocialSpaceCreateLoadingUiReaction
import `in`.rensanix.utils.extensions.invisible
import `in`.rensanix.utils.extensions.show

fun SocialSpaceCreateLoadingActivity.onReaction(reaction: SocialSpaceCreateLoadingUiReaction) {
    when (reaction) {
        is SocialSpaceCreateLoadingUiReaction.Dismiss -> {
            // A non-null space id means success and is returned under keySpaceId. Otherwise the
            // error goes back under keyError with a cancelled result.
            if (reaction.spaceId != null) {
                setResult(
                    Activity.RESULT_OK, Intent().putExtra("keySpaceId", reaction.spaceId)
                )
            } else {
                setResult(
                    Activity.RESULT_CANCELED, Intent().putExtra("keyError", reaction.error)
                )
            }
            finish()
        }
        is SocialSpaceCreateLoadingUiReaction.LoadingAnimationError -> {
            resetAnimation()
            binding.progressIndicator.invisible()
            binding.tertiaryText.show()
            binding.tertiaryText.text = "\u274c"
            binding.secondaryText.text = reaction.error
        }
        SocialSpaceCreateLoadingUiReaction.LoadingAnimationFinish -> {
            resetAnimation()
            binding.progressIndicator.invisible()
            binding.tertiaryText.animate().rotation(360f)
                .withStartAction {
                    // The tertiary text becomes visible only when the spin starts, through this
                    // start action.
                    binding.tertiaryText.show()
                }
                .setDuration(1000).start()
        }
        SocialSpaceCreateLoadingUiReaction.LoadingAnimationInit -> {
            animator.start()
        }
        is SocialSpaceCreateLoadingUiReaction.DataInit -> {
            if (reaction.image != null) {
                binding.imageView.setImageBitmap(reaction.image)
            }
            binding.primaryText.text = reaction.spaceName
        }
    }
}

/**
 * Called before the error and finish states are shown, so neither one is drawn while the animator
 * is still running.
 */
fun SocialSpaceCreateLoadingActivity.resetAnimation() {
    animator.cancel()
    binding.cardView.animate().translationY(0f).setDuration(200).start()
}

fun SocialSpaceCreateLoadingActivity.handleReaction(reaction: SocialSpaceCreateLoadingUiReaction) {
    onReaction(reaction)
}
