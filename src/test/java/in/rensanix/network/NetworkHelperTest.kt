/*
 * Feeds ready-made Retrofit responses to safeApiCall and checks the Result it returns and the
 * app-wide events some error codes raise. No request leaves the test. error() wraps a JSON or text
 * body in a Retrofit error response whose raw response holds the given code and url, and call()
 * runs safeApiCall on it inside runBlocking.
 */
package `in`.rensanix.network

import android.app.Application
import `in`.rensanix.utils.Result
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Response
import start.AppTestRunner

/** How safeApiCall turns API replies into Result (and which app-wide events a reply raises). */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class NetworkHelperTest {

    /**
     * This url is never contacted. It is the request url of every built error response, and the
     * VPN popup event reports it.
     */
    private val url = "http://127.0.0.1/api/v2/things"

    private fun error(code: Int, body: String): Response<BaseResponseDataModelMoshi<String>> =
        Response.error(
            body.toResponseBody("application/json".toMediaType()),
            okhttp3.Response.Builder().code(code).message("HTTP $code").protocol(Protocol.HTTP_1_1)
                .request(Request.Builder().url(url).build()).build()
        )

    private fun call(response: Response<BaseResponseDataModelMoshi<String>>) = runBlocking { safeApiCall { response } }

    @Test
    fun successGivesTheEnvelopesData() {
        assertEquals(Result.Success("hello"), call(Response.success(BaseResponseDataModelMoshi("hello"))))
    }

    @Test
    fun errorRepliesKeepTheirCodeAndServerMessage() {
        // A 404 maps to NoPageFoundException and still keeps its code.
        val notFound = call(error(404, """{"error":"no such thing"}""")) as Result.Error
        assertTrue(notFound.error is NetworkProvider.NoPageFoundException)
        assertEquals(404, notFound.responseCode)

        // The message is read from the body's error field, and rawErrorResponse keeps the whole
        // body as it came.
        val failed = call(error(500, """{"error":"boom","status":"FAILED"}""")) as Result.Error
        assertEquals("boom", failed.message)
        assertEquals(500, failed.responseCode)
        assertEquals("""{"error":"boom","status":"FAILED"}""", failed.rawErrorResponse)

        // A body that is not JSON cannot be read for its message: the parse failure is the error.
        val garbled = call(error(502, "<html>bad gateway</html>")) as Result.Error
        assertTrue(garbled.error is JSONException)
    }

    @Test
    fun versionAndVpnRefusalsRaiseTheirEvents() {
        var versionEvents = 0
        val popups = mutableListOf<Pair<String, Int>>()
        ApiVersioning.getVersionEvent().observeForever { versionEvents++ }
        VPNPopupEvent.getVPNPopupEvent().observeForever { popups.add(it) }

        // A 406 raises one version event. A 403 raises the VPN popup only when its status is
        // VPN_BLOCKED, so the FORBIDDEN reply adds nothing.
        assertEquals(406, (call(error(406, "{}")) as Result.Error).responseCode)
        call(error(403, """{"status":"VPN_BLOCKED"}"""))
        call(error(403, """{"status":"FORBIDDEN"}"""))
        // Runs the queued main-thread work so that events posted there reach the observers before
        // they are counted.
        ShadowLooper.idleMainLooper()

        assertEquals(1, versionEvents)
        // The popup pairs the request url with the code, 403.
        assertEquals(listOf(url to 403), popups)
    }
}
