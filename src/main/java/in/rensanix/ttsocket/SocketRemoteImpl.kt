/*
 * Fetches a socket token through the Retrofit API and wraps the outcome in Result. HTTP failures
 * and thrown exceptions both become Result.Error, so callers never see an exception.
 */
package `in`.rensanix.ttsocket

import `in`.rensanix.ttsocket.models.TokenResponseModel
import `in`.rensanix.utils.Result
import javax.inject.Inject
import timber.log.Timber

class SocketRemoteImpl @Inject constructor(private val api: SocketApiInterface) : SocketRemoteDataSource {
    override suspend fun getToken(): Result<TokenResponseModel> {
        try {
            val response = api.getToken()

            // A successful status with a null body is not a 401, so it falls into the general
            // failure branch.
            if (response.isSuccessful && response.body() != null) {
                return Result.Success(response.body()!!)
            } else if (response.code() == 401) {
                return Result.Error(Exception("Unauthorized access ${response.message()} ${response.raw()}"))
            } else {
                return Result.Error(Exception("Failed getting token F${response.message()} ${response.raw()}"))
            }
        } catch (e: Exception) {
            // Any thrown exception, such as a network failure, is logged and ends at the generic
            // Error below.
            Timber.e(Exception("Failed getting token"))
        }
        return Result.Error(Exception("Something failed while fetching token"))
    }
}
