/*
 * Holds one news article parsed from JSON keys such as publisher, feed_type and _id. Every
 * property is nullable and defaults to null, so any key may be missing. @Parcelize makes it
 * Parcelable for Android bundles, and as a SingleStockFeedNewsDataModel it supplies the layout
 * used to show it.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.rensanix.common.R
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SingleStockNewsArticleModel(
        @Json(name = "publisher")
        val publisher: Publisher? = null,

        @Json(name = "title")
        val title: String? = null,

        @Json(name = "feed_type")
        val feedType: String? = null,

        @Json(name = "link")
        val link: String? = null,

        @Json(name = "description")
        val description: String? = null,

        @Json(name = "date")
        val date: String? = null,

        @Json(name = "image")
        val image: String? = null,

        @Json(name = "stocks")
        val stocks: List<StocksItem>? = null,

        @Json(name = "stock")
        val stock: StocksItem? = null,

        @Json(name = "_id")
        val id: String? = null
) : SingleStockFeedNewsDataModel(), Parcelable {

    /**
     * This returns the same news item layout for every article, whatever its content.
     */
    override val layoutRes: Int
        get() = R.layout.news_item_layout
}
