/*
 * Fetches link-preview metadata for a URL through parseMeta, wrapped in safeApiCall, and keeps
 * each successful result in an in-memory map keyed by the exact URL string, so repeat requests for
 * that URL skip the network.
 */
package `in`.rensanix.community.posts.common.service

import `in`.rensanix.community.posts.common.models.SocialMetaParserDataNetworkModel
import `in`.rensanix.network.safeApiCall
import `in`.rensanix.utils.Result
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SocialMetaParserService @Inject constructor(private val postApiInterface: SocialPostApiInterface) {
    private val metaDataCache = mutableMapOf<String, SocialMetaParserDataNetworkModel>()

    suspend fun fetchMetaData(url: String): Pair<String, SocialMetaParserDataNetworkModel>? {
        if (metaDataCache.containsKey(url)) {
            return Pair(url, metaDataCache.getValue(url))
        }
        val response = safeApiCall { postApiInterface.parseMeta(url) }
        if (response is Result.Success) {
            metaDataCache[url] = response.data
            return Pair(url, response.data)
        }
        // Failed calls are not cached, so the next request for the same URL retries the network.
        return null
    }
}
