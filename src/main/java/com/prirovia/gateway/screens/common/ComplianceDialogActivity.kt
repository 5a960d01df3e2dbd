/*
 * Decides whether to ask the user for browser consent, then hands a URL and intent type on to
 * TransactionProcessActivity with the consent result. The companion launch packs the extras.
 * onCreate injects the factory, reads the consent settings from the view model and either proceeds
 * straight away or shows a dialog. Each dialog button stores its choice in shared preferences
 * before proceeding. Every path ends in proceedWithConsent, which starts the next screen and
 * finishes this one.
 */
package com.prirovia.gateway.screens.common

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.example.ActivityResultUtils
import com.example.InjectorHost
import com.example.AuthPrefs
import com.example.BrokerChooserViewModel
import com.example.ViewModelFactory
import com.prirovia.gateway.R
import com.prirovia.gateway.data.models.BrokerConfig
import com.prirovia.gateway.screens.transaction.activity.TransactionProcessActivity

import java.net.URL

import javax.inject.Inject

class ComplianceDialogActivity : AppCompatActivity() {

    /**
     * Filled only when the dialog is shown, from the "brokerConfig" extra, and used to substitute
     * the broker placeholder in the title and message.
     */
    private var brokerConfig: BrokerConfig? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Holds the two stored answers, "denied_consent" and "browser_consent", which the dialog
     * buttons write and onCreate reads on later launches.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        AuthPrefs.getSharedPreferences(
            this,
            "com.prirovia.gateway"
        )
    }

    private val viewModel: BrokerChooserViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BrokerChooserViewModel::class.java)
    }

    companion object {
        /**
         * The extra keys "url", "intentType" and "brokerConfig" must match the keys read back in
         * proceedWithConsent and showConsentDialog; brokerConfig may be null.
         */
        fun launch(
            context: Context,
            urlToLaunch: String,
            intent: String,
            brokerConfig: BrokerConfig?
        ) {
            context.startActivity(
                Intent(
                    context,
                    ComplianceDialogActivity::class.java
                ).apply {
                    putExtra("url", urlToLaunch)
                    putExtra("intentType", intent)
                    putExtra("brokerConfig", brokerConfig)
                }
            )
        }
    }

    // Replaces <BROKER_URL> with the broker's login host minus its first label
    private fun replaceBrokerUrl(s: String, brokerConfig: BrokerConfig?): String {

        var finalString = s

        try {

            if (brokerConfig?.baseLoginURL != null) {

                // A malformed baseLoginURL makes the URL constructor throw, which lands in the
                // catch below.
                val url = URL(brokerConfig.baseLoginURL)

                // For example, host "login.example.com" splits into ["login", "example", "com"],
                // and skipping index 0 joins the rest into "example.com". A single-label host such
                // as "localhost" leaves finalUrl empty, so the placeholder is replaced with
                // nothing.
                val splitStr: List<String> = url.host.split(".")

                var finalUrl = ""

                for ((index, value) in splitStr.withIndex()) {
                    if (index != 0) {

                        finalUrl = if (finalUrl == "") {
                            "$value"
                        } else {
                            "$finalUrl.$value"
                        }
                    }
                }

                finalString = finalString.replace("<BROKER_URL>", finalUrl)

                return finalString
            } else return finalString
        } catch (e: Exception) {
            // On any failure the text comes back unchanged, with the placeholder still in it.
            return finalString
        }
    }

    private fun proceedWithConsent(consentGiven: Boolean) {
        // Both extras are required here; a launch without them throws on the non-null assertion.
        val urlToLaunch = intent.getStringExtra("url")!!
        val intentType = intent.getStringExtra("intentType")!!
        TransactionProcessActivity.launch(
            activity = this,
            url = urlToLaunch,
            intentType = intentType,
            userAgreedCompliance = consentGiven,
        )
        // Finishing removes this screen, so going back does not return to the consent step.
        finish()
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before anything can
        // touch the lazy viewModel; reading viewModel earlier would throw on the uninitialized
        // lateinit.
        InjectorHost.instance.androidInjector().inject(this)
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT

        setContentView(R.layout.activity_compliance_dialog)

        // The decision works like this. If show is not true, the flow proceeds without consent. If
        // repeat is true, the dialog always shows and stored answers are ignored. Otherwise a
        // stored answer is reused, and only when there is none is the dialog shown.
        if (viewModel.getBrowserConsent()?.show == true) {
            if (viewModel.getBrowserConsent()?.repeat == true) {
                showConsentDialog()
            } else {
                val deniedConsentByUser = AuthPrefs.get(
                    sharedPreferences,
                    "denied_consent",
                    false
                )
                // A stored denial is checked first, so it wins if both flags were ever set.
                if (deniedConsentByUser) {
                    proceedWithConsent(false)
                } else {
                    val browserConsent = AuthPrefs.get(
                        sharedPreferences,
                        "browser_consent",
                        false
                    )
                    if (browserConsent) {
                        proceedWithConsent(true)
                    } else {
                        showConsentDialog()
                    }
                }
            }
        } else {
            proceedWithConsent(false)
        }
    }

    private fun showConsentDialog() {
        brokerConfig = intent?.extras?.getParcelable("brokerConfig")

        val builder = AlertDialog.Builder(this)

        // A configured title is formatted and has its broker placeholder filled; otherwise the
        // bundled string names the prirovia.
        val title = viewModel.getBrowserConsent()?.title?.let {
            replaceBrokerUrl(viewModel.processInput(it), brokerConfig)
        } ?: getString(
            R.string.compliance_dialog_title,
            viewModel.priroviaName
        )

        // Create the title TextView
        val titleTextView = TextView(this).apply {
            // The title gets 20dp of padding on top, 25dp on each side and 5dp at the bottom, each
            // converted to pixels.
            val padding = 20
            this.setPadding(
                ActivityResultUtils.dpToPx(this@ComplianceDialogActivity, 25),
                ActivityResultUtils.dpToPx(this@ComplianceDialogActivity, padding),
                ActivityResultUtils.dpToPx(this@ComplianceDialogActivity, 25),
                ActivityResultUtils.dpToPx(this@ComplianceDialogActivity, 5)
            )
            setTypeface(null, Typeface.BOLD)
            setTextColor(Color.BLACK)
            textSize = 17f
            text = title
        }

        // The styled TextView is set as the dialog's view instead of calling setTitle, so the
        // bold, black, 17sp styling applies.
        builder.setView(titleTextView)

        val message = viewModel.getBrowserConsent()?.subTitle?.let {
            replaceBrokerUrl(viewModel.processInput(it), brokerConfig)
        } ?: getString(
            R.string.compliance_dialog_message,
            viewModel.priroviaName
        )

        builder
            .setMessage(message)

        // "Yes" and "Cancel" are the fallback labels when the consent config gives none.
        val positiveBtnTxt = viewModel.getBrowserConsent()?.positiveBtnTxt ?: "Yes"
        builder.setPositiveButton(
            positiveBtnTxt
        ) { _, _ ->
            AuthPrefs.put(
                sharedPreferences,
                "browser_consent",
                true
            )
            proceedWithConsent(true)
        }

        val negativeBtnTxt = viewModel.getBrowserConsent()?.negativeBtnTxt ?: "Cancel"
        builder.setNegativeButton(
            negativeBtnTxt
        ) { _, _ ->
            AuthPrefs.put(
                sharedPreferences,
                "denied_consent",
                true
            )
            proceedWithConsent(false)
        }

        val alertDialog = builder.create()
        // The dialog cannot be cancelled, so back or an outside touch cannot dismiss it; the user
        // must pick a button, and both buttons lead to proceedWithConsent.
        alertDialog.setCancelable(false)

        // Show the dialog
        alertDialog.show()

        // Get the positive button
        val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        // getButton is only usable once the dialog has been shown, so the isAllCaps changes must
        // come after show().
        positiveButton.isAllCaps = false

        // Get the negative button
        val negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton.isAllCaps = false
    }
}
