/*
 * Collects asset search results for the poll view model and turns each into UI reactions on its
 * reactionsEvent stream. An error shows the bottom info bar with the failed query and hides the
 * results view. Any other result binds the results and shows that view.
 */
package `in`.rensanix.community.widgets.pollCreate.presentation

import `in`.rensanix.community.posts.common.design.SocialAssetSearchInfoView
import `in`.rensanix.community.posts.common.design.SocialCreatePostAssetSearchViewModel
import `in`.rensanix.community.posts.create.presentation.usecase.SocialAssetSearchUseCase
import `in`.rensanix.community.widgets.pollCreate.models.SocialCreatePollReactions
import `in`.rensanix.utils.ResultUIModel
import `in`.rensanix.utils.extensions.emitNow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchResultCollector(private val viewModel: SocialCreatePollViewModel): FlowCollector<ResultUIModel<List<SocialCreatePostAssetSearchViewModel.SearchItems>>> {
    override suspend fun emit(
        value: ResultUIModel<List<SocialCreatePostAssetSearchViewModel.SearchItems>>
    ) {
        if (value is ResultUIModel.Error) {
            // Only NoSearchResultsError carries the query. Other errors fall back to the fixed
            // text "typed word".
            val searchQuery = when (val error = value.error) {
                is SocialAssetSearchUseCase.NoSearchResultsError -> error.searchQuery
                else -> "typed word"
            }

            viewModel.apply {
                reactionsEvent.emitNow(
                    SocialCreatePollReactions.SearchBottomBarState(true, SocialAssetSearchInfoView.AssetSearchInfoUiModel(searchQuery)))
                reactionsEvent.emitNow(
                    SocialCreatePollReactions.AssetSearchViewVisibilityBind(false))
            }
        } else {
            viewModel.apply {
                // Any non-error value, whatever its ResultUIModel case, is bound unchanged and the
                // results view is made visible.
                reactionsEvent.emitNow(SocialCreatePollReactions.AssetSearchResultsBind(value))
                reactionsEvent.emitNow(
                    SocialCreatePollReactions.AssetSearchViewVisibilityBind(true))
            }
        }
    }
}
