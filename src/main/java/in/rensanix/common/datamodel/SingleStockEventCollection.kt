/*
 * Groups upcoming and past stock events, and each list defaults to empty when absent.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleStockEventCollection(
    val upcoming: List<SingleStockEventDataModel> = listOf(),
    val past: List<SingleStockEventDataModel> = listOf()
)
