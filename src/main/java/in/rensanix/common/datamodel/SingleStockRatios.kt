/*
 * Holds one stock's ratio figures, read from JSON through a Moshi-generated adapter, with every
 * field optional and bound to its JSON name. getValueMap turns all seventeen fields into display
 * strings with formatOptionalDecimals on its first call, keeps them in a cache, and answers each
 * later lookup from that cache.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.rensanix.utils.extensions.formatOptionalDecimals

@JsonClass(generateAdapter = true)
    data class SingleStockRatios(
    @Json(name = "marketCap")
    val marketCap: Double? = null,
    @Json(name = "bps")
    val bps: Double? = null,
    @Json(name = "eps")
    val eps: Double? = null,
    @Json(name = "roe")
    val roe: Double? = null,
    @Json(name = "indpb")
    val indpb: Double? = null,
    @Json(name = "divYield")
    val divYield: Double? = null,
    @Json(name = "inddy")
    val inddy: Double? = null,
    @Json(name = "indpe")
    val indpe: Double? = null,
    @Json(name = "pb")
    val pb: Double? = null,
    @Json(name = "pe")
    val pe: Double? = null,
    @Json(name = "beta")
    val beta: Double? = null,
    @Json(name = "lastPrice")
    val lastPrice: Double? = null,
    @Json(name = "3mAvgVol")
    val `3mAvgVol`: Double? = null,
    @Json(name = "4wpct")
    val `4wpct`: Double? = null,
    @Json(name = "52wLow")
    val `52wLow`: Double? = null,
    @Json(name = "52wpct")
    val `52wpct`: Double? = null,
    @Json(name = "52wHigh")
    val `52wHigh`: Double? = null
) {
    @Transient
    var valueMap: HashMap<String, String?>? = null

    // Builds the formatted values once; keys without a value resolve to an em dash.
    fun getValueMap(key: String): String {
        // The cache is filled only once and never rebuilt. It cannot go stale, because every
        // source field is a val.
        if (valueMap == null) {
            valueMap = HashMap()

            // A null field still stores its key, with a null value. For example, marketCap = null
            // puts "marketCap" → null, which the lookup at the end turns into the em dash.
            valueMap!!.put("marketCap", marketCap?.let {
                it.formatOptionalDecimals()
            })
            valueMap!!.put("bps", bps?.let {
                it.formatOptionalDecimals()
            })
            // Map keys repeat the JSON names, including the ones that start with a digit, so
            // callers look up "3mAvgVol" and not a renamed key.
            valueMap!!.put("3mAvgVol", `3mAvgVol`?.let {
                it.formatOptionalDecimals()
            })
            valueMap!!.put("eps", eps?.let {
                it.formatOptionalDecimals()
            })
            valueMap!!.put("roe", roe?.let {
                it.formatOptionalDecimals()
            })
            valueMap!!.put("4wpct", `4wpct`?.let {
                it.formatOptionalDecimals()
            })
            valueMap!!.put("indpb", indpb?.let {
                it.formatOptionalDecimals()
            })
            valueMap!!.put("divYield", divYield?.let {
                it.formatOptionalDecimals()
            })
            valueMap!!.put("52wpct", `52wpct`?.let {
                it.formatOptionalDecimals()
            })
            valueMap!!.put("inddy", inddy?.let {
                it.formatOptionalDecimals()
            })
            valueMap!!.put("indpe", indpe?.let {
                it.formatOptionalDecimals()
            })
            valueMap!!.put("52wLow", `52wLow`?.let {
                it.formatOptionalDecimals()
            })
            valueMap!!.put("pe", pe?.let {
                it.formatOptionalDecimals()
            })
            valueMap!!.put("pb", pb?.let {
                it.formatOptionalDecimals()
            })
            valueMap!!.put("beta", beta?.let {
                it.formatOptionalDecimals()
            })
            valueMap!!.put("lastPrice", lastPrice?.let {
                it.formatOptionalDecimals()
            })
            valueMap!!.put("52wHigh", `52wHigh`?.let {
                it.formatOptionalDecimals()
            })
        }
        // The elvis covers both an unknown key and a stored null, so an unknown key such as "xyz"
        // and a null pe both return "—".
        return valueMap!![key] ?: "\u2014"
    }
}
