/*
 * Requests a gateway SDK token from gatewayApi.getSdkToken, returning the Retrofit response
 * unchanged for callers to check.
 */
package com.example.tt_mob_rensanix_flutter.basket

import `in`.rensanix.common.gateway.RequestTokenDataModel
import `in`.rensanix.network.BaseResponseDataModelMoshi
import retrofit2.Response

internal suspend fun StockBasketService.getGatewaySdkTokenRequest()
: Response<BaseResponseDataModelMoshi<RequestTokenDataModel>> {
    return gatewayApi.getSdkToken()
}
