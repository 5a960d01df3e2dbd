/*
 * Product endpoints as suspend Retrofit calls that return the raw Response, so callers check
 * status and body themselves.
 */
package `in`.rensanix.network

import `in`.rensanix.network.datamodel.PricingPlanDataModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST

interface ProductApiInterface {

    /**
     * The leading slash resolves from the host root, while product/plans below resolves against
     * the base URL's path.
     */
    @POST("/product/launch/init")
    suspend fun launchInit(
    ): Response<BaseResponseDataModelMoshi<Any>>


    @GET("product/plans")
    suspend fun getPricingPlans(
    ): Response<BaseResponseDataModelMoshi<List<PricingPlanDataModel>>>

}
