/*
 * Holds a subscription id and an optional offer code, read and written by Moshi under those key
 * names.
 */
package `in`.rensanix.pricing.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RazorPaySubsId(@Json(name = "subsId") val subsId: String, @Json(name = "offerCode") val offerCode: String? = null)
