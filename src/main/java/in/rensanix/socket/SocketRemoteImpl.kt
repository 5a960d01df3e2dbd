/*
 * Fetches a socket token through QuoteApiInterface and turns the HTTP response into a Result.
 * Exceptions thrown by the call come back as a Failure instead of propagating to the caller.
 */
package `in`.rensanix.socket

import `in`.rensanix.network.QuoteApiInterface
import `in`.rensanix.utils.Result
import timber.log.Timber

class SocketRemoteImpl(private val quoteApiInterface: QuoteApiInterface) :
    SocketRemoteDataSource {
    override suspend fun getToken(): Result<TokenResponseModel> {
        try {
            val response = quoteApiInterface.getToken()
            // Success needs both a successful status and a non-null body, so a successful response
            // with no body takes the last failure branch.
            return if (response.isSuccessful && response.body() != null) {
                Result.Success(response.body()!!)
            } else if (response.code() == 401) {
                Result.Failure(Exception("Unauthorized access ${response.message()} ${response.raw()}"))
            } else {
                Result.Failure(Exception("Failed getting token F${response.message()} ${response.raw()}"))
            }
        } catch (ex: Exception) {
            Timber.d(Exception("Failed getting token"))
        }
        // Reached only when the call threw, and the caught exception's details are not carried in
        // this Failure.
        return Result.Failure(Exception("Something failed while fetching token"))
    }
}
