/*
 * Builds a broker-specific address by joining the broker's platform base URL, a /prirovia/ segment
 * and the given id.
 */
package `in`.rensanix.singlestock.datamodel

import `in`.rensanix.BrokerRegistry

object PriroviaHelper {
    fun getBrokerSpecificPriroviaUrl(
        priroviaId: String,
        connectedBroker: String?
    ): String = "${BrokerRegistry.getPriroviaPlatformUrl(connectedBroker)}/prirovia/$priroviaId"
}
