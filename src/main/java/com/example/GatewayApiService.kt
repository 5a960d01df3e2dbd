/*
 * Declares the gateway server's Retrofit endpoints. Every path starts with the gateway segment,
 * and every call returns a Deferred Response that the caller awaits, which is the shape
 * GatewayRepositoryBase.getResult expects. Session, transaction and market calls wrap their
 * payload in BaseReponseDataModel. Listing, news, chart and investment calls return
 * PriroviaGatewayDataResponse.
 */
package com.example

import com.prirovia.gateway.data.UpdateDeviceTypeBody
import com.prirovia.gateway.data.crashLog.CrashLogRequest
import com.prirovia.gateway.data.crashLog.CrashLogResponse
import com.prirovia.gateway.data.models.ArchivePriroviaDTO
import com.prirovia.gateway.data.models.BaseReponseDataModel
import com.prirovia.gateway.data.models.BrokerRedirectParams
import com.prirovia.gateway.data.models.MarkTranxAsCancelledRequest
import com.prirovia.gateway.data.models.MarketStatusCheck
import com.prirovia.gateway.data.models.OrderDetails
import com.prirovia.gateway.data.models.PollStatusResponse
import com.prirovia.gateway.data.models.PriroviaGatewayDataResponse
import com.prirovia.gateway.data.models.PriroviaTransaction
import com.prirovia.gateway.data.models.UpdateBrokerInDbBody
import com.prirovia.gateway.data.models.UpdateConsent
import com.prirovia.gateway.data.models.init.InitAuthData
import com.prirovia.gateway.data.requests.InitRequest
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The gateway server's API, per gateway (partner). */
interface GatewayApiService {
    /**
     * The InitRequest goes as the JSON body through the Gson converter, and the reply carries the
     * session's InitAuthData.
     */
    @POST("{gateway}/session/init")
    fun initSession(@Path("gateway") gateway: String, @Body initRequest: InitRequest):
        Deferred<Response<BaseReponseDataModel<InitAuthData>>>

    /**
     * Retrofit URL-encodes urlParams and broker as query values, so a urlParams string that
     * already holds "&" or "=" arrives as a single value.
     */
    @GET("{gateway}/broker/redirectParams")
    fun getBrokerRedirectParams(
        @Path("gateway") gateway: String,
        @Query("urlParams") urlParams: String,
        @Query("broker") broker: String
    ): Deferred<Response<BaseReponseDataModel<BrokerRedirectParams>>>

    /**
     * A null sortBy or sortOrder is left out of the URL entirely, because Retrofit skips null
     * query values.
     */
    @GET("{gateway}/smallcases")
    fun getSmallcases(
        @Path("gateway") gateway: String,
        @Query("sortBy") sortBy: String?,
        @Query("sortOrder") sortOrder: Int?
    ): Deferred<Response<PriroviaGatewayDataResponse>>

    /**
     * Needs only the gateway; no filter or sort is sent.
     */
    @GET("{gateway}/smallcases/exited")
    fun getExitedSmallcases(@Path("gateway") gateway: String): Deferred<Response<PriroviaGatewayDataResponse>>

    /**
     * Records the chosen broker on the current transaction; the reply is a wrapped Boolean.
     */
    @POST("{gateway}/transaction/broker")
    fun updateBroker(@Path("gateway") gateway: String, @Body updateBrokerInDbBody: UpdateBrokerInDbBody):
        Deferred<Response<BaseReponseDataModel<Boolean>>>

    /**
     * Same shape as updateBroker, but carries the user's consent.
     */
    @POST("{gateway}/transaction/consent")
    fun updateConsent(@Path("gateway") gateway: String, @Body updateConsent: UpdateConsent):
        Deferred<Response<BaseReponseDataModel<Boolean>>>

    /**
     * Same shape again, with the device type as the body.
     */
    @POST("{gateway}/transaction/deviceType")
    fun updateDeviceType(@Path("gateway") gateway: String, @Body updateDeviceTypeBody: UpdateDeviceTypeBody):
        Deferred<Response<BaseReponseDataModel<Boolean>>>

