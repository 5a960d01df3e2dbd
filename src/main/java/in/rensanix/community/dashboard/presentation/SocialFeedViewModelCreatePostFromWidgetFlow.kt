/*
 * Turns a chosen post-widget type into one UI action on the social feed view model. Poll opens the
 * poll creation fragment with the current scroll state. GIF and image each emit a reaction through
 * uiReactionLiveData. Any other type only shows a snackbar.
 */
package `in`.rensanix.community.dashboard.presentation

import android.content.Intent
import android.os.Bundle
import `in`.rensanix.community.R
import `in`.rensanix.community.dashboard.models.SocialFeedUiReaction
import `in`.rensanix.community.widgets.pollCreate.ui.SocialCreatePollFragment
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.gifkeyboard.ui.GiphyBottomSheetFragment
import `in`.rensanix.utils.extensions.emitNow
import `in`.rensanix.widgets.models.social.SocialWidgetUtils

internal suspend fun SocialFeedViewModel.createPostFromWidgetFlow(
    type: SocialWidgetUtils.SocialPostWidgetType
) {
    when (type) {
        SocialWidgetUtils.SocialPostWidgetType.POLL -> {
            // The first parameter keeps its default value
            showPollFragment(
                fragmentWithTag = Pair(SocialCreatePollFragment.newInstance(null, true), "SocialCreatePollFragment"),
                isScrollAtTop = isScrollAtTop
            )
        }
        SocialWidgetUtils.SocialPostWidgetType.GIF -> {
            uiReactionLiveData.emitNow(
                SocialFeedUiReaction.BottomSheet(
                    GiphyBottomSheetFragment.newInstance(),
                    "GiphyBottomSheetFragment"
                )
            )
        }
        SocialWidgetUtils.SocialPostWidgetType.IMAGE -> {
            // Multiple selection is allowed, so the chooser may return several images in one
            // result.
            val getIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                this.type = "image/*"
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            val outIntent = Intent.createChooser(getIntent, "Select Pictures: ")
            // Request code 113 lets the activity-result handler recognise this image pick; the
            // bundle is empty.
            uiReactionLiveData.emitNow(SocialFeedUiReaction.ActivityRedirect(
                    outIntent,
                    bundle = Bundle(),
                    requestCode = 113
                )
            )
        }
        else -> {
            // Every widget type without a branch above lands here, so no post flow starts for it.
            showSnackbar(
                R.string.y1,
                RensanixSnackBarV2Type.POSITIVE
            )
        }
    }
}
