package `in`.rensanix.community.posts.detail.presentation

import `in`.rensanix.community.common.analytics.getPostType
import `in`.rensanix.community.posts.detail.models.SocialPostDetailUiReaction
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder
import `in`.rensanix.community.widgets.image.SocialPostImageFullScreenDialog
import `in`.rensanix.community.widgets.image.toUiModel
import `in`.rensanix.utils.extensions.emitNow
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.ui.viewholder.SocialMultiImageItemViewHolder

suspend fun SocialPostDetailViewModel.openFullScreenImageDialogMultiImages(
    multiImageWidget: SocialPostWidgets.MultiImageWidget?,
    postDetails: SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel,
    imageWidgetToOpen: SocialMultiImageItemViewHolder.SocialPostImageItemUiModel
) {
    // A null widget means no dialog is shown and no analytics event is sent.
    multiImageWidget ?: return
    var position = 0
    // If several items equal imageWidgetToOpen, the last match's index wins. With no match, the
    // dialog opens at position 0.
    val newImageItems = multiImageWidget.listOfImages.mapIndexedNotNull { index, widget ->
        if (widget is SocialMultiImageItemViewHolder.SocialPostImageItemUiModel) {
            if(widget == imageWidgetToOpen){
                position = index
            }
            widget.imageWidget.toUiModel()
        } else {
            null
        }
    }
    // The imageCount tracked below counts only the image items kept here, not every entry in
    // listOfImages.
    uiReactions.emitNow(
        SocialPostDetailUiReaction.BottomSheet(
            SocialPostImageFullScreenDialog.newInstance(newImageItems, position),
            "SocialPostImageFullScreenDialog"
        )
    )

    //tracking analytics
    postAnalytics.trackFullScreenImageOpened(
        postId = postDetails.postId,
        creatorId = postDetails.creatorId,
        userType = socialAnalyticsHelper.getUserType(postDetails.spaceId),
        spaceId = postDetails.spaceId,
        postType = postDetails.additionalWidget.getPostType(),
        source = "Feed",
        imageCount = newImageItems.size,
        spaceName = postDetails.spaceName
    )
}
