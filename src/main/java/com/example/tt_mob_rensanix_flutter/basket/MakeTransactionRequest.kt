/*
 * Submits a BasketTransaction through basketApi.placeTransaction and returns the Retrofit response
 * unchanged; its body type differs from the BasketTransactionResponseData read by
 * captureTransactionDetailsRequest.
 */
package com.example.tt_mob_rensanix_flutter.basket

import com.example.tt_mob_rensanix_flutter.basket.datamodel.BasketTransaction
import com.example.tt_mob_rensanix_flutter.basket.datamodel.BasketTransactionResponse
import `in`.rensanix.network.BaseResponseDataModelMoshi
import retrofit2.Response

internal suspend fun StockBasketService.makeTransactionRequest(
    transaction: BasketTransaction)
: Response<BaseResponseDataModelMoshi<BasketTransactionResponse>> {
    return basketApi.placeTransaction(transaction)
}
