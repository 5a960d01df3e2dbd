/*
 * Holds one label record that Moshi reads from JSON. Every property except id has a default, so
 * the JSON object needs only "_id".
 */
package `in`.rensanix.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LabelDataModel(
        @Json(name = "_id")
        val id: String,
        @Json(name = "backL")
        val backL: String = "",
        @Json(name = "tag")
        val tag: String = "",
        @Json(name = "access")
        val access: Int = 1,
        @Json(name = "def")
        val def: String? = null,
        @Json(name = "frontL")
        val frontL: String = "",
        @Json(name = "resL")
        val resL: String = "",
        @Json(name = "unit")
        val unit: String? = null,
        @Json(name = "shortL")
        val shortL: String = "")
