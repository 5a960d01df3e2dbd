/*
 * Adapts an OkHttp Call to coroutines: the call is enqueued, and the coroutine resumes with its
 * Response or its IOException.
 */
package `in`.rensanix.homepagev2.repo

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

// Suspends until the call completes; cancelling the coroutine cancels the call.
suspend fun Call.awaitResponse(): Response {
    return suspendCancellableCoroutine { continuation ->
        enqueue(object : Callback {
            override fun onResponse(
                call: Call,
                response: Response
            ) {
                continuation.resume(response)
            }

            override fun onFailure(call: Call, e: IOException) {
                // After cancellation the coroutine has already ended, so a failure, such as one
                // caused by the cancel below, is dropped.
                if (continuation.isCancelled) {
                    return
                }
                continuation.resumeWithException(e)
            }
        })
        // Cancelling the coroutine also cancels the HTTP call, and any error from cancel() is
        // swallowed.
        continuation.invokeOnCancellation {
            try {
                cancel()
            } catch (e: Throwable) {
                //ignore cancel exception
            }
        }
    }
}
