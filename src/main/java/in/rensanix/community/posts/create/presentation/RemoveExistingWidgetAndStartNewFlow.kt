package `in`.rensanix.community.posts.create.presentation

import `in`.rensanix.community.posts.create.models.SocialCreatePostReaction
import `in`.rensanix.utils.extensions.emitNow
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.models.social.SocialWidgetUtils

/**
 * Clears the current widget and opens the flow for a new widget type; a null widget returns early
 * and no new flow starts.
 */
internal suspend fun SocialCreatePostViewModel.runRemoveExistingWidgetAndStartNewFlow(
    widget: SocialPostWidgets?,
    newType: SocialWidgetUtils.SocialPostWidgetType
) {
    widget ?: return
    when (widget) {
        is SocialPostWidgets.LinkWidget -> {
            linksUseCase().clearLink()
        }
        else -> Unit
    }
    // The bind and state emission run before the new flow starts, so the view shows no widget
    // first.
    setWidget(null)
    reactionEvents().emitNow(
        SocialCreatePostReaction.WidgetBind(currentWidget())
    )

    emitState(buildState())
    startWidgetFlow(newType)
}
