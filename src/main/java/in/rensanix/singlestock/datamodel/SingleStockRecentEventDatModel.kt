/*
 * Describes one recent event for a stock as Gson reads it from JSON, and ties it to the
 * recent-events row layout through LayoutProvider.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName
import `in`.rensanix.R
import `in`.rensanix.design.LayoutProvider

data class SingleStockRecentEventDatModel(
        @SerializedName("title")
        val title: String = "",
        @SerializedName("desc")
        val desc: String = "",
        @SerializedName("date")
        val date: String = "",
        @SerializedName("type")
        val type: String = "",
        @SerializedName("subType")
        val subType: String = "—",
        @SerializedName("value")
        val value: String? = "",
        @SerializedName("attachement")
        val attachement: String? = null,
        @SerializedName("ticker")
        val ticker: String? = null
) : LayoutProvider {
    /**
     * This getter has no backing field, so every event reports the same layout and it takes no
     * part in equality.
     */
    override val layoutRes: Int get() = R.layout.recent_events_item_layout

}
