/*
 * Moshi-serialized record with nullable title and description strings and a non-null extra string
 * that has a default.
 */
package `in`.rensanix.network.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Label(

    @Json(name = "title")

    val title: String? = null,

    @Json(name = "description")

    val description: String? = null,

    @Json(name = "extra")
    val extra: String = ""
)
