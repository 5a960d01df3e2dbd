/*
 * A Retrofit interface with two GET calls. Each fills its path segment from its argument and
 * returns the raw Response, so a caller can check the HTTP status before unwrapping the
 * BaseResponseDataModelMoshi body.
 */
package `in`.rensanix.stockwidget.api

import `in`.rensanix.network.BaseResponseDataModelMoshi
import `in`.rensanix.stockwidget.models.MFStockWidgetResponseModel
import `in`.rensanix.stockwidget.models.StockWidgetEquityResponseDataModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The widget endpoints of the rensanix API (the same paths as common's StockWidgetApiContract).
 */
interface StockWidgetApi {

    /**
     * Paths are relative to the Retrofit base URL; for example, mfId "123" requests
     * mutualfunds/123/widget.
     */
    @GET("mutualfunds/{mfid}/widget")
    suspend fun getMFStockWidget(@Path("mfid") mfId: String): Response<BaseResponseDataModelMoshi<MFStockWidgetResponseModel>>

    @GET("stockwidget/internal/{sid}")
    suspend fun getInternalStockWidget(@Path("sid") sid: String): Response<BaseResponseDataModelMoshi<StockWidgetEquityResponseDataModel>>
}
