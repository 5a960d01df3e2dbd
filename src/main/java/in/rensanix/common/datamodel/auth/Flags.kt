/*
 * Holds one required boolean read from the subscriptionCancelled JSON key.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Flags(@Json(name = "subscriptionCancelled") val subscriptionCancelled: Boolean)
