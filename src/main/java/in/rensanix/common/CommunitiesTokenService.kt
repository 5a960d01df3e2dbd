/*
 * Posts the communities password as a form field; the body is discarded, so callers must read the
 * token from the returned Response's headers.
 */
package `in`.rensanix.common

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CommunitiesTokenService {
    /** Trades the communities password for a device token, sent back in the x-device-token header. */
    @FormUrlEncoded
    @POST("communities/token")
    suspend fun getToken(@Field("password") password: String): Response<Unit>
}
