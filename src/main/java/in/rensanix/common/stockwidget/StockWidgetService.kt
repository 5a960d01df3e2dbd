/*
 * Implements the widget service by sending each request through the injected Retrofit contract
 * inside safeApiRequestMoshi, so callers get a Result instead of a raw Response.
 */
package `in`.rensanix.common.stockwidget

import `in`.rensanix.common.stockwidget.models.MFStockWidgetResponseModel
import `in`.rensanix.common.stockwidget.models.StockWidgetEquityResponseDataModel
import `in`.rensanix.network.safeApiRequestMoshi
import `in`.rensanix.utils.Result
import javax.inject.Inject

class StockWidgetService @Inject constructor(
        val apiInterface: StockWidgetApiContract
) : StockWidgetContract.Service {

    /**
     * safeApiRequestMoshi wraps the Retrofit call and turns its response into a Result.
     */
    override suspend fun getInternalStockWidget(sid: String) = safeApiRequestMoshi {apiInterface.getStockWidgetData(sid)}

    /**
     * Applies the same wrapping to the mutual fund endpoint, keyed by the fund id.
     */
    override  suspend fun getMFStockWidgetResponse(mfId: String)= safeApiRequestMoshi {apiInterface.getMFStockWidgetData(mfId)}

}
