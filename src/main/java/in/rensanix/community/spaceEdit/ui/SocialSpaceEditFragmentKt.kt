/*
 * Turns each UI reaction from the space edit screen into a navigation, view or dialog effect on
 * the fragment. The internal handleReaction is the entry point and hands every reaction to a
 * private exhaustive when over the reaction kinds. Reactions act on the fragment's binding views,
 * its child fragment manager and the host activity. requireView and requireContext throw without a
 * view or context, so reactions are meant to be applied while the view exists.
 */
package `in`.rensanix.community.spaceEdit.ui

import android.content.Intent
import android.view.View

import com.bumptech.glide.Glide
import `in`.rensanix.community.R
import `in`.rensanix.community.profileEdit.ui.SocialProfileInterestEditBottomSheet
import `in`.rensanix.community.spaceEdit.models.SocialSpaceEditUiReaction
import `in`.rensanix.design.loadUrl
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.utils.extensions.showDialogIfAbsent
import `in`.rensanix.utils.extensions.show

internal fun SocialSpaceEditFragment.handleReaction(reaction: SocialSpaceEditUiReaction) = applyReaction(reaction)

private fun SocialSpaceEditFragment.applyReaction(reaction: SocialSpaceEditUiReaction) {
    when (reaction) {
        is SocialSpaceEditUiReaction.ActivityRedirect -> when (val code = reaction.requestCode) {
            null -> startActivity(Intent(this.requireContext(), reaction.screen).apply {
                this.putExtras(reaction.bundle)
            })
            else -> startActivityForResult(
                Intent(this.requireContext(), reaction.screen).apply {
                    this.putExtras(reaction.bundle)
                }, code
            )
        }
        is SocialSpaceEditUiReaction.Snackbar -> RensanixSnackBarV2.make(
            requireView(), reaction.message, when {
                // isPositive true picks the POSITIVE style; false picks NEGATIVE.
                reaction.isPositive -> RensanixSnackBarV2Type.POSITIVE
                else -> RensanixSnackBarV2Type.NEGATIVE
            }
        ).show()
        is SocialSpaceEditUiReaction.BottomSheet -> childFragmentManager.showDialogIfAbsent(
            bottomSheetDialogFragmentClass = reaction.fragment,
            tag = reaction.tag
        )
        is SocialSpaceEditUiReaction.LoadingIndicator -> {
            binding.loadingAnimation.visibility = when {
                // GONE rather than INVISIBLE, so the hidden animation takes no layout space.
                !reaction.show -> View.GONE
                else -> View.VISIBLE
            }
        }
        is SocialSpaceEditUiReaction.InitialDataBind -> {
            binding.coverImage.loadUrl(reaction.model.dpUrl, R.drawable.ic_placeholder)
            binding.nameInput.setText(reaction.model.displayName)
            binding.aboutInput.setText(reaction.model.about)
            // Clearing first keeps a repeated InitialDataBind from appending a second set of
            // interest chips.
            binding.tagsLayout.removeAllViews()
            SocialSpaceEditUiHelper.addInterestChips(
                binding.tagsLayout,
                reaction.model.interestsList,
                this
            )
            // The scroll view is shown only after every field has been filled.
            binding.scrollView.show()
        }
        is SocialSpaceEditUiReaction.AllInterestEditSheetCallback -> (childFragmentManager.findFragmentByTag(reaction.tag) as? SocialProfileInterestEditBottomSheet)?.let {
            // Success closes the sheet, and dismissAllowingStateLoss does not throw if state was
            // already saved. Failure keeps the sheet open and turns its loading off so the edit
            // can be retried.
            if (reaction.isOperationSuccessful) {
                it.dismissAllowingStateLoss()
            } else {
                it.setLoading(false)
            }
        }
        // Dismiss is matched by equality, not is, so it is a single object.
        SocialSpaceEditUiReaction.Dismiss -> {
            requireActivity().onBackPressed()
        }
        is SocialSpaceEditUiReaction.SaveButtonEnable -> {
            (binding.saveButton).run {
                if (reaction.enable) {
                    this.isEnabled = true
                    this.alpha = 1.0f
                } else {
                    this.isEnabled = false
                    // Besides being disabled, the button is dimmed to 30% opacity.
                    this.alpha = 0.3f
                }
            }
        }
        is SocialSpaceEditUiReaction.UpdateSpaceImagePreview -> {
            // Clearing any Glide request on coverImage keeps an earlier load from replacing the
            // bitmap or placeholder set below.
            Glide.with(this).clear(binding.coverImage)
            // A null bitmap falls back to the placeholder drawable.
            if (reaction.bitmap != null) {
                binding.coverImage.setImageBitmap(reaction.bitmap)
            } else {
                binding.coverImage.setImageResource(R.drawable.ic_placeholder)
            }
        }
    }
}
