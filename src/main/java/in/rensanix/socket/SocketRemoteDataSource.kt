/*
 * Contract for fetching a socket token wrapped in a Result.
 */
package `in`.rensanix.socket

import `in`.rensanix.utils.Result

interface SocketRemoteDataSource {
    suspend fun getToken(): Result<TokenResponseModel>
}
