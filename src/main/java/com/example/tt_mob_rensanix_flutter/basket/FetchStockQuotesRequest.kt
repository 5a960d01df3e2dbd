/*
 * Passes the sids string unchanged to stockApi.getSingleStockOverview and returns the Retrofit
 * response holding a list of overviews.
 */
package com.example.tt_mob_rensanix_flutter.basket

import `in`.rensanix.common.datamodel.SingleStockOverview
import `in`.rensanix.network.BaseResponseDataModelMoshi
import retrofit2.Response

internal suspend fun StockBasketService.fetchStockQuotesRequest(sids: String)
: Response<BaseResponseDataModelMoshi<List<SingleStockOverview>>> {
    return stockApi.getSingleStockOverview(sids)
}
