/*
 * Implements the basket service contract over three injected API interfaces that the package's
 * request extensions also call directly. getStockDetails chains two safeApiCall requests, overview
 * then quote, into one StockDetailsDataModel.
 */
package com.example.tt_mob_rensanix_flutter.basket

import com.example.tt_mob_rensanix_flutter.basket.datamodel.StockDetailsDataModel
import com.example.tt_mob_rensanix_flutter.network.BasketApiInterface
import `in`.rensanix.common.gateway.GatewayApiInterface
import `in`.rensanix.common.singlestock.SingleStockApiInterface
import `in`.rensanix.network.safeApiCall
import `in`.rensanix.utils.Result
import javax.inject.Inject

class StockBasketService @Inject constructor(
    val stockApi: SingleStockApiInterface,
    val basketApi: BasketApiInterface,
    val gatewayApi: GatewayApiInterface,
) : StockBasketContract.Service {
    /**
     * Either failure yields the same fixed-message error, so callers cannot tell which call
     * failed; the quote is requested only once the overview succeeds.
     */
    override suspend fun getStockDetails(sid: String): Result<StockDetailsDataModel> {
        val result = safeApiCall { stockApi.getSingleStockOverview(sid) }
        if (result !is Result.Success) {
            if (result is Result.Error) result.error
            return Result.Error(Exception("Failed getting current Stock details"))
        }
        val stockInfo = result.data
        val quoteResult = safeApiCall { stockApi.getSingleStockQuote(sid)}
        // Any non-success quote result, including an error, becomes null here.
        val stockQuote = if(quoteResult is Result.Success) quoteResult.data else null
        return if(stockQuote == null) {
            Result.Error(Exception("Failed getting current Stock details"))
        }else Result.Success(StockDetailsDataModel(stockInfo, stockQuote))
    }


}
