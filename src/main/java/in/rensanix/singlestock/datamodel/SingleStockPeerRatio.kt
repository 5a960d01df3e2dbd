/*
 * Carries a peer's numeric ratios under their JSON key names. Every field is a nullable Double
 * that defaults to null, so a ratio missing from the response stays null instead of becoming zero.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Keys that begin with a digit, such as 52wpct, need backtick-quoted Kotlin property names, while
 * SerializedName keeps the same JSON key.
 */
data class SingleStockPeerRatio(
    @SerializedName("apef")
    val apef: Double? = null,
    @SerializedName("breco")
    val breco: Double? = null,
    @SerializedName("52wpct")
    val `52wpct`: Double? = null,
    @SerializedName("marketCap")
    val marketCap: Double? = null,
    @SerializedName("12mVol")
    val `12mVol`: Double? = null,
    @SerializedName("14dRsi")
    val `14dRsi`: Double? = null,
    @SerializedName("prmr")
    val prmr: Double? = null,
    @SerializedName("pbr")
    val pbr: Double? = null,
    @SerializedName("divDps")
    val divDps: Double? = null,
    @SerializedName("upside")
    val upside: Double? = null,
    @SerializedName("12mEpsg")
    val `12mEpsg`: Double? = null,
    @SerializedName("estrvng")
    val estrvng: Double? = null
)
