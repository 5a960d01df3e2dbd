/*
 * Searches assets through the search API and memoizes each successful response by its exact query
 * text, in a map that lives as long as this singleton. Failures are logged and returned without
 * being cached, so repeating a query after an error goes to the network again.
 */
package `in`.rensanix.community.posts.create.domain

import `in`.rensanix.common.ILogger
import `in`.rensanix.common.search.SearchApiInterface
import `in`.rensanix.common.search.SearchResponseDataModel
import `in`.rensanix.network.safeApiCall
import `in`.rensanix.utils.Result
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SocialPostAssetSearchService @Inject constructor(
    private val searchApiInterface: SearchApiInterface,
    private val iLogger: ILogger
) {

    // Successful results are cached per query for the lifetime of the service
    private val searchResultsCache = mutableMapOf<String, SearchResponseDataModel>()

    suspend fun searchAsset(searchQuery: String): Result<SearchResponseDataModel> {
        if (searchResultsCache.containsKey(searchQuery)) {
            return Result.Success(searchResultsCache.getValue(searchQuery))
        }
        val result = safeApiCall {
            // Every query is sent with the same fixed comma-separated list of asset types.
            searchApiInterface.getSearchResults(searchQuery, "index,stock,etf,mutualfund")
        }
        when (result) {
            is Result.Success -> {
                searchResultsCache[searchQuery] = result.data
            }
            is Result.Error -> {
                iLogger.logError(result.error)
            }
        }
        return result
    }


}
