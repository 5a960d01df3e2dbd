/*
 * Holds one peer company parsed from JSON by Gson, with each field bound to the key in its
 * SerializedName annotation, and tells a list which view layout displays it through
 * LayoutProvider.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName
import `in`.rensanix.R
import `in`.rensanix.design.LayoutProvider

data class SingleStockPeer(
    @SerializedName("ticker")
    val ticker: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("sid")
    val sid: String = "",
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("exchange")
    val exchange: String = "",
    @SerializedName("sector")
    val sector: String? = null,
    @SerializedName("ratios")
    val ratios: SingleStockPeerRatio
): LayoutProvider {
    /**
     * Every peer returns the same view-holder layout, so all peer rows share one row design.
     */
    override val layoutRes: Int
        get() = R.layout.stock_peer_viewholder_layout
}
