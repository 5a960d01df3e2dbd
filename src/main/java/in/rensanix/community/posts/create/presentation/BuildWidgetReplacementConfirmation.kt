package `in`.rensanix.community.posts.create.presentation

import `in`.rensanix.community.R
import `in`.rensanix.community.posts.create.models.SocialCreatePostReaction
import `in`.rensanix.design.sheets.ConfirmationRedActionSheetFragment
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.models.social.SocialWidgetUtils

/**
 * Asks the user to confirm replacing the existing widget; nothing is shown when there is none.
 */
internal fun SocialCreatePostViewModel.buildWidgetReplacementConfirmation(
    existingWidget: SocialPostWidgets?,
    newWidgetType: SocialWidgetUtils.SocialPostWidgetType
) {
    existingWidget ?: return
    // The new widget type travels with the sheet so confirming can start that type's flow; the
    // same tag names the sheet and its result.
    reactionEvents().value = SocialCreatePostReaction.BottomSheet(
        ConfirmationRedActionSheetFragment.newInstance(
            String.format(
                stringProvider().getString(R.string.y0),
                stringProvider().getString(SocialWidgetUtils.getWidgetTypeRes(existingWidget)),
            ),
            stringProvider().getString(R.string.x0),
            stringProvider().getString(R.string.l),
            stringProvider().getString(R.string.w0),
            "TAG_POLL_REPLACEMENT_CONFIRMATION",
            SocialCreatePostViewModel.NewWidgetToReplace(newWidgetType)
        ),
        "TAG_POLL_REPLACEMENT_CONFIRMATION"
    )
}
