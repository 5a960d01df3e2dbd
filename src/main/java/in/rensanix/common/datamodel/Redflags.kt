/*
 * Holds one red flag: five nullable fields plus a constituents list that defaults to empty, not
 * null.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Redflags(
    var type : String? = null,
    var name : String? = null,
    var key : String? = null,
    var count : String? = null,
    var weight : Double? = null,
    var constituents : List<RedflagConstituents> = emptyList()
)
