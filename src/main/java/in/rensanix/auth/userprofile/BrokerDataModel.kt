/*
 * Broker name and user id, both non-null, read and written as JSON.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrokerDataModel(val name: String, val userId: String)
