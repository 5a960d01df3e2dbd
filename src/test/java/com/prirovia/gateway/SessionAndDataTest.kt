/*
 * Checks the SDK's session storage and its partner data calls against the backend. The data calls
 * are suspend functions, so call runs each one on an IO coroutine and pumps the main looper until
 * the Answer listener is told. The tests then check the session stored after init, the result of
 * each data call, and API_ERROR for an unknown gateway, an unknown id and a stale gateway token.
 */
package com.prirovia.gateway

import android.app.Application
import com.example.InjectorHost
import com.prirovia.gateway.data.PriroviaGatewayListeners
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.listeners.DataListener
import com.prirovia.gateway.data.models.Environment
import com.prirovia.gateway.data.models.PriroviaGatewayDataResponse
import com.prirovia.gateway.portal.PriroviaGatewaySdk
import com.prirovia.gateway.portal.getSmallcases
import com.prirovia.gateway.portal.getUserInvestmentDetails
import com.prirovia.gateway.portal.getUserInvestments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.Backend
import standin.backend.GatewayServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionAndDataTest : GatewayTestSupport() {

    /** Records one partner data listener's answer. */
    private class Answer : DataListener<PriroviaGatewayDataResponse> {
        /**
         * Holds only the inner data of a successful response, so the tests cast it to a List or a
         * Map.
         */
        var data: Any? = null
        var errorCode: Int? = null
        var done = false
        override fun onSuccess(data: PriroviaGatewayDataResponse) { this.data = data.data; done = true }
        override fun onFailure(errorCode: Int, errorMessage: String, data: String?) { this.errorCode = errorCode; done = true }
    }

    /**
     * The block runs off the main thread while waitUntil keeps the main looper moving, so
     * callbacks posted to it can arrive. A block that never answers fails the wait.
     */
    private fun call(block: suspend (Answer) -> Unit): Answer {
        val answer = Answer()
        CoroutineScope(Dispatchers.IO).launch { block(answer) }
        waitUntil("data call") { answer.done }
        return answer
    }

    @Test
    fun initStoresTheSessionOfAConnectedUser() {
        GatewayServer.connectUser("user-1-token", "alphabroker")

        val response = setupAndInit("user-1-token")

        val repository = InjectorHost.instance.dataSource()
        assertTrue(response.gatewayToken.isNotEmpty())
        // The gateway token and csrf that init answered are the ones stored, in the data source
        // and the session manager.
        assertEquals(response.gatewayToken, repository.getGatewayToken())
        assertEquals(response.csrf, InjectorHost.instance.sessionManager().getCsrf())
        // The auth token given to init is stored exactly as given, along with its broker and the
        // gateway as target distributor.
        assertEquals("user-1-token", repository.getPriroviaAuthToken())
        assertEquals("alphabroker", repository.getConnectedUserData()?.broker?.name)
        assertEquals("alphabroker", repository.getTargetBroker()?.broker)
        assertTrue(repository.isUserConnected())
        assertEquals(gateway, repository.getTargetDistributor())
    }

    @Test
    fun partnerDataCallsAnswerTheirListeners() {
        setupAndInit()
        // Seeded after init, so the data calls below read these rows.
        Backend.list("gateway.smallcases").add(JSONObject().put("scid", "SC1").put("name", "Growth"))
        Backend.list("gateway.smallcases").add(JSONObject().put("scid", "SC2").put("name", "Value"))
        Backend.list("gateway.investments").add(JSONObject().put("iscid", "I1").put("scid", "SC1"))
        Backend.list("gateway.news").add(JSONObject().put("scid", "SC1").put("headline", "Up"))
        Backend.list("gateway.exited").add(JSONObject().put("iscid", "I0"))
        Backend.list("gateway.chartPoints").add(JSONObject().put("scid", "SC1").put("date", "2024-01-01").put("index", 100))
        Backend.list("gateway.chartPoints").add(JSONObject().put("scid", "SC2").put("date", "2024-01-01").put("index", 90))
        val sdk = PriroviaGatewaySdk

        // Two smallcases are seeded, so two come back. Likewise there is one investment, and the
        // details of I1 carry scid SC1.
        assertEquals(2, (call { sdk.getSmallcases(null, null, it) }.data as List<*>).size)
        assertEquals(1, (call { sdk.getUserInvestments(it) }.data as List<*>).size)
        assertEquals("SC1", (call { sdk.getUserInvestmentDetails("I1", it) }.data as Map<*, *>)["scid"])
        assertEquals(1, (call { sdk.getPriroviaNews("SC1", null, 5, 0, it) }.data as List<*>).size)
        assertEquals("Value", (call { sdk.getPriroviaProfile("SC2", it) }.data as Map<*, *>)["name"])
        assertEquals(1, (call { sdk.getExitedSmallcases(it) }.data as List<*>).size)
        // Only SC1's chart point matches, and its index comes back as a Double, 100.0.
        val chart = call { sdk.getHistoricalCharts("SC1", 100, "NIFTY", "INDEX", "1y", it) }.data as Map<*, *>
        assertEquals(100.0, ((chart["points"] as List<*>).single() as Map<*, *>)["index"])
        // Archiving I1 removes it, so the next investments call returns an empty list.
        assertEquals(true, (call { sdk.markArchived("I1", it) }.data as Map<*, *>)["archived"])
        assertTrue((call { sdk.getUserInvestments(it) }.data as List<*>).isEmpty())
    }

    @Test
    fun setupFailsForAGatewayTheServerDoesNotKnow() {
        var failed: Int? = null
        // No config is published for this gateway, so setup reports API_ERROR.
        PriroviaGatewaySdk.setup(
            Environment(Environment.PROTOCOL.PRODUCTION, "unknown-gateway"),
            object : PriroviaGatewayListeners {
                override fun onGatewaySetupSuccessful() = error("setup succeeded")
                override fun onGatewaySetupFailed(errorCode: Int, errorMessage: String) { failed = errorCode }
            }
        )
        waitUntil("setup") { failed != null }

        assertEquals(SdkConstants.ErrorMap.API_ERROR.code, failed)
    }

    @Test
    fun dataCallsForAnUnknownIdOrWithoutALiveSessionReportTheApiError() {
        setupAndInit()
        val unknown = call { PriroviaGatewaySdk.getUserInvestmentDetails("NOPE", it) }
        assertEquals(SdkConstants.ErrorMap.API_ERROR.code, unknown.errorCode)

        // Overwrites the gateway token from init, so the next call runs without a live session.
        InjectorHost.instance.dataSource().setGatewayToken("stale-token")

        val answer = call { PriroviaGatewaySdk.getSmallcases(null, null, it) }

        assertEquals(SdkConstants.ErrorMap.API_ERROR.code, answer.errorCode)
        // A failed call sets only errorCode, never data.
        assertFalse(answer.data != null)
    }
}
