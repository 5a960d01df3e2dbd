/*
 * Maps one constituent JSON object through Gson serialized names; every field is nullable because
 * any key may be absent.
 */
package `in`.rensanix.index.constituent.repo

import com.google.gson.annotations.SerializedName

/**
 * The wire key pr1d lands in priceOneDay.
 */
data class ConstituentModel(
    @SerializedName("sid")
    val sid: String?,

    @SerializedName("ticker")
    val ticker: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("sector")
    val sector: String?,

    @SerializedName("lastPrice")
    val lastPrice: Double?,

    @SerializedName("pr1d")
    val priceOneDay: Double?,

    @SerializedName("freeFloat")
    val freeFloat: Double?
)
