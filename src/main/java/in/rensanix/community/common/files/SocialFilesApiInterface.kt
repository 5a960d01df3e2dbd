/*
 * Retrofit service for the files endpoint, which returns upload details for named files.
 */
package `in`.rensanix.community.common.files

import `in`.rensanix.network.BaseResponseDataModelMoshi
import `in`.rensanix.widgets.models.social.image.SocialPostImageWidgetUploadDetailsNetworkModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SocialFilesApiInterface {

    /**
     * Sends filenames and section as query parameters; when sectionType is null, Retrofit leaves
     * the section parameter out.
     */
    @GET("/files")
    suspend fun getFileDetails(
        @Query("filenames") imageName: String,
        @Query("section") sectionType: String?
    ): Response<BaseResponseDataModelMoshi<List<SocialPostImageWidgetUploadDetailsNetworkModel>>>
}
