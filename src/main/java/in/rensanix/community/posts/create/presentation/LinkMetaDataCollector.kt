/*
 * Turns link-preview metadata from a flow into the view model's current link widget, then rechecks
 * whether the post can be submitted and tells the view to bind the widget. It reads and writes the
 * view model's shared currentWidget, postText and reactionEvent.
 */
package `in`.rensanix.community.posts.create.presentation

import android.net.Uri
import `in`.rensanix.community.posts.create.models.SocialCreatePostReaction
import `in`.rensanix.community.posts.create.presentation.usecase.SocialCreatePostLinkMetaFetchUseCase
import `in`.rensanix.utils.extensions.emitNow
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import kotlinx.coroutines.flow.FlowCollector

internal class LinkMetaDataCollector(
    private val viewModel: SocialCreatePostViewModel
) : FlowCollector<SocialCreatePostLinkMetaFetchUseCase.MetaDataInfoModel?> {
    override suspend fun emit(model: SocialCreatePostLinkMetaFetchUseCase.MetaDataInfoModel?) {
        // If a widget of another kind is already attached, the metadata is dropped and nothing
        // changes; with no widget, or an existing link widget, the update goes ahead.
        viewModel.currentWidget.let { widget ->
            if (widget != null && widget !is SocialPostWidgets.LinkWidget) {
                return
            }
        }
        viewModel.currentWidget = (model?.run {
            SocialPostWidgets.LinkWidget(
                actualUrlText,
                this.url,
                Uri.parse(this.url).authority ?: this.url,
                title,
                subtitle,
                imgUrl,
                urlType,
                videoId,
                video,
                videoStartTime,
            )
        })
        // Submission follows the new widget, so the post button is checked again.
        viewModel.isPostValid(viewModel.postText)

        // final step will be to tell view to bind the changed widget
        viewModel.reactionEvent.emitNow(
            SocialCreatePostReaction.WidgetBind(viewModel.currentWidget)
        )
    }
}
