package `in`.rensanix.community.posts.create.presentation

import `in`.rensanix.community.posts.create.models.SocialCreatePostReaction
import `in`.rensanix.utils.extensions.emitNow
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.ui.viewholder.SocialMultiImageAddItemViewHolder

/**
 * Removes one widget from the post being composed, then rebinds the view and re-emits state; a
 * null widget does nothing.
 */
internal suspend fun SocialCreatePostViewModel.runRemoveExistingWidget(widget: SocialPostWidgets?) {
    widget ?: return
    when (widget) {
        is SocialPostWidgets.ImageWidget -> {
            // an image lives inside the multi image widget: it is removed from there and the
            // multi image widget is kept only while it holds more than two items, else it is cleared

            currentWidget().let {
                if (it is SocialPostWidgets.MultiImageWidget) {
                    var updatedMultiImageWidget: SocialPostWidgets.MultiImageWidget? = null
                    it.listOfImages.let { list ->
                        if (list.size > 2) {
                            // Only reached when the list holds three or more items, so at least
                            // two remain after removal; a list of two or fewer is not edited and
                            // the multi image widget is cleared.
                            list.removeIf { previousImageWidget ->
                                previousImageWidget == widget
                            }
                            // while fewer than five items remain, make sure the add photo item is present
                            if (list.size in 1..4 && list.contains(SocialMultiImageAddItemViewHolder.SocialMultiImageAddItemUiModel).not()) {
                                list.add(SocialMultiImageAddItemViewHolder.SocialMultiImageAddItemUiModel)
                            }

                            // Setting the widget to null when the list was too small drops the
                            // whole multi image widget.
                            updatedMultiImageWidget = it.copy(scrollToEnd = false)
                        }
                    }
                    setWidget(updatedMultiImageWidget)
                } else {
                    // An image widget with no multi image widget current clears whatever widget is
                    // set.
                    setWidget(null)
                }
            }
        }
        else -> {
            // any widget other than an image widget is removed outright;
            // a link widget also clears the link state held by the use case
            if (widget is SocialPostWidgets.LinkWidget) {
                linksUseCase().clearLink()
            }
            setWidget(null)
        }
    }

    // final step will be to tell view to bind the changed widget
    reactionEvents().emitNow(
        SocialCreatePostReaction.WidgetBind(currentWidget())
    )
    // State is rebuilt after the widget change so it reflects the new current widget.
    emitState(buildState())
}
