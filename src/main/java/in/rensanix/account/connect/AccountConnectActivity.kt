/*
 * Shows only a TextView built in code: the connect_broker_account string formatted with the
 * broker_name extra, or with an empty name when that extra is missing.
 */
package `in`.rensanix.account.connect

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import `in`.rensanix.R

/** Connects the broker account named by the "broker_name" extra (e.g. "kite"). */
class AccountConnectActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = getString(R.string.connect_broker_account, intent.getStringExtra("broker_name").orEmpty())
        })
    }
}
