/*
 * Request body with a required subsId and method and an optional offer code, serialized under the
 * key offer.
 */
package `in`.rensanix.common.pricing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MembershipsRequest(
  @Json(name = "subsId") val subsId: String,
  @Json(name = "offer") val offerCode: String? = null,
  val method: String
) {
}
