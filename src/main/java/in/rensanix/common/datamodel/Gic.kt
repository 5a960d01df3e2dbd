/*
 * Wraps an optional sector name read from the JSON key sector.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Gic(@Json(name = "sector") val sector: String? = null)
