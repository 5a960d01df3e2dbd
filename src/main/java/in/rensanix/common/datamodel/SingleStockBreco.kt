/*
 * Holds one optional Double read from the JSON key percBuyReco, null when absent.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleStockBreco(
    @Json(name="percBuyReco")
    val breco: Double? = null
)
