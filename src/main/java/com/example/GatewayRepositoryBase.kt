/*
 * Gives repositories one helper that awaits a Retrofit call and maps its outcome to ApiResult.
 */
package com.example

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import retrofit2.Response

/** Turns a server call into an ApiResult. */
abstract class GatewayRepositoryBase {
    protected suspend fun <T> getResult(call: Deferred<Response<T>>): ApiResult<T> = try {
        val response = call.await()
        val body = response.body()
        // A 2xx reply with no body, such as 204, still becomes a Failure.
        if (response.isSuccessful && body != null) {
            ApiResult.Success(body)
        } else {
            ApiResult.Failure(
                Exception("HTTP ${response.code()} ${response.message()}"),
                response.code(),
                response.errorBody()?.string()
            )
        }
    } catch (e: CancellationException) {
        // This catch must stay before the Exception catch, which would otherwise turn coroutine
        // cancellation into a Failure.
        throw e
    } catch (e: Exception) {
        // Code 0 marks a failure with no HTTP status, such as a network error or a body that
        // failed to parse.
        ApiResult.Failure(e, 0)
    }
}
