/*
 * Declares the payment calls: opening a checkout, reading the balance of the connected account and
 * paying from that balance. Each reply is read from the "data" envelope.
 */
package `in`.rensanix.pricing.data

import `in`.rensanix.network.BaseResponseDataModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The payments API of the payment screen (payments Retrofit). */
interface PaymentPageApi {
    /**
     * The same RazorPaySubsId body is sent both to open a checkout and to pay from the balance.
     */
    @POST("v2/checkout")
    suspend fun createCheckout(@Body plan: RazorPaySubsId): Response<BaseResponseDataModel<CheckoutDetails>>

    @GET("zerodha/funds")
    suspend fun getZerodhaFunds(): Response<BaseResponseDataModel<ZerodhaFunds>>

    @POST("zerodha/pay")
    suspend fun payWithZerodha(@Body plan: RazorPaySubsId): Response<BaseResponseDataModel<CapturePaymentResponseModel>>
}

/** Cash available in the user's connected Zerodha account. */
data class ZerodhaFunds(val balance: Double)
