/*
 * Both public methods launch in viewModelScope and end by writing one CreateWatchlistState to the
 * private createState, which the screen reads through the read-only createStateLiveData.
 * fetchAllWatchlist narrows the repository's watchlists to one asset class. updateStockInWatchlist
 * sends the changes, then reloads every watchlist so the posted state carries fresh copies. A
 * missing repository never throws: it reads as no watchlists, or as a failed update.
 */
package com.example.tt_mob_rensanix_flutter.watchlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.rensanix.R
import `in`.rensanix.common.navigator.IWatchlistRepository
import `in`.rensanix.common.watchlist.CreateWatchlistState
import `in`.rensanix.common.watchlist.WatchlistLimit
import `in`.rensanix.common.watchlist.WatchlistType
import `in`.rensanix.design.ResourceHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads the watchlists of one asset type for the add-to-watchlist sheet and applies the sheet's
 * pending (watchlist id, add) changes; every outcome is posted to createStateLiveData.
 */
class AddWatchlistViewModel @Inject constructor(
    private val repository: IWatchlistRepository?,
    private val resourceHelper: ResourceHelper
) : ViewModel() {

    private val createState = MutableLiveData<CreateWatchlistState>()
    val createStateLiveData: LiveData<CreateWatchlistState> = createState

    fun fetchAllWatchlist(watchlistType: WatchlistType) {
        viewModelScope.launch {
            val watchlists = repository?.getAllWatchlists()?.values
                ?.filter { it.assetClass == watchlistType.identifierString }
            // A null repository, a null map and no watchlist of this asset class all give Empty.
            createState.value = if (watchlists.isNullOrEmpty()) {
                CreateWatchlistState.Empty
            } else {
                CreateWatchlistState.Data(watchlists)
            }
        }
    }

    fun updateStockInWatchlist(
        assetId: String,
        updatedWatchlists: List<Pair<String, Boolean>>,
        watchlistType: WatchlistType
    ) {
        viewModelScope.launch {
            val assetIds = listOf(assetId)
            // Null from the repository, or no repository at all, is treated as
            // WatchlistLimit.Failed.
            val result = repository?.updateStockInWatchlist(assetId, updatedWatchlists, watchlistType)
                ?: WatchlistLimit.Failed
            val all = repository?.getAllWatchlists().orEmpty()
            // Keeps the requested ids in order and drops any that the reload did not find; e.g.
            // pairs for ids a and b, with only a stored, give a list holding a.
            val updated = updatedWatchlists.mapNotNull { all[it.first] }
            // With no else branch, this when covers every WatchlistLimit result; each state also
            // carries the asset id as a one-element list and the watchlist type.
            createState.value = when (result) {
                WatchlistLimit.Success -> CreateWatchlistState.WatchlistUpdated(updated, assetIds, watchlistType)
                WatchlistLimit.Failed -> CreateWatchlistState.Error(
                    resourceHelper.getString(R.string.something_went_wrong), assetIds, watchlistType
                )
                is WatchlistLimit.MaxLimitReached -> CreateWatchlistState.WatchlistFull(
                    resourceHelper.getString(R.string.max_watchlist_items_reached), null, assetIds, watchlistType
                )
                is WatchlistLimit.PartialMaxLimitReached -> CreateWatchlistState.WatchlistUpdatedPartially(
                    updated, result.itemsToBeAddedCount, assetIds, watchlistType
                )
            }
        }
    }
}
