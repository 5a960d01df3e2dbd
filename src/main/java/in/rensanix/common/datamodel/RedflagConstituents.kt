/*
 * Holds one constituent of a Redflags entry; all five fields are nullable and default to null.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedflagConstituents(
    var sid : String? = null,
    var ticker: String? = null,
    var name : String? = null,
    var count: String? = null,
    var weight : Double? = null
)
