/*
 * Declares Retrofit GET endpoints for stock widget data: one for an equity by sid and one for a
 * mutual fund by id, each placed into the URL path, with the body wrapped in the shared response
 * model.
 */
package `in`.rensanix.common.stockwidget

import `in`.rensanix.common.stockwidget.models.MFStockWidgetResponseModel
import `in`.rensanix.common.stockwidget.models.StockWidgetEquityResponseDataModel
import `in`.rensanix.network.BaseResponseDataModelMoshi
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface StockWidgetApiContract{
    @GET("stockwidget/internal/{sid}")
    suspend fun getStockWidgetData(@Path("sid") sid:String ):Response<BaseResponseDataModelMoshi<StockWidgetEquityResponseDataModel>>

    @GET("mutualfunds/{mfid}/widget")
    suspend fun getMFStockWidgetData(@Path("mfid") mfId:String ): Response<BaseResponseDataModelMoshi<MFStockWidgetResponseModel>>

}
