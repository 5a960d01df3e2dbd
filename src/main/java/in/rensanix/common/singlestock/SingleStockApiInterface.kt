/*
 * Declares Retrofit GET endpoints for single-stock data; each passes its string argument as the
 * sids query parameter and returns the raw HTTP response wrapping a list.
 */
package `in`.rensanix.common.singlestock

import `in`.rensanix.common.datamodel.SingleStockOverview
import `in`.rensanix.network.BaseResponseDataModelMoshi
import `in`.rensanix.ttsocket.models.SingleStockQuote
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SingleStockApiInterface{

    @GET("stocks/infolite")
    suspend fun getSingleStockOverview(@Query("sids") sid: String): Response<BaseResponseDataModelMoshi<List<SingleStockOverview>>>

    /**
     * Uses the same sids query as the overview call but returns SingleStockQuote items.
     */
    @GET("stocks/quotes")
    suspend fun getSingleStockQuote(@Query("sids") sidString: String): Response<BaseResponseDataModelMoshi<List<SingleStockQuote>>>

}
