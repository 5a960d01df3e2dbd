/*
 * Retrofit endpoints for payments: a GET that fetches the Razorpay configuration and a POST that
 * starts a transaction for a payment method named in the path and returns checkout ids.
 */
package `in`.rensanix.common.pricing

import `in`.rensanix.network.BaseResponseDataModelMoshi
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentsApiInterface {

    @GET("/transactions/configs/razorpay")
    suspend fun fetchRazorPayConfig(): Response<BaseResponseDataModelMoshi<RazorPayConfig>>

    /**
     * method fills {method} in the path, and token is sent unchanged as the Authorization header.
     */
    @POST("/transactions/init/{method}")
    suspend fun initTransaction(
      @Header("Authorization") token: String,
      @Body payload: JSONObject,
      @Path("method") method: String,
    ): Response<BaseResponseDataModelMoshi<CheckoutDetails>>
}
