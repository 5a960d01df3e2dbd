/*
 * Describes one held security with its ticker, quantity, exchange, optional average price and
 * sector data; Moshi generates its JSON adapter from the @JsonClass annotation.
 */
package `in`.rensanix.common.portfolio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurityDataModel(
    val ticker: String,
    val quantity: Int,
    val name: String,
    val exchange: String,
    val averagePrice: Double? = null,
    val editableABP: Boolean,
    val sid: String,
    val abpExpiresAt: String? = null,
    val priroviaQuantity: Int,
    val priroviaCount: Int,
    val sector: String?,
    val subSector: String?,
    val marketCap: String?
)
