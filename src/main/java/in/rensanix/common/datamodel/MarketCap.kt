/*
 * Holds the today and total lists that MarketCapJsonAdapter reads and writes.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketCap(
        val today: List<Today>,
        val total: List<Total>
)
