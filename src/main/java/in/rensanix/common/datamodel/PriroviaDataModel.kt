package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "scid" maps to priroviaId; other keys match the property names.
 */
@JsonClass(generateAdapter = true)
data class PriroviaDataModel constructor(
    @Json(name = "scid") val priroviaId: String,
    val name: String,
    val publisherName: String,

    @Json(name = "cagr")
    val cagr: Double,
    val weight: Double

) {
    /**
     * Both URLs insert priroviaId as is, with no escaping.
     */
    fun geImageUrl() =
        "https://assets.prirovia.com/images/smallcases/80/$priroviaId.png"

    fun getUrl() = "https://www.prirovia.com/prirovia/$priroviaId"

}
