/*
 * Carries high and low doubles, time and sid strings, and flp and llp doubles, each mapped from
 * the JSON key of the same name.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class StockHlrDataModel(

    @SerializedName("high")
    val high: Double,

    @SerializedName("low")
    val low: Double,

    @SerializedName("time")
    val time: String,

    @SerializedName("sid")
    val sid: String,

    @SerializedName("flp")
    val flp: Double,

    @SerializedName("llp")
    val llp: Double
)
