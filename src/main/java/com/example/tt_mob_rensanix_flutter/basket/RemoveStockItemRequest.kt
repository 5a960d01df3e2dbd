/*
 * Deletes one basket entry by sid through basketApi.removeSecurity; the response body carries a
 * list of BasketStockData entries.
 */
package com.example.tt_mob_rensanix_flutter.basket

import com.example.tt_mob_rensanix_flutter.basket.datamodel.BasketStockData
import `in`.rensanix.network.BaseResponseDataModelMoshi
import retrofit2.Response

internal suspend fun StockBasketService.removeStockItemRequest(sid: String)
: Response<BaseResponseDataModelMoshi<List<BasketStockData>>> {
    return basketApi.removeSecurity(sid)
}
