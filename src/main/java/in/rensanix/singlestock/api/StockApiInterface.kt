package `in`.rensanix.singlestock.api

import `in`.rensanix.common.datamodel.SingleStockInvestmentChecklistItem
import `in`.rensanix.network.BaseResponseDataModelMoshi
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Stock data of the single-stock pages that common's SingleStockApiInterface does not carry (api/ Retrofit). */
interface StockApiInterface {
    /** The investment checklist of a stock; type is InvestmentChecklistAccessType.type ("basic" or "pro"). */
    @GET("stocks/checklist")
    suspend fun getInvestmentChecklist(
        @Query("sid") sid: String,
        @Query("type") type: String
    ): Response<BaseResponseDataModelMoshi<List<SingleStockInvestmentChecklistItem>>>
}
