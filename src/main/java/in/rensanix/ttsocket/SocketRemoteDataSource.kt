/*
 * Abstracts token fetching, returning success or error as a Result instead of throwing.
 */
package `in`.rensanix.ttsocket

import `in`.rensanix.ttsocket.models.TokenResponseModel
import `in`.rensanix.utils.Result

interface SocketRemoteDataSource {
    suspend fun getToken(): Result<TokenResponseModel>
}
