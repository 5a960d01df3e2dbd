/*
 * Debounces asset search queries and publishes the outcome as a stream that replays its latest
 * value. Each call to get cancels any pending search, and a query of three or more characters
 * starts a job on the IO dispatcher that waits 700 ms before calling the search service. The job
 * emits Loading, then either Success with mapped items or Error. Callers collect searchResults,
 * and searchJob is the only state carried between calls.
 */
package `in`.rensanix.community.posts.create.presentation.usecase

import `in`.rensanix.community.posts.common.design.SocialCreatePostAssetSearchViewModel
import `in`.rensanix.community.posts.create.domain.SocialPostAssetSearchService
import `in`.rensanix.network.IUseCase
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.ResultUIModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SocialAssetSearchUseCase @Inject constructor(
    private val assetSearchService: SocialPostAssetSearchService
) : IUseCase<String, Unit>, CoroutineScope {

    companion object {
        private const val DEBOUNCE_TIME = 700L
    }

    /**
     * Holds the query whose search returned no items, so a collector can tell an empty result
     * apart from a service failure.
     */
    class NoSearchResultsError(val searchQuery : String) : Throwable()

    val searchResults: Flow<ResultUIModel<List<SocialCreatePostAssetSearchViewModel.SearchItems>>>
        get() = _searchResults

    /**
     * Refers only to the most recently launched search; a prior job is cancelled before this is
     * replaced.
     */
    private var searchJob: Job? = null

    private val parentJob: Job = Job()

    override val coroutineContext: CoroutineContext = Dispatchers.IO + parentJob

    /**
     * Built from the same context, so every search runs as a child of parentJob on the IO
     * dispatcher.
     */
    private val scope: CoroutineScope = CoroutineScope(coroutineContext)

    /**
     * Replay 1 with one extra slot and DROP_OLDEST means emit never suspends, and a new collector
     * immediately gets the latest state.
     */
    private val _searchResults =
        MutableSharedFlow<ResultUIModel<List<SocialCreatePostAssetSearchViewModel.SearchItems>>>(
            1,
            1,
            BufferOverflow.DROP_OLDEST
        )

    private suspend fun fetchSearchResults(input: String) {
        if(input.isEmpty()) return
        _searchResults.emit(ResultUIModel.Loading())
        when (val result = assetSearchService.searchAsset(input)) {
            is Result.Success -> {
                // An empty item list is reported as NoSearchResultsError rather than as an empty
                // Success.
                if (result.data.items.isNotEmpty()) {

                    _searchResults.emit(ResultUIModel.Success(result.data.items.map {
                        SocialCreatePostAssetSearchViewModel.SearchItems(
                            id = it.id,
                            imgUrl = "",
                            title = runCatching {
                                // Any exception while reading or trimming a field falls back to an
                                // empty string instead of failing the whole list.
                                it.name.trim()
                            }.getOrDefault(""),
                            description = runCatching {
                                it.ticker.trim()
                            }.getOrDefault(""),
                            spanHighlightTitle =
                            when {
                                // The type match is exact and case-sensitive on the untrimmed
                                // value. For example, a mutualfund named "Alpha Fund" with ticker
                                // "AF" is highlighted as "Alpha Fund-AF".
                                it.type.contentEquals("stock") || it.type.contentEquals("etf") -> {
                                    runCatching {
                                        it.ticker.trim()
                                    }.getOrDefault("")
                                }
                                it.type.contentEquals("index") -> {
                                    runCatching {
                                        it.name.trim()
                                    }.getOrDefault("")
                                }
                                it.type.contentEquals("mutualfund") -> {
                                    runCatching {
                                        "${it.name.trim()}-${it.ticker.trim()}"
                                    }.getOrDefault("")
                                }
                                else -> {
                                    runCatching {
                                        it.name.trim()
                                    }.getOrDefault("")
                                }
                            },
                            type = runCatching {
                                it.type.trim()
                            }.getOrDefault(""),
                            slug = runCatching {
                                it.slug.trim()
                            }.getOrDefault(""),

                            )
                    }))

                } else {
                    _searchResults.emit(ResultUIModel.Error(NoSearchResultsError(input)))
                }
            }
            is Result.Error -> {
                // A cancelled search emits nothing, so the last emitted Loading stays until the
                // next search reports.
                if (result.error !is CancellationException) {
                    _searchResults.emit(ResultUIModel.Error(result.error))
                }
            }
            else -> {}
        }
    }

    // Debounces the query: drops the pending search and starts a new one after a short delay.
    override suspend fun get(input: String) {
        // Cancelling first ensures at most one search is pending, and even a query shorter than
        // three characters stops the previous one.
        searchJob?.cancel()
        if (input.length >= 3) {
            searchJob = scope.launch {
                // The delay is cancellable. Typing "abc" then "abcd" within 700 ms calls the
                // service only for "abcd".
                delay(DEBOUNCE_TIME)
                fetchSearchResults(input)
            }
        }
    }
}
