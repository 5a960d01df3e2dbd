/*
 * Checks three rules of the loans SDK in isolation. The first turns the return link into a
 * PlatformResponse. The second decides success from a partner InteractionStatusResponse. The third
 * picks the custom tab browser from ScLoanCompatibility's lists and the browsers on the device.
 */
package com.prirovia.loans.core.internal

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.prirovia.loans.core.external.ScLoanError
import com.prirovia.loans.core.external.ScLoanSuccess
import com.prirovia.loans.core.internal.extensions.toPlatformResponse
import com.prirovia.loans.core.internal.helpers.ScLoanCompatibility
import com.prirovia.loans.core.internal.helpers.ScLoanCompatibility.BrowserInfo
import com.prirovia.loans.network.InteractionStatusResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the SDK is a library: a plain host app
class ScLoanRulesTest {

    /**
     * Wraps the link in a VIEW intent (with no data for null) and parses it with
     * toPlatformResponse.
     */
    private fun result(uri: String?) = Intent(Intent.ACTION_VIEW, uri?.let { Uri.parse(it) }).toPlatformResponse()

    @Test
    fun platformResultIsParsedFromTheReturnLink() {
        assertEquals(PlatformResponse(true, 0, "success"), result("scloans://result?success=true&code=0&message=success"))
        assertEquals(PlatformResponse(false, 1012, "user_cancelled"), result("scloans://result?success=false&code=1012&message=user_cancelled"))
        // missing or unreadable parts fall back to the internal error
        assertEquals(PlatformResponse(false, 2000, "internal_error"), result("scloans://result?code=abc"))
        assertEquals(PlatformResponse(false, 2000, "internal_error"), result(null))
    }

    @Test
    fun partnerResponseIsASuccessOnlyForCodeZero() {
        // Code 0 gives a success whose data is the response map written as JSON. Any other code
        // gives an error with that code and message, and null data appears as the text "null".
        val ok = evaluatePartnerResponse(InteractionStatusResponse(0, "success", mapOf("status" to "COMPLETED")))
        assertEquals(ScLoanSuccess("""{"status":"COMPLETED"}"""), ok)
        val failed = evaluatePartnerResponse(InteractionStatusResponse(1012, "user_cancelled", null))
        assertEquals(ScLoanError(1012, "user_cancelled", "null"), failed)
    }

    @Test
    fun preferredCustomTabBrowser() {
        // These assignments replace whatever setup stored in ScLoanCompatibility.
        ScLoanCompatibility.recommendedBrowsers = listOf(
            BrowserInfo("Chrome", "com.android.chrome", 1), BrowserInfo("Brave", "com.brave.browser", 3)
        )
        ScLoanCompatibility.blacklistedBrowsers = listOf(BrowserInfo("Bad", "org.bad", 0))
        // Passes false and the same list twice, so only the default package and the list of
        // custom-tab browsers change between cases.
        fun pick(default: String?, withCustomTabs: List<String>) =
            ScLoanCompatibility.Info(false, default, withCustomTabs, withCustomTabs).preferredCTBrowser()

        // the default browser wins when it has custom tabs and is not blacklisted
        assertEquals("com.brave.browser", pick("com.brave.browser", listOf("com.android.chrome", "com.brave.browser")))
        // otherwise the available recommended browser with the lowest priority
        assertEquals("com.android.chrome", pick("org.bad", listOf("org.bad", "com.brave.browser", "com.android.chrome")))
        // otherwise the first with custom tabs; none at all gives null
        assertEquals("org.other", pick(null, listOf("org.other")))
        assertNull(pick(null, listOf()))
    }
}
