/*
 * Plain JSON-mapped summary record with nullable type, count and weight.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Summary(

        var type: String? = null,

        var count: String? = null,

        var weight: Double? = null
)
