/*
 * Extension on StockBasketService that forwards a basket entry to basketApi.updateSecurity,
 * passing its sid separately and returning the raw Retrofit response.
 */
package com.example.tt_mob_rensanix_flutter.basket

import com.example.tt_mob_rensanix_flutter.basket.datamodel.BasketStockData
import `in`.rensanix.network.BaseResponseDataModelMoshi
import retrofit2.Response

internal suspend fun StockBasketService.addStockItemRequest(
    basketStockData: BasketStockData,
) : Response<BaseResponseDataModelMoshi<List<BasketStockData>>> {
  return basketApi.updateSecurity(basketStockData.sid, basketStockData)
}
