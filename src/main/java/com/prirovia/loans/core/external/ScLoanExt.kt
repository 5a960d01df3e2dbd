package com.prirovia.loans.core.external

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Function that executes a list of codes after specified [durationInMillis] on the life cycle of current
 * component.
 */
fun ComponentActivity.delayOnLifecycle(
    durationInMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
): Job = lifecycleScope.launch(dispatcher) {
    // delay suspends without blocking and is cancelled with lifecycleScope. If the activity is
    // destroyed before the delay ends, block never runs.
    delay(durationInMillis)
    block()
}


/**
 * Function to return mixpanel instance
 * @param context Context of the current component
 * @return Returns Mixpanel instance.
 * If the config in backend is disabled, it returns null.
 * If enabled, returns instance of Mixpanel.
 */
internal fun ScLoan.getMixpanel(context: Context): MixpanelAPI? {
    // Reads the cached gatewayAndroidConfig without fetching. projectKey is null when the mixpanel
    // section is absent.
    val projectKey = currentEnvironment.gatewayAndroidConfig.mixpanel?.projectKey
    return if (currentEnvironment.gatewayAndroidConfig.shouldUseMixpanel(gateway = currentGatewayName))
        // The final false is Mixpanel's opt-out-tracking default, so tracking starts opted in.
        MixpanelAPI.getInstance(context, projectKey, false)
    else null
}
