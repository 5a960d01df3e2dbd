/*
 * Retrofit service for the search endpoint. It sends the query text and the type list as query
 * parameters, which Retrofit URL-encodes, and returns the results inside the common response
 * wrapper.
 */
package `in`.rensanix.common.search

import `in`.rensanix.network.BaseResponseDataModelMoshi
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApiInterface {
    /**
     * Searches assets, profiles and spaces; types is a comma-separated list such as
     * "index,stock,etf,mutualfund". Count and source are left out of the query when null.
     */
    @GET("search")
    suspend fun getSearchResults(
        @Query("text") text: String,
        @Query("types") types: String,
        @Query("count") count: Int? = null,
        @Query("src") source: String? = null
    ): Response<BaseResponseDataModelMoshi<SearchResponseDataModel>>
}
