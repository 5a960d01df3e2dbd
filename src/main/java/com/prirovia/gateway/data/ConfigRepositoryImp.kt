/*
 * loadConfigData fetches the configuration for an environment string and the session's gateway on
 * an IO coroutine, then switches to the main thread to store it and tell the listener. Until a
 * load succeeds, and after any load that fails, the getters serve the config held before, which
 * starts as an empty ConfigResponse.
 */
package com.prirovia.gateway.data

import com.example.ApiService
import com.example.GatewayApiService
import com.example.MainApiService
import com.example.SessionManager
import com.prirovia.gateway.data.models.BrokerConfig
import com.prirovia.gateway.data.models.UiConfigItem
import com.prirovia.gateway.data.models.tweetConfig.UpcomingBroker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Loads the configuration for the session's gateway and build type and keeps it in memory. */
class ConfigRepositoryImp(
    private val configApiService: MainApiService,
    private val gatewayApiService: GatewayApiService,
    private val sessionManager: SessionManager,
    private val fakeApiService: ApiService
) : ConfigRepository {

    /**
     * Volatile because it is written on the main thread but may be read from any thread through
     * the getters.
     */
    @Volatile
    private var config = ConfigResponse()

    override fun loadConfigData(envConfig: String, listener: PriroviaGatewayListeners?) {
        CoroutineScope(Dispatchers.IO).launch {
            val loaded = try {
                val response = configApiService.getConfig(envConfig, sessionManager.getGateway()).await()
                // A successful status with a null body also ends up as a failure.
                if (response.isSuccessful) response.body() else null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            withContext(Dispatchers.Main) {
                if (loaded != null) {
                    config = loaded
                    listener?.onGatewaySetupSuccessful()
                } else {
                    listener?.onGatewaySetupFailed(
                        SdkConstants.ErrorMap.API_ERROR.code,
                        SdkConstants.ErrorMap.API_ERROR.error
                    )
                }
            }
        }
    }

    /**
     * A list or section the server left out reads as empty or default rather than null.
     */
    override fun getBrokerConfig(): List<BrokerConfig> = config.brokers ?: emptyList()

    override fun getTweetConfig(): List<UpcomingBroker> = config.upcomingBrokers ?: emptyList()

    override fun getUiConfig(): UiConfigItem = config.uiConfig ?: UiConfigItem()
}
