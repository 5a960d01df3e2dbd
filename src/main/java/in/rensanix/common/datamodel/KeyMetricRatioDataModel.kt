/*
 * Holds one key metric: a required backL label and an optional numeric value.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyMetricRatioDataModel(
    @Json(name = "backL") val backL: String,
    @Json(name = "value") val value: Double?
)
