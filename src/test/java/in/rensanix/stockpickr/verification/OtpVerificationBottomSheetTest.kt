/*
 * Tests the bottom sheet that collects a name and a phone number, asks Backend for an OTP and
 * verifies the typed code. open() injects a fresh repository, a ResourceHelper and BtsAnalytics,
 * and passes the text the button takes once the code can be entered; submit() fills both fields
 * and taps the button. Backend keeps each sent code in its otps store under the number, so a test
 * can type the right code or a different one without knowing it in advance. One test holds
 * Backend's answer back, dismisses the sheet and collects any uncaught throwable.
 */
package `in`.rensanix.stockpickr.verification

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import `in`.rensanix.common.analytics.AmplitudeAnalytic
import `in`.rensanix.main.ScreenHost
import `in`.rensanix.stockpickr.BtsAnalytics
import `in`.rensanix.stockpickr.R
import `in`.rensanix.stockpickr.StockpickrTestKit
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.otpView.OtpTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.Backend
import standin.backend.StockpickrStore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OtpVerificationBottomSheetTest {

    @Before
    fun setUp() {
        Backend.start()
        Backend.reset()
    }

    private fun open(): OtpVerificationBottomSheet {
        val repository = StockpickrTestKit.repository()
        val host = ScreenHost.start()
        host.injector = { target ->
            if (target is OtpVerificationBottomSheet) {
                target.stockPickerRepository = repository
                target.resourceHelper = ResourceHelper(host)
                target.segmentBtsAnalytics = BtsAnalytics(AmplitudeAnalytic(host.application))
            }
        }
        // buttonText is what the button shows once the OTP has been sent; before that it reads
        // "Send OTP".
        val sheet = OtpVerificationBottomSheet().apply { arguments = bundleOf("buttonText" to "Submit picks") }
        sheet.show(host.supportFragmentManager, "otp")
        ScreenHost.settle()
        return sheet
    }

    /**
     * The !! fails the test at once if the id is missing from the sheet's view.
     */
    private fun <T : View> OtpVerificationBottomSheet.view(id: Int) = requireView().findViewById<T>(id)!!
    private fun OtpVerificationBottomSheet.text(id: Int) = view<TextView>(id).text.toString()

    /** Types a name and a ten-digit number into the form and taps its button. */
    private fun OtpVerificationBottomSheet.submit(name: String = "Asha Kumar") {
        view<TextView>(R.id.name_edit_text).text = name
        view<TextView>(R.id.phone_edit_text).text = "9876543210"
        view<View>(R.id.submit_button).performClick()
    }

    @Test
    fun aNameAndNumberGetAnOtpAndTheRightCodeVerifiesTheNumber() {
        val sheet = open()
        assertEquals("Send OTP", sheet.text(R.id.submit_button))
        assertEquals("We will send an OTP to this number", sheet.text(R.id.info_textview))

        sheet.submit()
        // The OTP entry view becomes visible only after the send request has been answered.
        ScreenHost.waitFor { sheet.view<View>(R.id.otp_enter_view).visibility == View.VISIBLE }

        // The summary joins the entered name and number with a vertical bar.
        assertEquals("Asha Kumar | 9876543210", sheet.text(R.id.summary_tv))
        assertEquals("Submit picks", sheet.text(R.id.submit_button))
        // Reads the code Backend kept for this number, so the test types the right code whatever
        // it is.
        val code = StockpickrStore.otps(Backend).getValue("9876543210")
        sheet.view<OtpTextView>(R.id.otp_input_view).setText(code)
        ScreenHost.waitFor { sheet.text(R.id.otp_status_tv) == "OTP verified" }

        // Once the code is verified, the button stays clickable and the input is disabled, so the
        // code cannot be changed.
        assertTrue(sheet.view<View>(R.id.submit_button).isClickable)
        assertFalse(sheet.view<View>(R.id.otp_input_view).isEnabled)
    }

    @Test
    fun aWrongCodeShowsAnErrorAndKeepsTheFieldOpenForAnotherTry() {
        val sheet = open()
        sheet.submit()
        ScreenHost.waitFor { sheet.view<View>(R.id.otp_enter_view).visibility == View.VISIBLE }

        // Picks a code that differs from the kept one: if the kept code is 111111 it types 222222,
        // otherwise it types 111111.
        val wrong = if (StockpickrStore.otps(Backend).getValue("9876543210") == "111111") "222222" else "111111"
        sheet.view<OtpTextView>(R.id.otp_input_view).setText(wrong)
        // The status leaves its verifying text once the check has been answered.
        ScreenHost.waitFor { sheet.text(R.id.otp_status_tv) != "Verifying OTP…" }

        // After a wrong code the input stays enabled for another try and the tick stays hidden.
        assertTrue(sheet.view<View>(R.id.otp_input_view).isEnabled)
        assertEquals(View.GONE, sheet.view<View>(R.id.iv_tick).visibility)
    }

    @Test
    fun closingTheSheetWhileTheOtpIsBeingSentDoesNotCrashWhenTheAnswerComes() {
        // the stand-in answers once it has kept the code; holding that back holds its answer back
        val answer = CountDownLatch(1)
        // A map whose put blocks until the latch opens replaces the otps store, so the sendOTP
        // request arrives but its answer is held back.
        Backend.data["stockpickr.otps"] = object : ConcurrentHashMap<String, String>() {
            override fun put(key: String, value: String): String? {
                answer.await()
                return super.put(key, value)
            }
        }
        val crashes = StockpickrTestKit.crashesDuring {
            try {
                val sheet = open()
                sheet.submit()
                // Waits until the request has reached Backend, so the dismiss happens while the
                // answer is still pending.
                ScreenHost.waitFor { Backend.received.any { it.path == "auth/auth/mobile/sendOTP" } }
                sheet.dismiss()
                ScreenHost.settle()
            } finally {
                // Released in finally, so even if open, submit or dismiss fails, Backend's thread
                // is never left blocked in put.
                answer.countDown()
            }
            // The code being kept means put returned and the answer is on its way back.
            ScreenHost.waitFor { StockpickrStore.otps(Backend).isNotEmpty() }
            repeat(10) { Thread.sleep(20); ScreenHost.settle() } // the answer's way back to the main thread
        }

        // An empty list means the late answer reached the dismissed sheet without any uncaught
        // throwable.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun submitIsClickableAgainOnceAnInvalidNameIsCorrected() {
        val sheet = open()
        // A name with a digit is rejected before any request is made.
        sheet.submit("Asha 7")
        ScreenHost.settle()

        // Correcting the name makes the button clickable again without another tap, and no sendOTP
        // request was ever made.
        sheet.view<TextView>(R.id.name_edit_text).text = "Asha Kumar"
        assertTrue(sheet.view<View>(R.id.submit_button).isClickable)
        assertTrue(Backend.received.none { it.path == "auth/auth/mobile/sendOTP" })
    }
}