    /**
     * Fetches one smallcase's profile by its scid.
     */
    @GET("{gateway}/smallcases/profile")
    fun getPriroviaProfile(@Path("gateway") gateway: String, @Query("scid") scid: String):
        Deferred<Response<PriroviaGatewayDataResponse>>

    /**
     * Uses the same news path as getNewsByScid but sends the id under iscid. A null count or
     * offset is dropped from the query.
     */
    @GET("{gateway}/news")
    fun getNewsByIscid(
        @Path("gateway") gateway: String,
        @Query("iscid") iScid: String,
        @Query("count") count: Int?,
        @Query("offset") offset: Int?
    ): Deferred<Response<PriroviaGatewayDataResponse>>

    /**
     * The scid variant of the news call; its null paging values are likewise omitted.
     */
    @GET("{gateway}/news")
    fun getNewsByScid(
        @Path("gateway") gateway: String,
        @Query("scid") scid: String,
        @Query("count") count: Int?,
        @Query("offset") offset: Int?
    ): Deferred<Response<PriroviaGatewayDataResponse>>

    /**
     * Posts a crash report; the reply uses its own CrashLogResponse type rather than the shared
     * wrapper.
     */
    @POST("{gateway}/crashLogs")
    fun logCrash(@Path("gateway") gateway: String, @Body crashLogRequest: CrashLogRequest):
        Deferred<Response<CrashLogResponse>>

    /**
     * Asks whether the market is open for the given broker.
     */
    @GET("{gateway}/market/status")
    fun checkMarketStatus(@Path("gateway") gateway: String, @Query("broker") broker: String):
        Deferred<Response<BaseReponseDataModel<MarketStatusCheck>>>

    /**
     * Both securityType and batchId are required, so neither can be null.
     */
    @GET("{gateway}/orders")
    fun getOrderDetails(
        @Path("gateway") gateway: String,
        @Query("securityType") securityType: String,
        @Query("batchId") batchId: String
    ): Deferred<Response<BaseReponseDataModel<OrderDetails>>>

    /**
     * base is always sent as a number, while a null duration is left out of the query.
     */
    @GET("{gateway}/smallcases/chart")
    fun getCharts(
        @Path("gateway") gateway: String,
        @Query("scid") scid: String,
        @Query("benchmarkId") benchmarkId: String,
        @Query("benchmarkType") benchmarkType: String,
        @Query("base") base: Int,
        @Query("duration") duration: String?
    ): Deferred<Response<PriroviaGatewayDataResponse>>

    /**
     * Lists the user's investments for this gateway.
     */
    @GET("{gateway}/investments")
    fun getUserInvestments(@Path("gateway") gateway: String): Deferred<Response<PriroviaGatewayDataResponse>>

    /**
     * A list query repeats its key, so ["a","b"] is sent as iscids=a&iscids=b, and an empty list
     * sends no iscids at all.
     */
    @GET("{gateway}/investments/details")
    fun getUserInvestmentDetails(@Path("gateway") gateway: String, @Query("iscids") iScids: List<String>):
        Deferred<Response<PriroviaGatewayDataResponse>>

    /**
     * Archives an investment using the DTO body.
     */
    @POST("{gateway}/investments/archive")
    fun markArchived(@Path("gateway") gateway: String, @Body archivePriroviaDTO: ArchivePriroviaDTO):
        Deferred<Response<PriroviaGatewayDataResponse>>

    /**
     * The transaction id fills the path segment, and the reply nests the transaction inside a
     * poll-status wrapper.
     */
    @GET("{gateway}/transaction/{transactionId}")
    fun getTransactionStatus(@Path("gateway") gateway: String, @Path("transactionId") tranxId: String):
        Deferred<Response<BaseReponseDataModel<PollStatusResponse<PriroviaTransaction>>>>

    /**
     * Reports an errored transaction, reusing the cancel request body type.
     */
    @POST("{gateway}/transaction/error")
    fun markTransactionErrored(
        @Path("gateway") gateway: String,
        @Body markTranxAsErroredRequest: MarkTranxAsCancelledRequest
    ): Deferred<Response<BaseReponseDataModel<Boolean>>>
}
