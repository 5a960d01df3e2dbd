/*
 * Loads remote configuration once, then launches loan interactions on an activity and reports each
 * outcome through a result listener. setup stores the config and fetches lender and gateway
 * settings on an IO coroutine. triggerInteraction and the deprecated intent-specific methods all
 * go through trigger, which requires a stored config with a gateway name and then runs the
 * processor on the activity's lifecycle scope. The stored config and the latest trigger's info are
 * shared state that the analytics helper reads to stamp gateway, SDK and interaction details onto
 * every event.
 */
package com.prirovia.loans.core.external

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.prirovia.loans.core.internal.InteractionMeta
import com.prirovia.loans.core.internal.ScConstants
import com.prirovia.loans.core.internal.ScConstants.ScError
import com.prirovia.loans.core.internal.ScConstants.ScLoanIntent
import com.prirovia.loans.core.internal.ScConstants.ScNativeError
import com.prirovia.loans.core.internal.ScLoanInfoInternal
import com.prirovia.loans.core.internal.getAdvertisingId
import com.prirovia.loans.core.internal.registerMixpanelSuperProps
import com.prirovia.loans.core.internal.extensions.addAll
import com.prirovia.loans.core.internal.helpers.ActivityLifecycleOwnerWrapper
import com.prirovia.loans.core.internal.helpers.ScLoanCompatibility
import com.prirovia.loans.features.ScLoanProcessorActivity
import com.prirovia.loans.network.GatewayAndroidConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object ScLoan {

    /**
     * Set by every trigger call, even one that then fails the initialization check; its
     * interaction token tags all later analytics events.
     */
    private var currentScLoanInfo: ScLoanInfo? = null
    private var scLoanConfig: ScLoanConfig? = null
    /**
     * Keyed by interaction token; here it is read through currentInteractionMeta, which looks up
     * the token of the latest trigger.
     */
    internal val currentInteractionMetaMap = HashMap<String, InteractionMeta>()

    private fun isInitialized(): Boolean {
        // A stored config whose gateway name is null still counts as uninitialized, so trigger
        // reports SDK_INIT_ERROR for it.
        return scLoanConfig != null && currentGatewayName != null
    }

    private suspend fun setupAsync(config: ScLoanConfig): ScLoansResponse {
        try {
            // Both fetches pass true. The lender configs result is not kept here, while the
            // gateway result supplies browser lists to the compatibility helper.
            config.environment.getLenderConfigs(true)
            val gatewayAndroidConfig: GatewayAndroidConfig = config.environment.getGatewayAndroidConfig(true)
            // Each list is replaced only when the gateway sends it, so a missing list keeps
            // whatever value the helper already held.
            if (gatewayAndroidConfig.recommendedBrowsers != null) {
                ScLoanCompatibility.recommendedBrowsers = gatewayAndroidConfig.recommendedBrowsers!!
            }

            if (gatewayAndroidConfig.blacklistedBrowsers != null) {
                ScLoanCompatibility.blacklistedBrowsers = gatewayAndroidConfig.blacklistedBrowsers!!
            }
        } catch (error: Throwable) {
            // Only SDK errors fail the setup; any other failure still reports success
            if (error is ScLoanError) {
                return error
            }
        }

        // The success payload is this map serialized with Gson: a JSON object with the two keys
        // version and versionCode.
        val data = hashMapOf<String, Any?>(
            "version" to ScConstants.version,
            "versionCode" to ScConstants.versionCode
        )

        return ScLoanSuccess(data = Gson().toJson(data))
    }

    private fun trigger(
        activity: Activity,
        config: ScLoanInfoInternal,
        listener: ScLoanResultContract<ScLoanSuccess>
    ) {
        // Stored before the initialization check, so it replaces the previous interaction even
        // when this call is rejected.
        currentScLoanInfo = config

        if (!isInitialized()) {
            val error = ScNativeError.SDK_INIT_ERROR.getScLoansError()
            listener.onFailure(error)
            return
        }

        // AppCompatActivity is already a LifecycleOwner; a plain Activity is wrapped so it also
        // gets a lifecycleScope, whose coroutine is cancelled when that lifecycle is destroyed.
        val owner = if (activity is AppCompatActivity) {
            activity as LifecycleOwner
        } else {
            ActivityLifecycleOwnerWrapper(activity)
        }
        owner.lifecycleScope.launch {
            val response = triggerAsync(activity, config)
            // Switching to Main guarantees the listener runs on the UI thread, whatever dispatcher
            // triggerAsync resumed on.
            withContext(Dispatchers.Main) {
                when (response) {
                    is ScLoanSuccess -> listener.onSuccess(response)
                    is ScLoanError -> listener.onFailure(response)
                    else -> listener.onFailure(
                        ScError.INTERNAL_ERROR.scLoansErrorWith(
                            "Partner response was assigned $response which is neither a success nor an error value"
                        )
                    )
                }
            }
        }
    }


    private suspend fun triggerAsync(activity: Activity, config: ScLoanInfoInternal): ScLoansResponse {
        val mixpanel = getMixpanel(activity)
        val advertisingId = getAdvertisingId(activity)

        // The advertising id plus the entries of this device's compatibility info are registered
        // as super properties before the trigger event is sent.
        val superProps: MutableMap<String, Any?> = mutableMapOf("device_id_sc" to advertisingId)
        superProps.addAll(
            ScLoanCompatibility.getInfo(activity.packageManager).toMap().entries
        )
        registerMixpanelSuperProps(mixpanel, superProps)
        mixpanel.registerEvent(
            "SDK - Triggered Interaction",
            hashMapOf("methodIntent" to config.methodIntent)
        )

        var response: ScLoansResponse?

        try {
            response = ScLoanProcessorActivity.launchAsync(activity, config)

            // A null result from the processor becomes an INTERNAL_ERROR, so the listener never
            // receives null.
            if (response == null) {
                response =
                    ScError.INTERNAL_ERROR.scLoansErrorWith("loan processor returned null")
            }

            mixpanel.registerEvent(
                "SDK - Response Sent To Partner",
                hashMapOf(
                    "code" to response.code,
                    "message" to response.message,
                    "data" to response.data
                )
            )
            return response
        } catch (error: Exception) {
            // An SDK error thrown by the processor is returned as it is; any other exception
            // becomes INTERNAL_ERROR with the exception's text as its message. Both paths log the
            // same event with code, message and data.
            val processorError =
                if (error is ScLoanError) {
                    error
                } else {
                    ScError.INTERNAL_ERROR.scLoansErrorWith(error.toString())
                }
            mixpanel.registerEvent(
                "SDK - Response Sent To Partner",
                hashMapOf(
                    "code" to processorError.code,
                    "message" to processorError.message,
                    "data" to processorError.data
                )
            )
            return processorError
        }
    }

    @Deprecated(
        "Use `triggerInteraction` instead",
        level = DeprecationLevel.ERROR,
        replaceWith = ReplaceWith("triggerInteraction", "triggerInteraction")
    )
    /**
     * The deprecated entry points are compile errors for Kotlin callers. Each one differs from
     * triggerInteraction only by passing a fixed intent to toInternal.
     */
    fun apply(
        activity: Activity,
        config: ScLoanInfo,
        listener: ScLoanResultContract<ScLoanSuccess>
    ) {
        trigger(
            activity,
            config.toInternal(ScLoanIntent.LOAN_APPLICATION),
            listener
        )
    }

    internal val currentEnvironment: ScLoanEnvironment
        get() {
            val scLoanConfig = scLoanConfig
            return if (scLoanConfig != null) {
                scLoanConfig.environment
            } else {
                // Before setup has stored a config, the environment falls back to PRODUCTION.
                ScLoanEnvironment.PRODUCTION
            }
        }

    internal val currentGatewayName: String?
        get() {
            val scLoanConfig = scLoanConfig
            return if (scLoanConfig != null) {
                scLoanConfig.gatewayName
            } else null
        }

    internal val currentInteractionMeta: InteractionMeta?
        get() {
            val interactionToken = currentScLoanInfo?.interactionToken

            return if (interactionToken != null) {
                // Null when the latest trigger had no token, or when no meta was stored for that
                // token.
                ScLoan.currentInteractionMetaMap[interactionToken]
            } else {
                null
            }
        }

    @Deprecated(
        "Use `triggerInteraction` instead",
        level = DeprecationLevel.ERROR,
        replaceWith = ReplaceWith("triggerInteraction", "triggerInteraction")
    )
    fun pay(
        activity: Activity,
        config: ScLoanInfo,
        listener: ScLoanResultContract<ScLoanSuccess>
    ) {
        trigger(
            activity,
            config.toInternal(ScLoanIntent.PAYMENT),
            listener
        )
    }

    /**
     * Does nothing on a null instance. Otherwise it writes the common keys into the caller's map,
     * overwriting any the caller set under the same names.
     */
    fun MixpanelAPI?.registerEvent(eventName: String, additionalProps: HashMap<String, Any?>) {
        if (this != null) {
            additionalProps["gatewayName"] = currentGatewayName
            additionalProps["SDK version"] = ScConstants.version
            additionalProps["SDK versionCode"] = ScConstants.versionCode
            additionalProps["SDK type"] = ScConstants.sdkType
            additionalProps["SDK module"] = ScConstants.sdkModule

            additionalProps["interactionToken"] = currentScLoanInfo?.interactionToken
            additionalProps["lender"] = currentInteractionMeta?.lenderName
            additionalProps["productType"] = currentInteractionMeta?.productType

            val props = JSONObject()

            // Android's JSONObject.put removes the key when the value is null. An event sent while
            // no interaction meta is stored therefore simply lacks the lender and productType
            // properties.
            for ((key, value) in additionalProps) {
                props.put(key, value)
            }

            // Tracking failures are printed and swallowed, so an analytics error does not reach
            // the caller.
            try {
                this.track(eventName, props)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

        }
    }

    /**
     * The form the SDK's screens call: their props are copied, since the extension above writes
     * the common properties into the map it is given.
     */
    internal fun registerEvent(mixpanel: MixpanelAPI?, eventName: String, additionalProps: Map<String, Any?>) =
        mixpanel.registerEvent(eventName, HashMap(additionalProps))

    @Deprecated(
        "Use `triggerInteraction` instead",
        level = DeprecationLevel.ERROR,
        replaceWith = ReplaceWith("triggerInteraction", "triggerInteraction")
    )
    fun service(
        activity: Activity,
        config: ScLoanInfo,
        listener: ScLoanResultContract<ScLoanSuccess>
    ) {
        trigger(
            activity,
            config.toInternal(ScLoanIntent.SERVICE),
            listener
        )
    }

    fun setup(
        config: ScLoanConfig,
        listener: ScLoanResultContract<ScLoanSuccess>
    ) {
        // Stored before the remote fetch finishes, so trigger's initialization check passes as
        // soon as setup is called with a config that has a gateway name.
        scLoanConfig = config

        // This scope is not tied to any lifecycle, so the fetch outlives the caller's screen; the
        // listener is still called on Main.
        CoroutineScope(Dispatchers.IO).launch {
            val response = setupAsync(config)

            withContext(Dispatchers.Main) {
                when (response) {
                    is ScLoanSuccess -> listener.onSuccess(response)
                    is ScLoanError -> listener.onFailure(response)
                }
            }
        }
    }

    fun triggerInteraction(
        activity: Activity,
        config: ScLoanInfo,
        listener: ScLoanResultContract<ScLoanSuccess>
    ) {
        // Calls toInternal without an intent argument, unlike the deprecated methods that each
        // force one.
        trigger(activity, config.toInternal(), listener)
    }

    @Deprecated(
        "Use `triggerInteraction` instead",
        level = DeprecationLevel.ERROR,
        replaceWith = ReplaceWith("triggerInteraction", "triggerInteraction")
    )
    fun withdraw(
        activity: Activity,
        config: ScLoanInfo,
        listener: ScLoanResultContract<ScLoanSuccess>
    ) {
        trigger(
            activity,
            config.toInternal(ScLoanIntent.WITHDRAW),
            listener
        )
    }
}
