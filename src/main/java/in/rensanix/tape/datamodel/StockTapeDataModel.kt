/*
 * Serializable entry for the stock tape that pairs a sid and ticker with an optional quote, and
 * gives through LayoutProvider the row layout it renders with.
 */
package `in`.rensanix.tape.datamodel

import com.google.gson.annotations.SerializedName
import `in`.rensanix.R
import `in`.rensanix.design.LayoutProvider
import `in`.rensanix.singlestock.datamodel.SingleStockQuote

data class StockTapeDataModel(
    @SerializedName("sid") val sid: String,
    @SerializedName("ticker") val ticker: String,
    @SerializedName("quote") val quote: SingleStockQuote? =null
) : LayoutProvider {
    override val layoutRes: Int get() = R.layout.tape_item_layout
}
