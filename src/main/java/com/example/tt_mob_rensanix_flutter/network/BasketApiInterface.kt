package com.example.tt_mob_rensanix_flutter.network

import com.example.tt_mob_rensanix_flutter.basket.datamodel.BasketStockData
import com.example.tt_mob_rensanix_flutter.basket.datamodel.BasketStockSecuritiesData
import com.example.tt_mob_rensanix_flutter.basket.datamodel.BasketTransaction
import com.example.tt_mob_rensanix_flutter.basket.datamodel.BasketTransactionResponse
import com.example.tt_mob_rensanix_flutter.basket.datamodel.BasketTransactionResponseData
import `in`.rensanix.network.BaseResponseDataModelMoshi
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Represents the basket APIs
 */
interface BasketApiInterface {

    /**
     * To get the list of securities in basket
     */
    @GET("user/basket")
    suspend fun getBasket(): Response<BaseResponseDataModelMoshi<BasketStockSecuritiesData>>

    /**
     * To add/update security in basket
     * @param sid The security id to add to the basket
     * @param basketStockItem Security information to add in basket
     */
    @PUT("user/basket/securities/{sid}")
    suspend fun updateSecurity(
            @Path("sid") sid: String,
            @Body basketStockItem: BasketStockData
    ): Response<BaseResponseDataModelMoshi<List<BasketStockData>>>

    /**
     * To remove security from basket
     * @param sid The security id to remove
     */
    @DELETE("user/basket/securities/{sid}")
    suspend fun removeSecurity(
            @Path("sid") sid: String
    ): Response<BaseResponseDataModelMoshi<List<BasketStockData>>>

    /**
     * To place a transaction for basket
     * @param transaction The transaction to place
     */
    @POST("/transactions/securities")
    suspend fun placeTransaction(
            @Body transaction: BasketTransaction
    ): Response<BaseResponseDataModelMoshi<BasketTransactionResponse>>

    /**
     * To get a transaction for basket
     * @param gatewayTxnId Indicate a particular transaction
     */
    @GET("transactions/securities/{gatewayTxnId}")
    suspend fun getTransaction(
            @Path("gatewayTxnId") gatewayTxnId: String
    ): Response<BaseResponseDataModelMoshi<BasketTransactionResponseData>>

}
