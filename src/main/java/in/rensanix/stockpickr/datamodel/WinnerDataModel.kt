package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The prize of a winning submission side; the JSON key "value" maps to prizeAmount as in
 * VoucherDataModel. Absent when the side did not win.
 */
@JsonClass(generateAdapter = true)
data class WinnerDataModel(
    @Json(name = "value") val prizeAmount: Double? = null
)
