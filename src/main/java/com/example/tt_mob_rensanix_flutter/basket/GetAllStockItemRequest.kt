/*
 * Requests the whole basket from basketApi.getBasket with no arguments, returning the raw Retrofit
 * response and leaving error handling to the caller.
 */
package com.example.tt_mob_rensanix_flutter.basket

import com.example.tt_mob_rensanix_flutter.basket.datamodel.BasketStockSecuritiesData
import `in`.rensanix.network.BaseResponseDataModelMoshi
import retrofit2.Response

internal suspend fun StockBasketService.getAllStockItemRequest()
: Response<BaseResponseDataModelMoshi<BasketStockSecuritiesData>> {
    return basketApi.getBasket()
}
