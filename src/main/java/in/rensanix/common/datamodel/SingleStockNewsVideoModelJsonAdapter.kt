/*
 * Converts SingleStockNewsVideoModel to and from JSON with Moshi, handing each property to a
 * nested adapter obtained from the Moshi instance at construction. Reading walks the object once,
 * stores each recognised value in a local variable and clears that property's bit in an int mask,
 * while unknown names are skipped. When the object ends, the mask picks between the plain
 * constructor, used only when all fourteen names appeared, and the Kotlin defaults constructor,
 * which is found by reflection and cached in a volatile field. Writing emits every property in a
 * fixed order and rejects a null model.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SingleStockNewsVideoModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SingleStockNewsVideoModel>() {
    /**
     * Positions in this table are the indexes selectName returns in fromJson, so reordering it
     * means renumbering the when branches and their mask bits; feed_type, video_topics and _id
     * differ from the Kotlin property names they fill.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("publisher",
            "title", "feed_type", "videoId", "link", "description", "duration", "date", "image",
            "stocks", "stock", "video_topics", "tags", "_id")

    private val nullablePublisherAdapter: JsonAdapter<Publisher?> =
            moshi.adapter(Publisher::class.java, emptySet(), "publisher")

    /**
     * One String adapter is shared by all eight string properties: title, feedType, videoId, link,
     * description, date, image and id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Uses the boxed Integer class so the adapter matches the nullable Int? property and the
     * Integer parameter expected by the defaults constructor.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")

    private val nullableArrayListOfStocksItemAdapter:
            JsonAdapter<ArrayList<StocksItem>?> =
            moshi.adapter(Types.newParameterizedType(ArrayList::class.java, StocksItem::class.java),
                    emptySet(), "stocks")

    private val nullableStocksItemAdapter: JsonAdapter<StocksItem?> =
            moshi.adapter(StocksItem::class.java, emptySet(), "stock")

    private val nullableVideoTopicsAdapter: JsonAdapter<VideoTopics?> =
            moshi.adapter(VideoTopics::class.java, emptySet(), "videoTopics")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                    "tags")

    /**
     * Holds the reflective defaults constructor after its first lookup; volatile makes the stored
     * reference visible across threads, and two threads racing here only look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<SingleStockNewsVideoModel>? = null

    override fun toString(): String = StringBuilder(47)
            .append("GeneratedJsonAdapter(").append("SingleStockNewsVideoModel").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): SingleStockNewsVideoModel {
        var publisher: Publisher? = null
        var title: String? = null
        var feedType: String? = null
        var videoId: String? = null
        var link: String? = null
        var description: String? = null
        var duration: Int? = null
        var date: String? = null
        var image: String? = null
        var stocks: ArrayList<StocksItem>? = null
        var stock: StocksItem? = null
        var videoTopics: VideoTopics? = null
        var tags: List<String?>? = null
        var id: String? = null
        // Starts with all 32 bits set, and bit n is cleared when option n is read; for example, an
        // object holding only title and _id clears bits 1 and 13, leaving 0xFFFFDFFD.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, and its bit is already clear; an
            // explicit JSON null still clears the bit, so that property receives null rather than
            // its declared default.
            when (reader.selectName(options)) {
                0 -> {
                    publisher = nullablePublisherAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111111111111110.toInt()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111111111111101.toInt()
                }
                2 -> {
                    feedType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111111111111011.toInt()
                }
                3 -> {
                    videoId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111111111110111.toInt()
                }
                4 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111111111101111.toInt()
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111111111011111.toInt()
                }
                6 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111111110111111.toInt()
                }
                7 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111111101111111.toInt()
                }
                8 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111111011111111.toInt()
                }
                9 -> {
                    stocks = nullableArrayListOfStocksItemAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111110111111111.toInt()
                }
                10 -> {
                    stock = nullableStocksItemAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111101111111111.toInt()
                }
                11 -> {
                    videoTopics = nullableVideoTopicsAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111011111111111.toInt()
                }
                12 -> {
                    tags = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111110111111111111.toInt()
                }
                13 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111101111111111111.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constant has bits 0 to 13 clear and the rest set, so it matches only when every one
        // of the fourteen names was read.
        return if (mask == 0b11111111111111111100000000000000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SingleStockNewsVideoModel(
                publisher = publisher,
                title = title,
                feedType = feedType,
                videoId = videoId,
                link = link,
                description = description,
                duration = duration,
                date = date,
                image = image,
                stocks = stocks,
                stock = stock,
                videoTopics = videoTopics,
                tags = tags,
                id = id
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SingleStockNewsVideoModel> = this.constructorRef ?:
                    SingleStockNewsVideoModel::class.java.getDeclaredConstructor(Publisher::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, ArrayList::class.java, StocksItem::class.java,
                    VideoTopics::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The defaults constructor takes the mask after the fourteen values: each set bit
            // makes that parameter use its declared default and ignore the null passed from the
            // local variable, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                publisher,
                title,
                feedType,
                videoId,
                link,
                description,
                duration,
                date,
                image,
                stocks,
                stock,
                videoTopics,
                tags,
                id,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * This adapter does not accept a null model itself, so callers that need null must wrap it
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SingleStockNewsVideoModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written whether null or not, under the same JSON names that fromJson
        // matches, so this adapter's output reads back through the same option table.
        writer.name("publisher")
        nullablePublisherAdapter.toJson(writer, value_.publisher)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("feed_type")
        nullableStringAdapter.toJson(writer, value_.feedType)
        writer.name("videoId")
        nullableStringAdapter.toJson(writer, value_.videoId)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("stocks")
        nullableArrayListOfStocksItemAdapter.toJson(writer, value_.stocks)
        writer.name("stock")
        nullableStocksItemAdapter.toJson(writer, value_.stock)
        writer.name("video_topics")
        nullableVideoTopicsAdapter.toJson(writer, value_.videoTopics)
        writer.name("tags")
        nullableListOfNullableStringAdapter.toJson(writer, value_.tags)
        writer.name("_id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
