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
    /**
     * Builds a link widget from fetched metadata; a null model clears the widget.
     */
    override suspend fun emit(model: SocialCreatePostLinkMetaFetchUseCase.MetaDataInfoModel?) {
        // Metadata arriving while a non-link widget is set is dropped, so it never replaces
        // another widget type.
        viewModel.currentWidget().let { widget ->
            if (widget != null && widget !is SocialPostWidgets.LinkWidget) {
                return
            }
        }
        viewModel.setWidget(model?.run {
            // Submission is allowed when the link has a non-blank description or a non-empty
            // title.
            viewModel.updateCanSubmit(description.isNullOrBlank().not() || title.isNotEmpty())

            SocialPostWidgets.LinkWidget(
                actualLinkText,
                this.url,
                Uri.parse(this.url).authority ?: this.url,
                imageUrl,
                title,
                description,
                imageNullable,
                ytVideoNullable,
                ytEmbeddedUrlNullable,
                ytVideoStartTimeNullable,
            )
        })

        // final step will be to tell view to bind the changed widget
        viewModel.reactionEvents().emitNow(
            SocialCreatePostReaction.WidgetBind(viewModel.currentWidget())
        )
    }
}
