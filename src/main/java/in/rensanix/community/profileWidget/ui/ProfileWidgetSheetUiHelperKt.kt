@file:JvmName("ProfileWidgetSheetUiHelperKt")

package `in`.rensanix.community.profileWidget.ui

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentSocialProfileWidgetBinding
import `in`.rensanix.community.profileWidget.models.ProfileWidgetUiDataModel
import `in`.rensanix.design.addReadMore
import `in`.rensanix.design.loadUrl
import `in`.rensanix.design.stopLoading
import `in`.rensanix.utils.extensions.hide

fun FragmentSocialProfileWidgetBinding.bindUiData(model: ProfileWidgetUiDataModel) {
    ivProfileImage.loadUrl(model.profileDpUrl, R.drawable.ic_profile_placeholder)
    tvProfileName.text = model.profileDisplayName
    tvProfileUsername.text = model.profileUserName

    // About text is shown only when non-empty; read-more trimming then caps it at three lines.
    tvProfileAbout.isVisible = model.profileAbout.isNullOrEmpty().not()
    tvProfileAbout.text = model.profileAbout
    tvProfileAbout.addReadMore(
        "",
        "Read more",
        ContextCompat.getColor(root.context, R.color.read_more_text),
        maxLines = 3,
        underlined = true,
        onClick = {}
    )

    tvProfileMarketExperience.text = model.marketExperience
    tvProfileMarketExperience.isVisible = model.marketExperience.isNullOrEmpty().not()
    joinedMembersCount.text = model.spacesJoinedCount.toString()
    createdSpacesCount.text = model.spacesCreatedCount.toString()

    // A count of zero hides its card entirely, overriding the visible state from setLoadingState.
    parentSpacesJoined.isVisible = model.spacesJoinedCount != 0
    parentSpacesCreated.isVisible = model.spacesCreatedCount != 0

    // The top divider shows if either card shows; the divider between cards only when both do.
    // With joined 2 and created 0, only the top one appears.
    dividerTopSpacesText.isVisible =
        model.spacesCreatedCount != 0 || model.spacesJoinedCount != 0
    dividerBetweenSpacesCards.isVisible =
        model.spacesCreatedCount != 0 && model.spacesJoinedCount != 0
    // Follows the spaces-text divider so both appear or hide together.
    dividerTopSocialAccounts.isVisible = dividerTopSpacesText.isVisible

    // Social buttons are always hidden here, even though setLoadingState makes them visible on
    // success.
    btnSocialFirst.hide()
    btnSocialSecond.hide()
    btnSocialThird.hide()
}

/**
 * A false value shows the empty view and hides every profile element; true does the reverse. The
 * loader is stopped either way.
 */
fun FragmentSocialProfileWidgetBinding.setLoadingState(isSuccess: Boolean) {
    loadingIndicator.stopLoading()
    isSuccess.not().let { emptyDataView.isVisible = it }
    ivProfileImage.isVisible = isSuccess
    tvProfileName.isVisible = isSuccess
    tvProfileUsername.isVisible = isSuccess
    tvProfileAbout.isVisible = isSuccess
    tvProfileMarketExperience.isVisible = isSuccess
    parentSpacesCreated.isVisible = isSuccess
    parentSpacesJoined.isVisible = isSuccess
    btnSocialFirst.isVisible = isSuccess
    btnSocialSecond.isVisible = isSuccess
    btnSocialThird.isVisible = isSuccess
    btnViewFullProfile.isVisible = isSuccess
}
