/*
 * Holds the today and total lists read from a sector JSON object.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sector(
    val today: List<Today>,
    val total: List<Total>
)
