/*
 * Runs one loan interaction on a translucent screen and hands its outcome back to a suspended
 * caller. launchAsync suspends the caller and stores its continuation and loan info in companion
 * maps, keyed by an id that travels in the starting intent. The activity reads both back through
 * that id. onCreate fetches interaction metadata and checks its intent, then either opens
 * ScLoanCustomTabActivity or calls the API through the view model, and relays the result. Every
 * finish path resumes the stored continuation if present, removes both map entries and closes
 * without animation.
 */
package com.prirovia.loans.features

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.prirovia.loans.R
import com.prirovia.loans.core.external.ScLoan
import com.prirovia.loans.core.external.ScLoansResponse
import com.prirovia.loans.core.external.getMixpanel
import com.prirovia.loans.core.internal.PlatformResponse
import com.prirovia.loans.core.internal.ScConstants
import com.prirovia.loans.core.internal.ScConstants.ScError.INTERNAL_ERROR
import com.prirovia.loans.core.internal.ScConstants.ScError.INVALID_INTERACTION_INTENT
import com.prirovia.loans.core.internal.ScLoanInfoInternal
import com.prirovia.loans.databinding.ActivityScLoanProcessorBinding
import com.prirovia.loans.features.viewmodels.ScLoanProcessorViewModel
import com.prirovia.loans.network.LenderConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class ScLoanProcessorActivity: AppCompatActivity() {

    private val mixpanel: MixpanelAPI? by lazy { ScLoan.getMixpanel(this) }

    companion object {

        private const val ACTIVITY_IDENTIFIER = "ACTIVITY_IDENTIFIER"

        /**
         * Continuations waiting for a result, keyed by the intent id. Every finish path removes
         * its entry, so a later finish finds nothing and does not resume a second time; a second
         * resume of a Kotlin continuation would throw.
         */
        private val asyncMap by lazy { HashMap<Int, Continuation<ScLoansResponse?>>() }
        /**
         * Loan info per id, read through prop; it shares its keys with asyncMap.
         */
        private val props by lazy { HashMap<Int, ScLoanInfoInternal>() }

        internal suspend fun launchAsync(activity: Activity,
                                        loanInfo: ScLoanInfoInternal): ScLoansResponse? {
            // The caller stays suspended until a finish overload resumes it. It then receives a
            // response, null from the plain finish(), or the error it throws.
            return suspendCoroutine { continuation: Continuation<ScLoansResponse?> ->

                val intent = Intent(activity, ScLoanProcessorActivity::class.java)
                // The id is the hash code of this new Intent object. It is stored as an extra so
                // the started activity can find both map entries.
                val uniqueId = intent.hashCode()

                asyncMap[uniqueId] = continuation
                props[uniqueId] = loanInfo
                intent.putExtra(ACTIVITY_IDENTIFIER, uniqueId)
                activity.startActivity(intent)
                // Passing zero for both animations suppresses the opening transition.
                activity.overridePendingTransition(0, 0)
            }
        }
    }

    private val binding by lazy { ActivityScLoanProcessorBinding.inflate(layoutInflater) }

    internal val viewModel by lazy { ViewModelProvider(this)[ScLoanProcessorViewModel::class.java] }

    /**
     * This is -1 when the extra is absent, and prop then finds no entry.
     */
    private val identifier: Int
        get() = intent.getIntExtra(ACTIVITY_IDENTIFIER, -1)

    private val prop
        get() = props[identifier]

    /**
     * Swaps the generic loader for the lender card. With a null config the card still shows, but
     * its texts are left unchanged.
     */
    private fun updateUI(lenderConfig: LenderConfig?) {
        binding.scGenericLoader.visibility = View.INVISIBLE
        binding.scLoaderCard.visibility = View.VISIBLE

        lenderConfig?.let {
            binding.tvRedirectingToLender.text = it.loaderTitleText?.loanApplication
            binding.tvRedirectionDescription.text = it.loaderDescriptionText?.loanApplication
        }
    }


    /**
     * With no loan info, this finishes with INTERNAL_ERROR. Otherwise the view model maps the
     * platform response to the partner response. Finishing runs on Main because it closes the
     * activity.
     */
    internal suspend fun relayResponseToPartner(platformResponse: PlatformResponse) {
        val loanInfo = prop
        if (loanInfo == null) {
            withContext(Dispatchers.Main) {
                val error: ScLoansResponse = INTERNAL_ERROR.scLoansErrorWith("loanInfo was null when sending response to partner")
                this@ScLoanProcessorActivity.finish(error)
            }
        } else {
            val partnerResponse = viewModel.getPartnerResponse(loanInfo, platformResponse)
            withContext(Dispatchers.Main) {
                this@ScLoanProcessorActivity.finish(partnerResponse)
            }
        }
    }

    /**
     * Also used when metadata is missing, so the caller receives null rather than an error.
     */
    override fun finish() {
        val continuation = asyncMap[identifier]
        continuation?.resumeWith(Result.success(null))
        asyncMap.remove(identifier)
        props.remove(identifier)
        // to remove the default finish transition
        overridePendingTransition(0, 0)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_PriroviaTranslucentActivity)
        window.statusBarColor = Color.TRANSPARENT

        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            try {
                val loanInfo = prop
                if (loanInfo == null) {
                    val contextError: ScLoansResponse = INTERNAL_ERROR.scLoansErrorWith("loanInfo was null in processor")
                    withContext(Dispatchers.Main) {
                        finish(contextError)
                    }
                    return@launch
                }

                val metaData = viewModel.getInteractionMetaData(loanInfo)

                if (metaData == null) {
                    // A null metadata result ends the flow with a null response, not an exception.
                    withContext(Dispatchers.Main) { finish() }
                    return@launch
                }

                ScLoan.apply {
                    // The metadata is stored under the interaction token before the intent check,
                    // so it stays stored even when that check fails.
                    currentInteractionMetaMap[loanInfo.interactionToken] = metaData
                    registerEvent(mixpanel, "SDK - Interaction Initialised", mapOf(
                        "intent" to metaData.intent, "url" to metaData.url, "openPlatform" to metaData.openPlatform))
                }

                // The interaction passes when no method intent is set, or when the metadata intent
                // equals its value or is listed in its subIntents. For example, with value "a" and
                // subIntents ["b"], metadata intent "b" passes and "c" finishes with
                // INVALID_INTERACTION_INTENT.
                if (loanInfo.methodIntent != null
                    && loanInfo.methodIntent.value != metaData.intent
                    && !loanInfo.methodIntent.subIntents.contains(metaData.intent)) {
                    val invalidIntentError: ScLoansResponse = INVALID_INTERACTION_INTENT.getScLoansError()
                    withContext(Dispatchers.Main) {
                        finish(invalidIntentError)
                    }
                    return@launch
                }

                val platformResponse: PlatformResponse
                if (metaData.openPlatform) {
                    // The lender card is shown only for loan_application, compared
                    // case-insensitively.
                    if (metaData.intent.lowercase() == "loan_application") {
                        val lenderConfig = ScLoan.currentEnvironment.getLenderConfig(metaData.lenderName)
                        updateUI(lenderConfig)
                    }

                    delay(ScLoan.currentEnvironment.gatewayAndroidConfig.loaderDuration)
                    // A null result from the custom tab is turned into an INTERNAL_ERROR response.
                    platformResponse = ScLoanCustomTabActivity.launchAsync(this@ScLoanProcessorActivity, metaData.url)
                        ?: PlatformResponse(INTERNAL_ERROR)
                } else {
                    delay(2000)
                    // The URL joins base URL, "client/", gateway name and the metadata path. For
                    // example, base "B/", gateway "g" and path "/p" give "B/client/g/p".
                    val url = "${ScLoan.currentEnvironment.baseUrl}client/${ScLoan.currentGatewayName}${metaData.url}"

                    ScLoan.registerEvent(mixpanel, "SDK - Unity API Called", mapOf("url" to url))
                    platformResponse = viewModel.executeNonPlatformInteraction(loanInfo, url)
                }

                relayResponseToPartner(platformResponse)
            } catch (throwable: Throwable) {
                // Any failure in the flow, including one from the view model, is converted here,
                // and the caller resumes with that exception.
                val castedThrowable = viewModel.coroutineExceptionHandler(throwable)
                withContext(Dispatchers.Main) {
                    finish(castedThrowable)
                }
            }
        }

        // Back reports USER_CANCELLED as a failed platform response through the same relay, so the
        // partner receives a cancellation instead of the screen simply closing.
        onBackPressedDispatcher.addCallback(this) { // let this run once onBackPressed is called
            lifecycleScope.launch {
                try {
                    val error = ScConstants.ScError.USER_CANCELLED
                    val response = PlatformResponse(false, error.code, error.message)
                    relayResponseToPartner(response)
                } catch (throwable: Throwable) {
                    val error = viewModel.coroutineExceptionHandler(throwable)
                    withContext(Dispatchers.Main) {
                        finish(error)
                    }
                }
            }
        }
    }

    /**
     * Resumes the caller by throwing the error from launchAsync.
     */
    private fun finish(error: Throwable) {
        val continuation = asyncMap[identifier]
        continuation?.resumeWithException(error)
        asyncMap.remove(identifier)
        props.remove(identifier)
        // to remove the default finish transition
        overridePendingTransition(0, 0)
        super.finish()
    }

    /**
     * Resumes the caller with the given response.
     */
    private fun finish(response: ScLoansResponse) {
        val continuation = asyncMap[identifier]
        continuation?.resume(response)
        asyncMap.remove(identifier)
        props.remove(identifier)
        // to remove the default finish transition
        overridePendingTransition(0, 0)
        super.finish()
    }


}
