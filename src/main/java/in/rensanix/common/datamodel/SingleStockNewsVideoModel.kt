/*
 * Describes one news video in a stock's feed. Moshi reads it from JSON, with each property matched
 * to its key by @Json, and Parcelize lets it travel in bundles. Every property is nullable with a
 * null default, so an object missing some or all of its keys still parses. It can carry both a
 * list of stocks and a single stock. For Parcelize to compile, each nested type must be
 * parcelable.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.rensanix.common.R
import kotlinx.parcelize.Parcelize

/**
 * A news video of a stock's feed; drawn with the same row as an article.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SingleStockNewsVideoModel(
        @Json(name = "publisher")
        val publisher: Publisher? = null,

        @Json(name = "title")
        val title: String? = null,

        @Json(name = "feed_type")
        val feedType: String? = null,

        @Json(name = "videoId")
        val videoId: String? = null,

        @Json(name = "link")
        val link: String? = null,

        @Json(name = "description")
        val description: String? = null,

        @Json(name = "duration")
        val duration: Int? = null,

        @Json(name = "date")
        val date: String? = null,

        @Json(name = "image")
        val image: String? = null,

        @Json(name = "stocks")
        val stocks: ArrayList<StocksItem>? = null,

        @Json(name = "stock")
        val stock: StocksItem? = null,

        @Json(name = "video_topics")
        val videoTopics: VideoTopics? = null,

        @Json(name = "tags")
        val tags: List<String?>? = null,

        @Json(name = "_id")
        val id: String? = null
) : SingleStockFeedNewsDataModel(), Parcelable {

    override val layoutRes: Int
        get() = R.layout.news_item_layout
}
