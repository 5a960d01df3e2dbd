/*
 * Holds one stock entry parsed from JSON and passed between Android components as a Parcelable;
 * stockName picks its display label.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class StocksItem(
        @Json(name = "sid")
        val sid: String? = null,
        @Json(name = "initialPrice")
        val initialPrice: Double? = null,

        @Json(name = "tickerName")
        var tickerName: String = ""
): Parcelable {
    val stockName: String
        get() {
            // Uses sid when tickerName is empty, and throws if sid is then null.
            return if(tickerName.isEmpty()) sid!! else tickerName
        }

}
