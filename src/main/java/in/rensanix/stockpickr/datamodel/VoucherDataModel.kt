/*
 * Voucher record whose JSON key value is read into prizeAmount; the other three fields keep their
 * own names.
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VoucherDataModel(
    val expiresAt: String,
    val code: String,
    val segment: String,
    @Json(name = "value")
    val prizeAmount: Double
)
