/*
 * Turns each asset search result into UI reactions on the comment view model's uiEvents, keeping
 * no state of its own. An error shows the search info bar, built from the failed query, and hides
 * the results view. Any other result is forwarded unchanged and the results view is shown.
 */
package `in`.rensanix.community.posts.comment.presentation

import `in`.rensanix.community.posts.comment.models.SocialPostCreateCommentExpandedUiReaction
import `in`.rensanix.community.posts.common.design.SocialAssetSearchInfoView
import `in`.rensanix.community.posts.common.design.SocialCreatePostAssetSearchViewModel
import `in`.rensanix.community.posts.create.presentation.usecase.SocialAssetSearchUseCase
import `in`.rensanix.utils.ResultUIModel
import `in`.rensanix.utils.extensions.emitNow
import kotlinx.coroutines.flow.FlowCollector

internal class AssetSearchResultsCollector(private val viewModel: SocialPostCreateCommentExpandedViewModel) : FlowCollector<ResultUIModel<List<SocialCreatePostAssetSearchViewModel.SearchItems>>> {
    override suspend fun emit(value: ResultUIModel<List<SocialCreatePostAssetSearchViewModel.SearchItems>>) {
        // Only Error gets special handling; every other ResultUIModel subtype goes to the else
        // branch.
        if (value is ResultUIModel.Error) {
            // Errors other than "no results" fall back to a generic placeholder query
            val searchQuery = if (value.error is SocialAssetSearchUseCase.NoSearchResultsError) {
                (value.error as? SocialAssetSearchUseCase.NoSearchResultsError)?.searchQuery
            } else {
                "typed word"
            }
            val model = SocialAssetSearchInfoView.AssetSearchInfoUiModel(searchQuery)
            // On each error, the info bar reaction is emitted before the results view is hidden,
            // in that order.
            viewModel.uiEvents.emitNow(SocialPostCreateCommentExpandedUiReaction.SearchBottomBarState(true, model))
            viewModel.uiEvents.emitNow(SocialPostCreateCommentExpandedUiReaction.AssetSearchViewVisibilityBind(false))
        } else {
            // The whole ResultUIModel is passed on rather than just its list, so the binder
            // receives the result state as well as any items.
            viewModel.uiEvents.emitNow(SocialPostCreateCommentExpandedUiReaction.AssetSearchResultsBind(value))
            viewModel.uiEvents.emitNow(SocialPostCreateCommentExpandedUiReaction.AssetSearchViewVisibilityBind(true))
        }
    }

}
