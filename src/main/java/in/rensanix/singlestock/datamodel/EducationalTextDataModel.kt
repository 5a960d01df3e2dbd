/*
 * Holds one question-and-answer text item whose JSON keys "a" and "q" are short names. A Moshi
 * adapter reads and writes it.
 */
package `in`.rensanix.singlestock.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducationalTextDataModel(
    @Json(name = "key")
    val key: String,
    @Json(name = "a")
    val answer: String,
    @Json(name = "q")
    val question: String,
)
