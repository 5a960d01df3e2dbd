/*
 * Carries one news item about a stock, filled from JSON by Gson, and supplies the layout used to
 * show it through LayoutProvider.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName
import `in`.rensanix.R
import `in`.rensanix.design.LayoutProvider

/**
 * stock is the only property without a default, so code that builds this class must pass a
 * StockInitialPrice.
 */
data class SingleStockNewsDataModel(

        @SerializedName("publisher")
        val publisher: String? = null,

        @SerializedName("link")
        val link: String? = null,

        @SerializedName("date")
        val date: String? = null,

        @SerializedName("headline")
        val headline: String? = null,

        @SerializedName("summary")
        val summary: String? = null,

        @SerializedName("imageUrl")
        val imageUrl: String? = null,

        @SerializedName("status")
        val status: String? = null,

        @SerializedName("stock")
        val stock: StockInitialPrice

) : LayoutProvider {
    /**
     * A getter with no backing field returns the resource id on each read.
     */
    override val layoutRes: Int get() = R.layout.overview_news_viewholder
}
