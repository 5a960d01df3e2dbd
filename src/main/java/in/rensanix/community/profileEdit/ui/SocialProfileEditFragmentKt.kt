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
                // A non-null request code means the caller expects a result back, so the activity
                // is started for result with that code.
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
            binding.tvMarketSinceTitle.text = reaction.titleText
            binding.tvMarketSinceSubtitle.text = reaction.subtitleText
        }

        is SocialProfileEditUiReaction.Snackbar -> {
            // The snackbar is attached to the activity's coordinator view, so this assumes the
            // hosting layout defines that id.
            requireActivity().findViewById<View>(R.id.coordinator).let { view ->
                RensanixSnackBarV2.make(
                    view = view,
                    message = reaction.message,
                    type = when (reaction.isPositive) {
                        // Only an explicit true gives a positive snackbar; anything else is shown
                        // as negative.
                        true -> RensanixSnackBarV2Type.POSITIVE
                        else -> RensanixSnackBarV2Type.NEGATIVE
                    }
                ).show()
            }
        }

        // Dismiss goes through the activity's back handling rather than finishing it directly.
        SocialProfileEditUiReaction.Dismiss -> requireActivity().onBackPressed()

        is SocialProfileEditUiReaction.LoadingIndicator -> {
            binding.loadingIndicator.visibility = if (reaction.show) View.VISIBLE else View.GONE
        }

        is SocialProfileEditUiReaction.InitialDataBind -> {
            reaction.model.run {
                imageBitmap?.let {
                    // Clear any pending Glide request first, so a late URL load cannot overwrite
                    // the locally picked bitmap.
                    Glide.with(this@renderReaction).clear(binding.ivProfile)
                    binding.ivProfile.setImageBitmap(it)
                } ?: run {
                    // With no local bitmap the remote image is loaded, showing the placeholder
                    // until it arrives.
                    binding.ivProfile.loadUrl(imgUrl, R.drawable.ic_profile_placeholder)
                }

                binding.displayNameInput.text = displayName
                binding.usernameInput.text = userName
                binding.tvMarketSinceTitle.text = marketSinceTitle
                binding.tvMarketSinceSubtitle.text = marketSinceSubTitle

                binding.aboutYouInput.setInputText(userAboutYou)
                adapter.submitList(socialAccounts)
            }
        }

        is SocialProfileEditUiReaction.SaveChangesButtonState -> {
            binding.btnSaveChanges.run {
                when (reaction.isEnabled) {
                    true -> {
                        isEnabled = true
                        alpha = 1f
                    }

                    else -> {
                        isEnabled = false
                        // A disabled button is dimmed to 30% opacity so it reads as inactive.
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
        // An explicit false (taken) always shows the error stroke; otherwise the stroke follows
        // card focus. A null availability is treated as not-an-error.
        usernameCard.strokeColor =
            requireContext().getColorCompat(
                if (isAvailable == false) R.color.username_error
                else if (binding.usernameCard.isFocused) R.color.username_stroke_focused
                else R.color.username_stroke_default
            )

        usernameUnderline.setBackgroundColor(
            requireContext().getColorCompat(
                if (isAvailable == false) R.color.username_error
                else R.color.username_underline_default
            )
        )

        usernameHint.text = hintString
        // A null availability means the check is still pending, so the spinner is shown; any
        // result hides it while keeping its space.
        progressUsername.isInvisible = isAvailable != null
        // The latest availability result is kept on the card's tag so it can be read back later.
        usernameCard.tag = isAvailable

        // The icon is hidden when no drawable is given, and the previous drawable is left in
        // place.
        usernameHintIcon.isGone = showUsernameHintIcon == null
        showUsernameHintIcon?.let {
            usernameHintIcon.setImageDrawable(it)
        }
    }
}
