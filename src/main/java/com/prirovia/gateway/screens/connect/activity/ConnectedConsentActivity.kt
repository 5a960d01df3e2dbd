/*
 * Shows a consent screen for a chosen broker before the flow moves on to a compliance dialog. The
 * companion start puts url, intentType and brokerConfig into the Intent. onCreate injects
 * dependencies, inflates the binding and sets up Mixpanel, then readIntentExtras copies those
 * extras into fields and calls bindContent, which fills the text, logo and click handlers from the
 * view model and broker config. Continue marks consent granted and passes the same three values to
 * ComplianceDialogActivity, while close and back both report a closed-broker-chooser error before
 * finishing.
 */
package com.prirovia.gateway.screens.connect.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.bumptech.glide.Glide
import com.example.InjectorHost
import com.example.BrokerChooserViewModel
import com.example.ActivityResultUtils
import com.example.ConstraintScreenBinding
import com.example.ViewModelFactory
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.prirovia.gateway.R
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.models.BrokerConfig
import com.prirovia.gateway.portal.PriroviaGatewaySdk
import com.prirovia.gateway.screens.common.ComplianceDialogActivity
import io.sentry.Breadcrumb
import javax.inject.Inject

class ConnectedConsentActivity : AppCompatActivity() {

    companion object {
        fun start(
            activity: Activity,
            url: String,
            intentType: String,
            brokerConfig: BrokerConfig
        ) {
            val intent = Intent(activity, ConnectedConsentActivity::class.java)
            // With SINGLE_TOP, an instance already at the top of the task is reused instead of a
            // second one being stacked. With CLEAR_TOP, activities above an existing instance are
            // removed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // These keys must match the ones readIntentExtras reads back.
            intent.putExtra("url", url)
            intent.putExtra("intentType", intentType)
            intent.putExtra("brokerConfig", brokerConfig)
            activity.startActivity(intent)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var connectedConsent: ConstraintScreenBinding
    private var mixpanel: MixpanelAPI? = null
    private var brokerConfig: BrokerConfig? = null
    /**
     * Lazy, so viewModelFactory is only used on first access, which in onCreate comes after
     * injection.
     */
    private val viewModel: BrokerChooserViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(BrokerChooserViewModel::class.java)
    }
    /**
     * Both stay empty until readIntentExtras fills them, and both are handed unchanged to the
     * compliance dialog.
     */
    private var intentType = ""
    private var url = ""

    private val breadcrumb = Breadcrumb()
    private val screenName = "ConnectedConsent"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before anything can
        // reach viewModel.
        InjectorHost.instance.androidInjector().inject(this)
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        connectedConsent = ConstraintScreenBinding.inflate(layoutInflater)
        // If creating the Mixpanel client fails, only the trace is printed, and mixpanel stays
        // null when it is later passed to trackEvent.
        try {
            mixpanel = MixpanelAPI.getInstance(
                this,
                viewModel.uiConfigItem.mixpanel?.projectKey,
                false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(connectedConsent.root)
        // Must come after the binding is inflated and set as content, because it leads to
        // bindContent writing into the binding's views.
        readIntentExtras()
    }

    override fun onBackPressed() {
        finishWithBrokerChooserError()
    }

    private fun bindContent() {
        val consentType = viewModel.getConsentType()

        // The subtitle variant is chosen by consent type: FETCH_FUNDS uses fetchFunds, and any
        // unlisted type falls back to default. The <DISTRIBUTOR> and <BROKER> placeholders are
        // then filled in.
        val subTitle2 = viewModel.getClickToContinue()?.subTitle2
        // Both transaction types ("sst" and "smt") share the transaction subtitle
        val amountString = when (consentType) {
            "FETCH_FUNDS" -> subTitle2?.fetchFunds
            "sst", "smt" -> subTitle2?.transaction
            "HOLDINGS_IMPORT" -> subTitle2?.holdingImport
            else -> subTitle2?.default
        }?.replace("<DISTRIBUTOR>", viewModel.getDistributorName())
            ?.replace("<BROKER>", brokerConfig!!.brokerDisplayName!!)

        connectedConsent.subtitleText.text = amountString

        // The broker's login consent text goes through processInput and then formatHtml, which
        // gets a non-greedy pattern for style blocks along with the opening and closing style
        // tags.
        connectedConsent.amountText.text = ActivityResultUtils.formatHtml(
            this,
            viewModel.processInput(
                brokerConfig?.gatewayLoginConsent!!
            ),
            "\\<style>.*?\\</style>",
            "<style>",
            "</style>"
        )

        // If Glide throws while setting up the load, the same logo URL (built from the broker
        // field) is loaded with Coil's crossfade, and the failure is logged to Sentry with this
        // screen's breadcrumb and name.
        try {
            Glide.with(this)
                .load("https://assets.prirovia.com/prirovia/assets/brokerLogo/small/${brokerConfig?.broker}.png")
                .into(connectedConsent.logoImage)
        } catch (e: Exception) {
            connectedConsent.logoImage.load("https://assets.prirovia.com/prirovia/assets/brokerLogo/small/${brokerConfig?.broker}.png") {
                crossfade(true)
            }
            e.printStackTrace()
            viewModel.logToSentry(
                false,
                e.toString(),
                "CCA: Image loading failed",
                null,
                "NA",
                breadcrumb,
                screenName,
                "ConnectedConsent Image loading failed"
            )
        }
        // The title resource is formatted with the broker's short name.
        connectedConsent.titleText.text = getString(
            R.string.gateway_consent_title,
            brokerConfig?.brokerShortName
        )
        connectedConsent.contentLayout.setOnClickListener {
            onContinueClick(it)
        }
        connectedConsent.iconImage.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun readIntentExtras() {
        // Without extras, nothing is bound, so the fields keep their empty defaults and no click
        // handlers are set.
        if (intent?.extras != null) {
            if (intent.hasExtra("intentType")) {
                intentType = intent.extras?.getString("intentType") ?: ""
            }
            if (intent.hasExtra("url")) {
                url = intent.extras?.getString("url") ?: ""
            }
            if (intent.hasExtra("brokerConfig")) {
                brokerConfig =
                    intent.extras?.getParcelable<BrokerConfig>("brokerConfig")

            }

            // Called only after all three extras are read, since bindContent depends on
            // brokerConfig.
            bindContent()
        }
    }

    private fun onContinueClick(view: View) {
        // Consent is recorded first, and finishing afterwards means going back from the dialog
        // does not return to this screen.
        viewModel.markConsentGranted()
        ComplianceDialogActivity.launch(this, url, intentType, brokerConfig)
        finish()
    }

    private fun onCloseClick(view: View) {
        finishWithBrokerChooserError()
    }

    /**
     * Shared by back and the close icon. It tracks a partner-response event with the current
     * transaction status and intent plus the closed-broker-chooser code and message, marks the
     * transaction errored with that pair, reports an ERROR result, then finishes.
     */
    private fun finishWithBrokerChooserError() {
        viewModel.trackEvent(
            mixpanel,
            "SDK - Response to partner",
            hashMapOf(
                "transactionStatus" to viewModel.currentTransactionStatus?.transaction?.status,
                "Intent" to viewModel.currentTransactionStatus?.transaction?.intent,
                "error_code" to SdkConstants.ErrorMap.CLOSED_BROKER_CHOOSER.code,
                "error_message" to SdkConstants.ErrorMap.CLOSED_BROKER_CHOOSER.error
            )
        )
        viewModel.markTransactionErrored(
            SdkConstants.ErrorMap.CLOSED_BROKER_CHOOSER.error,
            SdkConstants.ErrorMap.CLOSED_BROKER_CHOOSER.code
        )
        viewModel.reportTransactionResult(
            false,
            PriroviaGatewaySdk.Result.ERROR,
            null,
            SdkConstants.ErrorMap.CLOSED_BROKER_CHOOSER.code,
            SdkConstants.ErrorMap.CLOSED_BROKER_CHOOSER.error
        )
        finish()
    }
}
