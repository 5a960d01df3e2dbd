package `in`.rensanix.community.posts.detail.presentation

import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailLoadAllCommentsViewHolder
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailNoCommentsViewHolder
import `in`.rensanix.community.posts.detail.models.SocialPostDetailUiReaction
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.emitNow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private suspend fun loadCommentsBody(
    scope: CoroutineScope,
    viewModel: SocialPostDetailViewModel,
    loadAllComments: Boolean,
    scrollToComments: Boolean
) {
    if (!loadAllComments) {
        val commentId = getCommentIdFromShare(viewModel)
        // Without a shared comment id there is nothing to show in single-comment mode, so an error
        // is shown.
        if (commentId != null) {
            when (val networkResponse = getPostApiService(viewModel).getCommentFromId(commentId)) {
                is Result.Success -> {
                    val currentItems = getItems(viewModel).toMutableList()
                    getPostDetailMapper(viewModel)
                        .mapCommentNetworkModelToUiModel(
                            networkResponse.data,
                            true,
                            getSpaceId(viewModel) ?: "",
                            getPostId(viewModel) ?: "",
                            true
                        )
                        ?.let { uiModel ->
                            currentItems.add(uiModel)
                            // The load-all row follows the single shared comment so the user can
                            // expand to the full list.
                            currentItems.add(
                                SocialPostDetailLoadAllCommentsViewHolder.SocialPostDetailLoadAllCommentsUiModel
                            )
                        } ?: run {
                        // If mapping yields null, neither the comment nor the load-all row is
                        // added, yet the unchanged list is still rebound.
                        showError(viewModel)
                    }
                    setItems(viewModel, currentItems)
                    viewModel.uiReactions.emitNow(
                        SocialPostDetailUiReaction.RecyclerViewBind(
                            getItems(viewModel)
                        )
                    )
                }

                is Result.Error -> showError(viewModel)
            }
        } else {
            showError(viewModel)
        }
    } else {
        // The request starts before the current items are copied, but the copy is taken before any
        // result arrives.
        val networkDeferred = scope.async { loadCommentsListResponse(viewModel) }

        val currentItems = getItems(viewModel).toMutableList()

        when (val networkResponse = networkDeferred.await()) {
            is Result.Success -> {
                val response = networkResponse.data
                // A page shorter than the requested 20 means every comment is already loaded, so
                // this flag records that no further page exists.
                setFirstLoad(viewModel,  response.comments.size < 20)
                if (response.comments.isEmpty()) {
                    // An empty list still adds a placeholder row, so the list never ends blank
                    // after loading.
                    currentItems.add(SocialPostDetailNoCommentsViewHolder.SocialPostDetailNoCommentsUiModel())
                } else {
                    currentItems.addAll(
                        response.comments.mapIndexed { index, commentDataModel ->
                            getPostDetailMapper(viewModel)
                                .mapCommentNetworkModelToUiModel(
                                    commentDataModel,
                                    index == 0,
                                    getSpaceId(viewModel) ?: "",
                                    getPostId(viewModel) ?: ""
                                )
                        }.filterNotNull()
                    )
                }
            }

            is Result.Error -> Unit
        }

        setItems(viewModel, currentItems)
        viewModel.uiReactions.emitNow(
            SocialPostDetailUiReaction.RecyclerViewBind(getItems(viewModel))
        )
        viewModel.uiReactions.emitNow(
            SocialPostDetailUiReaction.EnablePagination
        )
    }
    // Runs after either branch, including error paths, so the scroll to position 2 happens even
    // when nothing was added.
    if (scrollToComments) {
        viewModel.uiReactions.emitNow(
            SocialPostDetailUiReaction.RecyclerViewScrollPositionBind(2)
        )
    }
}
