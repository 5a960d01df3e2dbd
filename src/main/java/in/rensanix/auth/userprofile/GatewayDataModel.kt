/*
 * JSON-mapped record with a broker; only name may be null or absent.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GatewayDataModel(
    val id: String,
    val broker: BrokerDataModel,
    val name: String?,
    val connectedAt: String
)
