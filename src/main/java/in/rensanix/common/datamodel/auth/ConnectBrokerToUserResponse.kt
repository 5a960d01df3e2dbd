/*
 * Holds the single required status string for connecting a broker.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectBrokerToUserResponse(
    val status: String
)
