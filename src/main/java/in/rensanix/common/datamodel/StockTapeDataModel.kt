/*
 * An item pairing an sid and a ticker with an optional quote, shown with the stock_tape_item
 * layout and serializable to JSON.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass
import `in`.rensanix.common.R
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.ttsocket.models.SingleStockQuote

@JsonClass(generateAdapter = true)
data class StockTapeDataModel(
    val sid: String,
    val ticker: String,
    val quote: SingleStockQuote? = null
) : BaseViewModel {
    override val layoutRes: Int
        get() = R.layout.stock_tape_item
}
