/*
 * Holds two nullable flags read from the JSON keys "bb" and "insider"; either may be absent or
 * null.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DealsExistsResponseModel(
    @Json(name = "bb")
    val isBBAvailable: Boolean?,
    @Json(name = "insider")
    val isInsiderAvailable: Boolean?,
)
