/*
 * Turns fetched link metadata into a link preview widget on the comment view model. It acts only
 * when no widget or a link widget is attached, so an image or other widget is never replaced by a
 * link preview. A null value clears the widget, and every accepted emission ends with a WidgetBind
 * of the new state.
 */
package `in`.rensanix.community.posts.comment.presentation

import androidx.core.net.toUri
import `in`.rensanix.community.posts.comment.models.SocialPostCreateCommentExpandedUiReaction
import `in`.rensanix.community.posts.create.presentation.usecase.SocialCreatePostLinkMetaFetchUseCase
import `in`.rensanix.utils.extensions.emitNow
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import kotlinx.coroutines.flow.FlowCollector

internal class MetaDataInfoCollector(private val viewModel: SocialPostCreateCommentExpandedViewModel) : FlowCollector<SocialCreatePostLinkMetaFetchUseCase.MetaDataInfoModel?> {
    override suspend fun emit(value: SocialCreatePostLinkMetaFetchUseCase.MetaDataInfoModel?) {
        // Returning here also skips the WidgetBind, so the view gets no reaction for ignored
        // metadata.
        if (viewModel.postWidgets != null && viewModel.postWidgets !is SocialPostWidgets.LinkWidget)
            return

        val linkWidget = value?.let { linkMetaInfo ->
            val actualUrl = (linkMetaInfo.url.toUri().authority ?: linkMetaInfo.url)
            SocialPostWidgets.LinkWidget(
                linkMetaInfo.actualUrlText,
                linkMetaInfo.url,
                actualUrl,
                linkMetaInfo.title,
                linkMetaInfo.subtitle,
                linkMetaInfo.imgUrl,
                linkMetaInfo.urlType,
                linkMetaInfo.videoId,
                linkMetaInfo.video,
                linkMetaInfo.videoStartTime
            )
        }

        // A null value sets postWidgets to null, removing any link widget already attached.
        viewModel.postWidgets = linkWidget

        viewModel.uiEvents.emitNow(SocialPostCreateCommentExpandedUiReaction.WidgetBind(viewModel.postWidgets))
    }

}
