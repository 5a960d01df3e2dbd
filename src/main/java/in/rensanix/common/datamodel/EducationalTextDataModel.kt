/*
 * A keyed question and answer, read from the short JSON keys q and a; all three are required.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducationalTextDataModel(
    @Json(name = "key") val key: String,
    @Json(name = "a") val answer: String,
    @Json(name = "q") val question: String
)
