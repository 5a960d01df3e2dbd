/*
 * Holds three forecast figures that Gson parses from the keys upside, 12mEpsg and estrvng.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class SingleStockForecast(
        @SerializedName("upside")
        val upside: Double,
        @SerializedName("12mEpsg")
        val `12mEpsg`: Double,
        @SerializedName("estrvng")
        val estrvng: Double
)
