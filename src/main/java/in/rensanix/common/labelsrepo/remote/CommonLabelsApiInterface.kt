/*
 * Declares the Retrofit endpoint for common labels, filtered by ratios and tags;
 * RemoteDataSourceImpl turns its raw Response into a Result.
 */
package `in`.rensanix.common.labelsrepo.remote

import `in`.rensanix.common.labelsrepo.models.LabelDataModel
import `in`.rensanix.network.BaseResponseDataModelMoshi
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CommonLabelsApiInterface {

    @GET("common/labels")
    suspend fun getCommonLabels(
        @Query("ratios") ratios: List<String>,
        @Query("tags") tag: String
    ): Response<BaseResponseDataModelMoshi<List<LabelDataModel>>>

}
