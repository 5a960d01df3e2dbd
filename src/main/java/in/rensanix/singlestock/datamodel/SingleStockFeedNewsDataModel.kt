/*
 * Models news feed items for a single stock, either an article or a video, that Gson fills from
 * JSON and the app passes between Android components as Parcelables. The sealed parent gives both
 * kinds one shape for the list: an id, a date, a link and a layout resource. Each subclass writes
 * and reads its own fields by hand in a fixed order. Each nullable object or number is preceded by
 * an int flag, 1 for present and 0 for null, so the reader knows whether to read a value.
 */
package `in`.rensanix.singlestock.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.rensanix.R
import `in`.rensanix.common.datamodel.Publisher
import `in`.rensanix.design.LayoutProvider

/** Publisher is @Parcelize: its generated CREATOR is reached through the class at run time. */
@Suppress("UNCHECKED_CAST")
private val publisherCreator =
    Publisher::class.java.getField("CREATOR").get(null) as Parcelable.Creator<Publisher>

/**
 * Because the class is sealed, every when over it below covers both subclasses without an else
 * branch; adding a third subclass forces each getter to handle it.
 */
sealed class SingleStockFeedNewsDataModel : LayoutProvider {

    // Picks the id from whichever subclass this is. The id is asserted non-null, so reading newsId
    // on an item whose JSON had no "_id" throws a NullPointerException.
    val newsId: String
        get() {
            return when (this) {
                is SingleStockNewsArticleModel -> {
                    this.id!!
                }
                is SingleStockNewsVideoModel -> {
                    this.id!!
                }
            }
        }

    // Unlike newsId, this passes null through unchanged.
    val newsDate: String?
        get() {
            return when (this) {
                is SingleStockNewsArticleModel -> {
                    this.date
                }
                is SingleStockNewsVideoModel -> {
                    this.date
                }
            }
        }

    // Returns null when the JSON had no "link" field.
    val newsLink: String?
        get() {
            return when (this) {
                is SingleStockNewsArticleModel -> {
                    this.link
                }
                is SingleStockNewsVideoModel -> {
                    this.link
                }
            }
        }

