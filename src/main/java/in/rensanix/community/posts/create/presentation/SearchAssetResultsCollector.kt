/*
 * Turns each asset search result from a flow into reactions that the view model sends to the view.
 * An error shows the search info bar and hides the results view; any other result is handed over
 * for binding and the results view is shown.
 */
package `in`.rensanix.community.posts.create.presentation

import `in`.rensanix.community.posts.common.design.SocialAssetSearchInfoView
import `in`.rensanix.community.posts.common.design.SocialCreatePostAssetSearchViewModel
import `in`.rensanix.community.posts.create.models.SocialCreatePostReaction
import `in`.rensanix.community.posts.create.presentation.usecase.SocialAssetSearchUseCase
import `in`.rensanix.utils.ResultUIModel
import `in`.rensanix.utils.extensions.emitNow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchAssetResultsCollector(
    private val viewModel: SocialCreatePostViewModel
) : FlowCollector<ResultUIModel<List<SocialCreatePostAssetSearchViewModel.SearchItems>>> {
    override suspend fun emit(model: ResultUIModel<List<SocialCreatePostAssetSearchViewModel.SearchItems>>) {
        // Only Error is handled apart; every other ResultUIModel case goes to the results branch.
        when (model) {
            is ResultUIModel.Error -> {
                // The info bar is shown with the NoSearchResultsError's searchQuery, or with the
                // literal "typed word" for any other error.
                viewModel.reactionEvent.emitNow(
                    SocialCreatePostReaction.SearchBottomBarState(
                        shouldShow = true,
                        model = SocialAssetSearchInfoView.AssetSearchInfoUiModel(
                            if (model.error is SocialAssetSearchUseCase.NoSearchResultsError) {
                                (model.error as? SocialAssetSearchUseCase.NoSearchResultsError)?.searchQuery
                            } else {
                                "typed word"
                            }
                        )
                    )
                )

                // Once the info bar is shown, the results list is hidden, so only one of the two
                // is visible.
                viewModel.reactionEvent.emitNow(SocialCreatePostReaction.AssetSearchViewVisibilityBind(false))

            }
            else -> {

                // The whole result model, not just its list, is bound first, and only then is the
                // results view made visible.
                viewModel.reactionEvent
                    .emitNow(SocialCreatePostReaction.AssetSearchResultsBind(model))

                viewModel.reactionEvent
                    .emitNow(SocialCreatePostReaction.AssetSearchViewVisibilityBind(true))
            }
        }
    }
}
