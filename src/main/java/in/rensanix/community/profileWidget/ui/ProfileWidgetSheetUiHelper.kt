/*
 * Two binding extensions drive the profile widget sheet. setLoadingState stops the loader and
 * shows either the empty view or all profile elements; bindUiData then fills the elements and
 * hides those the data leaves empty. Calling bindUiData after setLoadingState(true) lets its hides
 * win; in the reverse order every element would end up visible again.
 */
@file:JvmName("ProfileWidgetSheetUiHelperKt")

package `in`.rensanix.community.profileWidget.ui

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentSocialProfileWidgetBinding
import `in`.rensanix.community.profileWidget.models.ProfileWidgetUiDataModel
import `in`.rensanix.design.applyReadMore
import `in`.rensanix.design.loadUrl
import `in`.rensanix.design.hideAnimated
import `in`.rensanix.utils.extensions.hide

/**
 * Fills the avatar, names, about text, experience and space counts from the model, loading the
 * avatar with a placeholder.
 */
fun FragmentSocialProfileWidgetBinding.bindUiData(model: ProfileWidgetUiDataModel) {
    avatarImage.loadUrl(model.profileDpUrl, R.drawable.ic_profile_placeholder)
    nameText.text = model.profileDisplayName
    handleText.text = model.profileUserName

    // About text is shown only when non-empty; read-more trimming then caps it at three lines.
    bioText.isVisible = model.profileAbout.isNullOrEmpty().not()
    bioText.text = model.profileAbout
    bioText.applyReadMore(
        "",
        "Read more",
        ContextCompat.getColor(root.context, R.color.read_more_text),
        maxLines = 3
    )

    statusText.text = model.marketExperience
    // Hidden for null or empty experience text.
    statusText.isVisible = model.marketExperience.isNullOrEmpty().not()
    // followersText shows the joined count and followingText shows the created count.
    followersText.text = model.spacesJoinedCount.toString()
    followingText.text = model.spacesCreatedCount.toString()

    // A count of zero hides its card entirely, overriding the visible state from setLoadingState.
    statsLayout.isVisible = model.spacesJoinedCount != 0
    // statsLayout follows the joined count and actionsLayout the created count, so joined 0 with
    // created 3 hides statsLayout only.
    actionsLayout.isVisible = model.spacesCreatedCount != 0

    // The top divider shows if either card shows; the divider between cards only when both do.
    // With joined 2 and created 0, only the top one appears.
    dividerTop.isVisible =
        model.spacesCreatedCount != 0 || model.spacesJoinedCount != 0
    dividerMiddle.isVisible =
        model.spacesCreatedCount != 0 && model.spacesJoinedCount != 0
    // Follows the spaces-text divider so both appear or hide together.
    dividerBottom.isVisible = dividerTop.isVisible

    // Social buttons are always hidden here, even though setLoadingState makes them visible on
    // success.
    followButton.hide()
    messageButton.hide()
    shareButton.hide()
}

/**
 * A false value shows the empty view and hides every profile element; true does the reverse. The
 * loader is stopped either way.
 */
fun FragmentSocialProfileWidgetBinding.setLoadingState(isSuccess: Boolean) {
    loadingAnimation.hideAnimated()
    isSuccess.not().let { emptyView.isVisible = it }
    avatarImage.isVisible = isSuccess
    nameText.isVisible = isSuccess
    handleText.isVisible = isSuccess
    bioText.isVisible = isSuccess
    statusText.isVisible = isSuccess
    actionsLayout.isVisible = isSuccess
    statsLayout.isVisible = isSuccess
    followButton.isVisible = isSuccess
    messageButton.isVisible = isSuccess
    shareButton.isVisible = isSuccess
    // bindUiData never touches editButton, so it keeps the state set here.
    editButton.isVisible = isSuccess
}
