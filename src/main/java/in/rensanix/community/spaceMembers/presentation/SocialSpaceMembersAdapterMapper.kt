/*
 * Rewrites the search header row of the space members list for each search step and, when a query
 * matches no member rows, appends an empty-result row. Every method returns a new list built by
 * withSearchState and leaves the input list unchanged, so callers hand the returned list on to the
 * adapter.
 */
package `in`.rensanix.community.spaceMembers.presentation

import `in`.rensanix.community.spaceMembers.ui.viewholders.SocialSpaceMemberSearchEmptyStateViewHolder
import `in`.rensanix.community.spaceMembers.ui.viewholders.SocialSpaceMemberSearchHeaderViewHolder.SocialSpaceMemberSearchItemView
import `in`.rensanix.community.spaceMembers.ui.viewholders.SocialSpaceMemberUiViewHolder
import `in`.rensanix.design.BaseViewModel
import javax.inject.Inject

/** Puts the search state into the members list: idle, searching, cleared, or the results of a query. */
class SocialSpaceMembersAdapterMapper @Inject constructor() {

    fun addDefaultSearchState(list: List<BaseViewModel>) = withSearchState(list, SocialSpaceMemberSearchItemView.SocialSpaceMemberSearchState())

    /**
     * While a query runs, the header shows the progress indicator and keeps the clear button.
     */
    fun addSearchLoadingState(list: List<BaseViewModel>) = withSearchState(
        list, SocialSpaceMemberSearchItemView.SocialSpaceMemberSearchState(showProgressIndicator = true, showClearButton = true)
    )

    /**
     * Only clearSearchQuery is set; every other flag keeps the state's default value.
     */
    fun addClearSearchState(list: List<BaseViewModel>) = withSearchState(
        list, SocialSpaceMemberSearchItemView.SocialSpaceMemberSearchState(clearSearchQuery = true)
    )

    /** The list for a query; without a matching member it ends with the empty-search row. */
    fun withSearchResults(searchQuery: String, list: List<BaseViewModel>): List<BaseViewModel> {
        val withState = withSearchState(list, SocialSpaceMemberSearchItemView.SocialSpaceMemberSearchState(showClearButton = true))
        // The incoming list is tested, which gives the same answer as testing withState because
        // withSearchState only swaps header rows. Example: [header] with query "ab" gives [header
        // with clear button, empty row for "ab"].
        return if (list.none { it is SocialSpaceMemberUiViewHolder.SocialSpaceMemberUi.DataModel }) {
            withState + SocialSpaceMemberSearchEmptyStateViewHolder.SocialSpaceMemberSearchEmptyStateUiModel(searchQuery)
        } else withState
    }

    /**
     * Only rows of type SocialSpaceMemberSearchItemView.UiModel are copied with the new state.
     * Every other row is kept as the same object, so a list without a header comes back with the
     * same content.
     */
    private fun withSearchState(list: List<BaseViewModel>, state: SocialSpaceMemberSearchItemView.SocialSpaceMemberSearchState) =
        list.map { if (it is SocialSpaceMemberSearchItemView.UiModel) it.copy(searchState = state) else it }
}
