/*
 * Extension on StockBasketService that looks up one basket transaction by id through
 * basketApi.getTransaction, returning the Retrofit response without safeApiCall wrapping.
 */
package com.example.tt_mob_rensanix_flutter.basket

import com.example.tt_mob_rensanix_flutter.basket.datamodel.BasketTransactionResponseData
import `in`.rensanix.network.BaseResponseDataModelMoshi
import retrofit2.Response

internal suspend fun StockBasketService.captureTransactionDetailsRequest (transactionId: String)
: Response<BaseResponseDataModelMoshi<BasketTransactionResponseData>> {
    return basketApi.getTransaction(transactionId)
}
