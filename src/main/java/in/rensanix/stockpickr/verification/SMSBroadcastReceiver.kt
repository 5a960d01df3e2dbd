/*
 * Handles SMS Retriever broadcasts. On a success status it pulls the first run of six digits from
 * the message text and hands it to the current listener. A listener must be registered through
 * setListener before the broadcast arrives, or the code is dropped. Any other status is ignored.
 */
package `in`.rensanix.stockpickr.verification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SMSBroadcastReceiver : BroadcastReceiver() {
    private var listener: SmsCodeListener? = null


    fun setListener(listener: SmsCodeListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // The non-null assertion throws if the broadcast carries no extras.
            val status: Status = extras!!.get(SmsRetriever.EXTRA_STATUS) as Status
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String?
                    if (message != null) {
                        // The empty alternative lets a match start anywhere, so for "code 1234567"
                        // find() returns "123456".
                        val pattern = Pattern.compile("(|^)\\d{6}")
                        val matcher = pattern.matcher(message)

                        if (matcher.find()) {
                            listener?.onCodeReceived(matcher.group())
                        }
                    }
                }
            }
        }
    }

    interface SmsCodeListener {
        fun onCodeReceived(code: String)
    }
}
