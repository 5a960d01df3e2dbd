/*
 * Wraps one required status string, read from the JSON key status.
 */
package `in`.rensanix.common.pricing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderStatus(
  @Json(name = "status") val status: String
) {
}
