/*
 * Holds one legal order event for a stock; only id lacks a default, and the JSON keys caseNo and
 * desc map to caseNumber and description.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleStockLegalOrderDataModel(
    val id: String?,
    @Json(name = "caseNo") val caseNumber: String? = null,
    val orderDate: String? = null,
    @Json(name = "desc") val description: String? = null,
    val link: String? = null,
    val source: String? = null
) : SingleStockEventDataModel()
