/*
 * Holds a stock's ratio and price figures as Gson reads them from JSON, each nullable so that a
 * missing key stays null. Display code asks getValueMap for text by the same JSON key. The first
 * call formats every figure into a cached map, and later calls read from that map.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName
import `in`.rensanix.utils.extensions.formatOptionalDecimals

import java.util.HashMap

data class SingleStockRatios(
    @SerializedName("marketCap")
    val marketCap: Double? = null,
    @SerializedName("bps")
    val bps: Double? = null,
    @SerializedName("3mAvgVol")
    val _3mAvgVol: Double? = null,
    @SerializedName("eps")
    val eps: Double? = null,
    @SerializedName("roe")
    val roe: Double? = null,
    @SerializedName("4wpct")
    val _4wpct: Double? = null,
    @SerializedName("indpb")
    val indpb: Double? = null,
    @SerializedName("divYield")
    val divYield: Double? = null,
    @SerializedName("52wpct")
    val _52wpct: Double? = null,
    @SerializedName("inddy")
    val inddy: Double? = null,
    @SerializedName("indpe")
    val indpe: Double? = null,
    @SerializedName("52wLow")
    val _52wLow: Double? = null,
    @SerializedName("pb")
    val pb: Double? = null,
    @SerializedName("pe")
    val pe: Double? = null,
    @SerializedName("52wHigh")
    val _52wHigh: Double? = null,
    @SerializedName("beta")
    val beta: Double? = null,
    @SerializedName("lastPrice")
    val lastPrice: Double? = null
) {
    /**
     * Cache from JSON key to formatted text. It is declared in the class body, so equals,
     * hashCode, toString and copy leave it out, and a copied instance starts with it null.
     */
    private var valueMap: HashMap<String, String?>? = null


    // Formatted values are built once on first lookup; missing keys or values show a dash
    fun getValueMap(key: String): String {
        // Only the first call fills the map. The fields are read-only, so the cached strings stay
        // in step with them.
        if (valueMap == null) {
            valueMap = HashMap()
            val map = valueMap
            val marketCapValue = marketCap
            // Each entry uses the field's JSON key, so callers pass the payload's names. A null
            // field stores a null entry and is not skipped.
            map!!["marketCap"] = marketCapValue?.formatOptionalDecimals()
            map["bps"] = bps?.formatOptionalDecimals()
            map["3mAvgVol"] = _3mAvgVol?.formatOptionalDecimals()
            map["eps"] = eps?.formatOptionalDecimals()
            map["roe"] = roe?.formatOptionalDecimals()
            map["4wpct"] = _4wpct?.formatOptionalDecimals()
            map["indpb"] = indpb?.formatOptionalDecimals()
            map["divYield"] = divYield?.formatOptionalDecimals()
            map["52wpct"] = _52wpct?.formatOptionalDecimals()
            map["inddy"] = inddy?.formatOptionalDecimals()
            map["indpe"] = indpe?.formatOptionalDecimals()
            map["52wLow"] = _52wLow?.formatOptionalDecimals()
            map["pe"] = pe?.formatOptionalDecimals()
            map["pb"] = pb?.formatOptionalDecimals()
            map["beta"] = beta?.formatOptionalDecimals()
            map["lastPrice"] = lastPrice?.formatOptionalDecimals()
            map["52wHigh"] = _52wHigh?.formatOptionalDecimals()

        }

        // A null entry and an absent key both fall through to the dash, so getValueMap("pe") with
        // pe null and getValueMap("xyz") both return it.
        return valueMap!![key] ?: "—"
    }
}
