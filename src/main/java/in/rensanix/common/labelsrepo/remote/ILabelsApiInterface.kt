/*
 * Declares three Retrofit calls to the same product labels path, told apart only by their query:
 * backL yields one label, tag yields a list, and no query yields every label.
 */
package `in`.rensanix.common.labelsrepo.remote

import `in`.rensanix.common.labelsrepo.models.LabelDataModel
import `in`.rensanix.network.BaseResponseDataModelMoshi
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ILabelsApiInterface {

    @GET("product/labels")
    suspend fun getProductLabelByBackL(
        @Query("backL") backL: String
    ): Response<BaseResponseDataModelMoshi<LabelDataModel>>


    @GET("product/labels")
    suspend fun getProductLabelsByTag(
        @Query("tag") tag: String
    ): Response<BaseResponseDataModelMoshi<List<LabelDataModel>>>

    @GET("product/labels")
    suspend fun getAllProductLabels(
    ): Response<BaseResponseDataModelMoshi<List<LabelDataModel>>>

}
