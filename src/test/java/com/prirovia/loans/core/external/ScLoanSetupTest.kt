/*
 * Checks ScLoan setup against Backend. The published mobile config fills ScLoanCompatibility's
 * recommended and blacklisted browser lists, and setup answers with the SDK version as JSON. Both
 * CMS endpoints must be requested, and the version header must be sent.
 */
package com.prirovia.loans.core.external

import android.app.Application
import com.prirovia.loans.core.internal.helpers.ScLoanCompatibility
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.Backend
import standin.backend.LoansServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the SDK is a library: a plain host app
class ScLoanSetupTest {

    @Test
    fun setupFetchesTheCmsConfigAndAnswersTheVersion() {
        Backend.start()
        // The config is published before setup, because setup fetches it from
        // loans/cms/mobile-config/android.
        LoansServer.publishMobileConfig(
            JSONObject().put(
                "recommendedBrowsers",
                JSONArray().put(JSONObject().put("name", "Edge").put("packageName", "com.microsoft.emmx").put("priority", 1))
            ).put("blacklistedBrowsers", JSONArray().put(JSONObject().put("name", "Old").put("packageName", "org.old").put("priority", 9)))
        )

        val result = setUpLoans("partner-gw")

        assertNull(result.failure)
        assertEquals("""{"version":"3.1.1","versionCode":66}""", result.success!!.data)
        // Only package names are compared, with one entry in each list.
        assertEquals(listOf("com.microsoft.emmx"), ScLoanCompatibility.recommendedBrowsers.map { it.packageName })
        assertEquals(listOf("org.old"), ScLoanCompatibility.blacklistedBrowsers.map { it.packageName })
        val paths = Backend.received.map { it.path }
        assert("loans/cms/lenders" in paths && "loans/cms/mobile-config/android" in paths) { paths }
        // The last recorded request carries the same version, 3.1.1, that the setup answer
        // reports.
        assertEquals("3.1.1", Backend.received.last().header("x-gateway-sdk-version"))
    }
}
