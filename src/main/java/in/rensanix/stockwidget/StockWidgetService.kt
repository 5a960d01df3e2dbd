/*
 * Implements StockWidgetRepository by passing each request straight to StockWidgetApi inside
 * safeApiCall. Callers get a Result instead of the raw API response.
 */
package `in`.rensanix.stockwidget

import `in`.rensanix.network.safeApiCall
import `in`.rensanix.stockwidget.api.StockWidgetApi
import `in`.rensanix.stockwidget.models.MFStockWidgetResponseModel
import `in`.rensanix.stockwidget.models.StockWidgetEquityResponseDataModel
import `in`.rensanix.utils.Result

class StockWidgetService(val stockWidgetApi: StockWidgetApi) :
    StockWidgetRepository {

    /**
     * The fund id goes to the API unchanged. Both methods work the same way and differ only in
     * endpoint and model.
     */
    override suspend fun getMFStockWidgetResponse(mfId: String): Result<MFStockWidgetResponseModel> {
        return safeApiCall { stockWidgetApi.getMFStockWidget(mfId) }
    }

    override suspend fun getInternalStockWidget(sid: String): Result<StockWidgetEquityResponseDataModel> {
        return safeApiCall { stockWidgetApi.getInternalStockWidget(sid) }
    }
}
