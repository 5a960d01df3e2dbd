/*
 * Opens the full-screen image viewer for a multi-image post at the tapped image, then records a
 * fullscreen-viewed analytics event. Invoking it keeps only the image items, converts each to the
 * viewer's model, finds the tapped one's position, passes the dialog and its fragment tag to the
 * view model, and tracks the event with the image count.
 */
package `in`.rensanix.community.dashboard.presentation

import `in`.rensanix.community.common.analytics.getPostType
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder
import `in`.rensanix.community.widgets.image.SocialPostImageFullScreenDialog
import `in`.rensanix.community.widgets.image.toUiModel
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.ui.viewholder.SocialMultiImageItemViewHolder

internal class OpenFullScreenImageDialogMultiImagesAction(
    private val multiImageWidget: SocialPostWidgets.MultiImageWidget?,
    private val viewModel: SocialFeedViewModel,
    private val postDetails: SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel,
    private val imageWidgetToOpen: SocialMultiImageItemViewHolder.SocialPostImageItemUiModel
) {
    suspend operator fun invoke() {
        // With no multi-image widget, nothing is shown or tracked.
        if (multiImageWidget == null) {
            return
        }

        var indexToOpen = 0
        val images = mutableListOf<BaseViewModel>()
        multiImageWidget.listOfImages.forEachIndexed { index, baseViewModel ->
            if (baseViewModel is SocialMultiImageItemViewHolder.SocialPostImageItemUiModel) {
                if (baseViewModel == imageWidgetToOpen) {
                    // The index is taken from images.size, not the loop index, so non-image
                    // entries are skipped: for [image A, other, image B], tapping B gives 1, not
                    // 2. If no item equals the tapped one, the viewer opens at 0.
                    indexToOpen = images.size
                }
                images.add(baseViewModel.imageWidget.toUiModel())
            }
        }
        val dialogToOpen = Pair(SocialPostImageFullScreenDialog.newInstance(
            images,
            indexToOpen
        ), "SocialPostImageFullScreenDialog")

        viewModel.showFullScreenDialog(null, dialogToOpen, viewModel.isScrollAtTop)
        with (postDetails) {
            viewModel.postAnalytics.trackFullscreenViewed(
                postId,
                creatorId,
                viewModel.analyticsHelper.getMembershipStatus(spaceId),
                spaceId,
                postDetails.widget.getPostType(),
                "Post Detail",
                images.size,
                spaceName
            )
        }
    }
}