    // All fields default to null, so Gson can leave out any key and the constructor still works.
    data class SingleStockNewsVideoModel(
            @SerializedName("publisher")
            val publisher: Publisher? = null,

            @SerializedName("title")
            val title: String? = null,

            @SerializedName("feed_type")
            val feedType: String? = null,

            @SerializedName("videoId")
            val videoId: String? = null,

            @SerializedName("link")
            val link: String? = null,

            @SerializedName("description")
            val description: String? = null,

            @SerializedName("duration")
            val duration: Int? = null,

            @SerializedName("date")
            val date: String? = null,

            @SerializedName("image")
            val image: String? = null,

            @SerializedName("stocks")
            val stocks: ArrayList<StocksItem>? = null,

            @SerializedName("stock")
            val stock: StocksItem? = null,

            @SerializedName("video_topics")
            val videoTopics: VideoTopics? = null,

            @SerializedName("tags")
            val tags: List<String>? = null,

            @SerializedName("_id")
            val id: String? = null
    ) : SingleStockFeedNewsDataModel(), Parcelable {

        /**
         * Both subclasses return the same layout resource.
         */
        override val layoutRes: Int get() = R.layout.news_item_layout

        /**
         * The order of the writes below is the wire format; createFromParcel must read in exactly
         * this order, or every later field is read from the wrong bytes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Publisher is written without its class name, so the reader must call the Publisher
            // creator directly.
            if (publisher != null) {
                parcel.writeInt(1)
                publisher.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            // writeString accepts null itself, so strings need no presence flag.
            parcel.writeString(title)
            parcel.writeString(feedType)
            parcel.writeString(videoId)
            parcel.writeString(link)
            parcel.writeString(description)
            // A flag is needed because writeInt cannot hold null. For example, a duration of 90 is
            // written as 1, 90 and a null one as 0.
            if (duration != null) {
                parcel.writeInt(1)
                parcel.writeInt(duration)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(date)
            parcel.writeString(image)
            // Writes the flag, then the size, then each item in order. Two stocks give 1, 2, item,
            // item; an empty list gives 1, 0 and reads back as an empty list, not null.
            if (stocks != null) {
                parcel.writeInt(1)
                parcel.writeInt(stocks.size)
                stocks.forEach { it.writeToParcel(parcel, 0) }
            } else {
                parcel.writeInt(0)
            }
            if (stock != null) {
                parcel.writeInt(1)
                stock.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            if (videoTopics != null) {
                parcel.writeInt(1)
                videoTopics.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            // For a null list, writeStringList writes -1, which createStringArrayList reads back
            // as null.
            parcel.writeStringList(tags)
            parcel.writeString(id)
        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes the static CREATOR field that Android looks up on
         * Parcelable classes.
         */
        companion object CREATOR : Parcelable.Creator<SingleStockNewsVideoModel> {
            /**
             * Kotlin evaluates named arguments in the order they are written, so the order of this
             * argument list is the read order and must match writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): SingleStockNewsVideoModel {
                return SingleStockNewsVideoModel(
                        publisher = if (parcel.readInt() != 0) {
                            // Reads the Publisher fields straight after its flag, mirroring
                            // publisher.writeToParcel.
                            publisherCreator.createFromParcel(parcel)
                        } else null,
                        title = parcel.readString(),
                        feedType = parcel.readString(),
                        videoId = parcel.readString(),
                        link = parcel.readString(),
                        description = parcel.readString(),
                        duration = if (parcel.readInt() != 0) {
                            parcel.readInt()
                        } else null,
                        date = parcel.readString(),
                        image = parcel.readString(),
                        stocks = if (parcel.readInt() != 0) {
                            // The size sets the capacity, and mapTo then reads exactly that many
                            // items one after another.
                            val size = parcel.readInt()
                            val newList = ArrayList<StocksItem>(size)
                            (0 until size).mapTo(newList) { StocksItem.CREATOR.createFromParcel(parcel) }
                            newList
                        } else null,
                        stock = if (parcel.readInt() != 0) {
                            StocksItem.CREATOR.createFromParcel(parcel)
                        } else null,
                        videoTopics = if (parcel.readInt() != 0) {
                            VideoTopics.CREATOR.createFromParcel(parcel)
                        } else null,
                        tags = parcel.createStringArrayList(),
                        id = parcel.readString()
                )
            }

            /**
             * Android uses this to make arrays of this type; every slot starts as null.
             */
            override fun newArray(size: Int): Array<SingleStockNewsVideoModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Has the same layout as the video model but lacks videoId, duration, videoTopics and tags, so
    // its parcel format is shorter and not interchangeable with the video one.
    data class SingleStockNewsArticleModel(

            @SerializedName("publisher")
            val publisher: Publisher? = null,

            @SerializedName("title")
            val title: String? = null,

            @SerializedName("feed_type")
            val feedType: String? = null,

            @SerializedName("link")
            val link: String? = null,

            @SerializedName("description")
            val description: String? = null,

            @SerializedName("date")
            val date: String? = null,

            @SerializedName("image")
            val image: String? = null,

            @SerializedName("stocks")
            val stocks: ArrayList<StocksItem>? = null,

            @SerializedName("stock")
            val stock: StocksItem? = null,

            @SerializedName("_id")
            val id: String? = null

    ) : SingleStockFeedNewsDataModel(), Parcelable {

        /**
         * Uses the same item layout as videos.
         */
        override val layoutRes: Int get() = R.layout.news_item_layout

        companion object CREATOR : Parcelable.Creator<SingleStockNewsArticleModel> {
            /**
             * Reads publisher, title, feedType, link, description, date, image, stocks, stock and
             * id, which matches the order in writeToParcel below.
             */
            override fun createFromParcel(parcel: Parcel): SingleStockNewsArticleModel {
                return SingleStockNewsArticleModel(
                        publisher = if (parcel.readInt() != 0) {
                            publisherCreator.createFromParcel(parcel)
                        } else null,
                        title = parcel.readString(),
                        feedType = parcel.readString(),
                        link = parcel.readString(),
                        description = parcel.readString(),
                        date = parcel.readString(),
                        image = parcel.readString(),
                        stocks = if (parcel.readInt() != 0) {
                            // Reads the size that followed the presence flag, then that many
                            // StocksItem records.
                            val size = parcel.readInt()
                            val newList = ArrayList<StocksItem>(size)
                            (0 until size).mapTo(newList) { StocksItem.CREATOR.createFromParcel(parcel) }
                            newList
                        } else null,
                        stock = if (parcel.readInt() != 0) {
                            StocksItem.CREATOR.createFromParcel(parcel)
                        } else null,
                        id = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SingleStockNewsArticleModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * A null publisher, stocks or stock writes only a 0 flag. A present one writes 1 and then
         * its data, and for stocks the size comes before the items.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (publisher != null) {
                parcel.writeInt(1)
                publisher.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(title)
            parcel.writeString(feedType)
            parcel.writeString(link)
            parcel.writeString(description)
            parcel.writeString(date)
            parcel.writeString(image)
            if (stocks != null) {
                parcel.writeInt(1)
                parcel.writeInt(stocks.size)
                stocks.forEach { it.writeToParcel(parcel, 0) }
            } else {
                parcel.writeInt(0)
            }
            if (stock != null) {
                parcel.writeInt(1)
                stock.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            // The id comes last in both formats, so it is read only after every earlier field has
            // been read in full.
            parcel.writeString(id)
        }
    }
}
