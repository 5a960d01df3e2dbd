/*
 * Contract for the SDK configuration: loadConfigData fetches it and reports to the listener, and
 * the getters return whatever has been loaded so far.
 */
package com.prirovia.gateway.data

import com.prirovia.gateway.data.models.BrokerConfig
import com.prirovia.gateway.data.models.UiConfigItem
import com.prirovia.gateway.data.models.tweetConfig.UpcomingBroker

/** The SDK's configuration for the current environment: brokers, screen copy and analytics. */
interface ConfigRepository {
    fun loadConfigData(envConfig: String, listener: PriroviaGatewayListeners?)
    fun getBrokerConfig(): List<BrokerConfig>
    fun getTweetConfig(): List<UpcomingBroker>
    fun getUiConfig(): UiConfigItem
}
