/*
 * Applies UI reactions to SocialProfileEditFragment's views. handleReaction forwards each reaction
 * to renderReaction, which picks a branch by reaction type: it starts an activity, shows a bottom
 * sheet or snackbar, closes the screen, or writes values into binding views and the adapter.
 * Username state goes through bindUsernameState, which colours the outline and underline, toggles
 * the progress indicator and hint icon, and stores the availability on coverCard's tag. The
 * functions call requireContext and requireActivity, which throw if the fragment is not attached.
 */
package `in`.rensanix.community.profileEdit.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isInvisible

import com.bumptech.glide.Glide

import `in`.rensanix.community.R
import `in`.rensanix.community.profileEdit.models.SocialProfileEditUiReaction
import `in`.rensanix.design.loadUrl
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.utils.extensions.getColorCompat
import `in`.rensanix.utils.extensions.showDialogIfAbsent

fun SocialProfileEditFragment.handleReaction(reaction: SocialProfileEditUiReaction) {
    renderReaction(reaction)
}

fun SocialProfileEditFragment.renderReaction(reaction: SocialProfileEditUiReaction) {
    when (reaction) {

        is SocialProfileEditUiReaction.ActivityRedirect -> {
            reaction.run {
                // A non-null requestCode starts the screen for a result with that code; a null one
                // falls through to a plain startActivity. Both paths build the same intent
                // carrying the reaction's bundle as extras.
                requestCode?.let {
                    val intent = Intent(requireContext(), screen).apply {
                        putExtras(bundle)
                    }
                    startActivityForResult(intent, it)
                } ?: run {
                    val intent = Intent(requireContext(), screen).apply {
                        putExtras(bundle)
                    }
                    startActivity(intent)
                }
            }
        }

        is SocialProfileEditUiReaction.BottomSheet -> {
            childFragmentManager.showDialogIfAbsent(reaction.fragment, reaction.tag)
        }

        is SocialProfileEditUiReaction.UsernameViewState -> {
            reaction.run {
                bindUsernameState(isAvailable, showUsernameHintIcon, hintString)
            }
        }

        is SocialProfileEditUiReaction.MarketSinceViewState -> {
            binding.marketLabel.text = reaction.titleText
            binding.sinceLabel.text = reaction.subtitleText
        }

        is SocialProfileEditUiReaction.Snackbar -> {
            // findViewById returns null when the host activity has no view with this id, so the !!
            // throws in that case.
            requireActivity().findViewById<View>(R.id.coordinator)!!.let { view ->
                RensanixSnackBarV2.make(
                    view = view,
                    message = reaction.message,
                    snackBarType = when (reaction.isPositive) {
                        true -> RensanixSnackBarV2Type.POSITIVE
                        else -> RensanixSnackBarV2Type.NEGATIVE
                    }
                ).show()
            }
        }

        // Closing goes through the activity's back handling rather than removing the fragment
        // directly.
        SocialProfileEditUiReaction.Dismiss -> requireActivity().onBackPressed()

        is SocialProfileEditUiReaction.LoadingIndicator -> {
            binding.loadingAnimation.visibility = if (reaction.show) View.VISIBLE else View.GONE
        }

        is SocialProfileEditUiReaction.InitialDataBind -> {
            reaction.model.run {
                // A local bitmap takes priority over the URL. Clearing Glide first cancels any
                // pending load into avatarImage, so a late URL load cannot overwrite the bitmap.
                imageBitmap?.let {
                    Glide.with(this@renderReaction).clear(binding.avatarImage)
                    binding.avatarImage.setImageBitmap(it)
                } ?: run {
                    // With no bitmap, the image comes from imgUrl, and the placeholder drawable
                    // resource is passed along.
                    binding.avatarImage.loadUrl(imgUrl, R.drawable.ic_profile_placeholder)
                }

                binding.nameInput.setText(displayName)
                binding.handleInput.setText(userName)
                binding.marketLabel.text = marketSinceTitle
                binding.sinceLabel.text = marketSinceSubTitle

                binding.aboutInput.setText(userAboutYou)
                adapter.submitList(socialAccounts)
            }
        }

        is SocialProfileEditUiReaction.SaveChangesButtonState -> {
            binding.primaryButton.run {
                // A disabled button is dimmed to 0.3 alpha, and re-enabling restores full opacity.
                when (reaction.isEnabled) {
                    true -> {
                        isEnabled = true
                        alpha = 1f
                    }

                    else -> {
                        isEnabled = false
                        alpha = 0.3f
                    }
                }
            }
        }
        else -> {
        }
    }
}

fun SocialProfileEditFragment.bindUsernameState(
    isAvailable: Boolean?,
    showUsernameHintIcon: Drawable?,
    hintString: CharSequence?
) {
    binding.run {
        // An unavailable username (false) turns both the outline and the underline to the error
        // colour. Otherwise the outline depends on coverCard's focus at the moment of binding, so
        // a null availability with focus gives the focused stroke.
        coverCard.strokeColor =
            requireContext().getColorCompat(
                if (isAvailable == false) R.color.username_error
                else if (binding.coverCard.isFocused) R.color.username_stroke_focused
                else R.color.username_stroke_default
            )

        bottomSpacer.setBackgroundColor(
            requireContext().getColorCompat(
                if (isAvailable == false) R.color.username_error
                else R.color.username_underline_default
            )
        )

        countLabel.text = hintString
        // The spinner stays visible while availability is null (unknown) and hides once it is true
        // or false. isInvisible keeps its layout space.
        progressIndicator.isInvisible = isAvailable != null
        // The last availability value, including null, is kept on the view's tag.
        coverCard.tag = isAvailable

        // A null icon hides editIcon entirely. A non-null icon also replaces the drawable.
        editIcon.isGone = showUsernameHintIcon == null
        showUsernameHintIcon?.let {
            editIcon.setImageDrawable(it)
        }
    }
}
