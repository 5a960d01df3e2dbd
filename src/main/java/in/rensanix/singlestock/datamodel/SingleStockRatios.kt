package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName
import `in`.rensanix.utils.extensions.formatOptionalDecimals as toFormattedString

import java.util.HashMap

/**
 * Ratio fields are nullable so any key absent from the JSON stays null instead of failing; fields
 * whose JSON names start with a digit carry a leading underscore.
 */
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
     * Lazily filled cache kept outside the constructor, so it takes no part in equals, hashCode,
     * copy or toString; a copy starts with no cache.
     */
    private var valueMap: HashMap<String, String?>? = null


    // Formatted values are built once on first lookup; missing keys or values show a dash
    fun getValueMap(key: String): String {
        // The check and fill are not synchronized, so two threads on first lookup may each build a
        // map; both hold the same values.
        if (valueMap == null) {
            valueMap = HashMap()
            val map = valueMap
            val marketCapValue = marketCap
            // A null field is stored as a null value, which the lookup below turns into a dash
            // like an unknown key.
            map!!["marketCap"] = marketCapValue?.toFormattedString()
            map["bps"] = bps?.toFormattedString()
            map["3mAvgVol"] = _3mAvgVol?.toFormattedString()
            map["eps"] = eps?.toFormattedString()
            map["roe"] = roe?.toFormattedString()
            map["4wpct"] = _4wpct?.toFormattedString()
            map["indpb"] = indpb?.toFormattedString()
            map["divYield"] = divYield?.toFormattedString()
            map["52wpct"] = _52wpct?.toFormattedString()
            map["inddy"] = inddy?.toFormattedString()
            map["indpe"] = indpe?.toFormattedString()
            map["52wLow"] = _52wLow?.toFormattedString()
            map["pe"] = pe?.toFormattedString()
            map["pb"] = pb?.toFormattedString()
            map["beta"] = beta?.toFormattedString()
            map["lastPrice"] = lastPrice?.toFormattedString()
            map["52wHigh"] = _52wHigh?.toFormattedString()

        }

        // Any key not listed above, or one whose value was null, yields "—", so callers never
        // receive null.
        return valueMap!![key] ?: "—"
    }
}
