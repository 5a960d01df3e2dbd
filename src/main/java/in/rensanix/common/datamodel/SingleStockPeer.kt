/*
 * Holds one peer stock's JSON fields and, as a BaseViewModel, names the layout that displays it;
 * only ratios lacks a default, so it must appear in JSON.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass
import `in`.rensanix.common.R
import `in`.rensanix.design.BaseViewModel

@JsonClass(generateAdapter = true)
data class SingleStockPeer(
    val ticker: String = "",
    val name: String = "",
    val sid: String = "",
    val description: String? = null,
    val exchange: String = "",
    val sector: String? = null,
    val ratios: SingleStockPeerRatio
) : BaseViewModel {
    override val layoutRes: Int
        get() = R.layout.stock_peer_viewholder_layout
}
