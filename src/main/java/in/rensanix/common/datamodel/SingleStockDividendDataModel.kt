/*
 * Dividend event record for Moshi; every field except id has a default that is used when its JSON
 * key is absent.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleStockDividendDataModel(
    val id: String?,
    val title: String = "",
    val subType: String = "",
    val exDate: String = "",
    val value: String? = "-",
    val ticker: String? = null
) : SingleStockEventDataModel()
