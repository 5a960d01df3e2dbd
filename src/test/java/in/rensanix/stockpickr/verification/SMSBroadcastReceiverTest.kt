/*
 * Sends SmsRetriever broadcasts straight into SMSBroadcastReceiver.onReceive under Robolectric and
 * records every code its listener hears, so each test compares the whole list of codes. A
 * successful retrieval whose text leads with a six-digit number must yield exactly that number. A
 * four-digit number, a TIMEOUT status or an intent with another action must yield nothing at all.
 */
package `in`.rensanix.stockpickr.verification

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SMSBroadcastReceiverTest {

    /**
     * Filled by the listener in call order; JUnit builds a new test instance per test method, so
     * each test starts with an empty list.
     */
    private val codes = mutableListOf<String>()
    private val receiver = SMSBroadcastReceiver().apply {
        setListener(object : SMSBroadcastReceiver.SmsCodeListener {
            override fun onCodeReceived(code: String) {
                codes += code
            }
        })
    }

    /**
     * Builds the intent the retriever broadcasts, with status and message as extras; action
     * defaults to SMS_RETRIEVED_ACTION, so a test passes it only to check that other actions are
     * filtered out.
     */
    private fun deliver(status: Status, message: String?, action: String = SmsRetriever.SMS_RETRIEVED_ACTION) {
        val intent = Intent(action)
            .putExtra(SmsRetriever.EXTRA_STATUS, status)
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message)
        receiver.onReceive(RuntimeEnvironment.getApplication(), intent)
    }

    @Test
    fun handsOnTheSixDigitCodeOfARetrievedSms() {
        deliver(Status(CommonStatusCodes.SUCCESS), "482913 is your Rensanix verification code")
        assertEquals(listOf("482913"), codes)
    }

    @Test
    fun ignoresMessagesWithoutACodeFailedRetrievalsAndOtherBroadcasts() {
        deliver(Status(CommonStatusCodes.SUCCESS), "Your code is 4829")
        deliver(Status(CommonStatusCodes.TIMEOUT), "482913")
        deliver(Status(CommonStatusCodes.SUCCESS), "482913", action = "some.other.ACTION")
        assertEquals(emptyList<String>(), codes)
    }
}
