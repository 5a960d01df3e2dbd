/*
 * Turns OkHttp's callback-based Call into a suspending function: await enqueues the call and
 * resumes with the response or with the IOException. The caller owns the returned response and its
 * body.
 */
@file:JvmName("MetaDataParserKt")

package `in`.rensanix.common.helpers

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

suspend fun Call.await(): Response {
    return suspendCancellableCoroutine { continuation ->
        enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                continuation.resume(response)
            }

            override fun onFailure(call: Call, e: IOException) {
                // Don't bother with resuming the continuation if it is already cancelled.
                if (continuation.isCancelled) return
                continuation.resumeWithException(e)
            }
        })
        // Cancelling the coroutine also cancels the HTTP call, and any error thrown by cancel is
        // ignored.
        continuation.invokeOnCancellation {
            try { cancel() } catch (t: Throwable) { }
        }
    }
}
