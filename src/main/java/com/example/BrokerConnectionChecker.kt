/*
 * Decides whether a broker may be used right now, looking up the session's current intent in its
 * allowed-broker map and matching the broker id against that list.
 */
package com.example

import com.prirovia.gateway.data.models.BrokerConfig

object BrokerConnectionChecker {
    /**
     * A broker is supported for the current intent unless the session's allowed-broker list for
     * that intent leaves it out; an intent with no list allows every broker.
     */
    fun isBrokerSupported(sharedPreferencesManager: SessionManager, brokerConfig: BrokerConfig): Boolean {
        val allowed = sharedPreferencesManager.getAllowedBrokers()[sharedPreferencesManager.getIntent()]
        // Matching is exact on the whole id, so a list holding "kite" does not allow
        // "kite-leprechaun".
        return allowed == null || allowed.contains(brokerConfig.broker)
    }
}
