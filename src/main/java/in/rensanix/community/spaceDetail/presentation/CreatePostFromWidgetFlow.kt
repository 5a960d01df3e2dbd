/*
 * Turns a chosen post-widget type into one UI reaction for the space detail screen. Images open a
 * system chooser for several image files, polls and GIFs open bottom sheets, and any other type
 * shows a retry snackbar. Each branch emits once on uiReactions and makes no network call here.
 */
package `in`.rensanix.community.spaceDetail.presentation

import android.content.Intent
import android.os.Bundle
import `in`.rensanix.community.R
import `in`.rensanix.community.spaceDetail.models.SocialSpacesDetailUiReaction
import `in`.rensanix.community.widgets.pollCreate.ui.SocialCreatePollFragment
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.gifkeyboard.ui.GiphyBottomSheetFragment
import `in`.rensanix.utils.extensions.emitNow
import `in`.rensanix.widgets.models.social.SocialWidgetUtils.SocialPostWidgetType

suspend fun SocialSpaceDetailViewModel.createPostFromWidgetFlow(type: SocialPostWidgetType) {
    when (type) {
        // 114 is the request code for the image picker result
        SocialPostWidgetType.IMAGE -> uiReactions.emitNow(SocialSpacesDetailUiReaction.ActivityRedirect(Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).apply {
            // The MIME wildcard limits the picker to image files, and EXTRA_ALLOW_MULTIPLE lets
            // the user pick more than one.
            this.type = "image/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }, "Select Pictures: "), Bundle(), 114))
        SocialPostWidgetType.POLL -> {
            // A null spaceInfo counts as not premium, so the poll sheet opens with the flag false.
            val premiumFlag = spaceInfo?.isPremiumActive() == true
            // The space name falls back to an empty string when spaceInfo is null.
            val fragment = SocialCreatePollFragment.newInstance(
                null,
                true,
                spaceId,
                spaceInfo?.name ?: "",
                premiumFlag
            )
            uiReactions.emitNow(SocialSpacesDetailUiReaction.BottomSheet(fragment, "SocialCreatePollFragment"))
        }
        SocialPostWidgetType.GIF -> {
            val fragment = GiphyBottomSheetFragment.newInstance()
            uiReactions.emitNow(SocialSpacesDetailUiReaction.BottomSheet(fragment, "GiphyBottomSheetFragment"))
        }
        else -> uiReactions.emitNow(SocialSpacesDetailUiReaction.SnackBar(resourceHelper.getString(R.string.text_something_went_wrong_retry), RensanixSnackBarV2Type.POSITIVE))
    }
}
