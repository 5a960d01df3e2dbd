/*
 * Converts SingleStockNewsArticleModel to and from a JSON object with Moshi. fromJson matches each
 * key against options by index, hands the value to the nested adapter for its type, and clears
 * that key's bit in mask0. After the object closes, the mask chooses between the primary
 * constructor and a reflective default-arguments constructor, which is looked up once and kept in
 * constructorRef. toJson writes all ten keys in a fixed order and leaves null handling to the
 * writer's settings. The nested adapters are fetched from the Moshi instance once, when this
 * adapter is built.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SingleStockNewsArticleModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SingleStockNewsArticleModel>() {
  /**
   * The position of each name is the index selectName returns and the bit it clears in mask0, so
   * "publisher" is bit 0 and "_id" is bit 9; reordering names means renumbering the when branches
   * and masks with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("publisher", "title", "feed_type", "link",
      "description", "date", "image", "stocks", "stock", "_id")

  private val nullablePublisherAdapter: JsonAdapter<Publisher?> =
      moshi.adapter(Publisher::class.java, emptySet(), "publisher")

  /**
   * One String? adapter is shared by all seven string-valued keys: title, feed_type, link,
   * description, date, image and _id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The parameterized List type makes Moshi resolve an element adapter for StocksItem instead of
   * treating the list as raw.
   */
  private val nullableListOfStocksItemAdapter: JsonAdapter<List<StocksItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StocksItem::class.java), emptySet(), "stocks")

  private val nullableStocksItemAdapter: JsonAdapter<StocksItem?> =
      moshi.adapter(StocksItem::class.java, emptySet(), "stock")

  @Volatile
  private var constructorRef: Constructor<SingleStockNewsArticleModel>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SingleStockNewsArticleModel").append(')')
  }

  override fun fromJson(reader: JsonReader): SingleStockNewsArticleModel {
    reader.beginObject()
    // All 32 bits start set; a bit still set after the loop means that key never appeared and the
    // property should take its declared default.
    var mask0 = -1
    var publisher: Publisher? = null
    var title: String? = null
    var feedType: String? = null
    var link: String? = null
    var description: String? = null
    var date: String? = null
    var image: String? = null
    var stocks: List<StocksItem>? = null
    var stock: StocksItem? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields in the payload do
          // not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is assigned as null and still clears the bit, so an explicit null
          // overrides the default while an absent key does not.
          publisher = nullablePublisherAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          feedType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          stocks = nullableListOfStocksItemAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          stock = nullableStocksItemAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the primary constructor can be used directly.
    if (mask0 == -1024) {
      return SingleStockNewsArticleModel(
          publisher,
          title,
          feedType,
          link,
          description,
          date,
          image,
          stocks,
          stock,
          id
      )
    }
    // The signature lists the ten property types followed by an int mask and the
    // default-constructor marker, matching Kotlin's synthetic constructor for default arguments.
    val localConstructor = this.constructorRef ?:
        SingleStockNewsArticleModel::class.java.getDeclaredConstructor(Publisher::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, List::class.java, StocksItem::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Parameters whose bit is still set in mask0 receive the class's defaults in place of the null
    // locals passed here; the trailing null fills the marker slot.
    val localNewInstance = localConstructor.newInstance(
        publisher,
        title,
        feedType,
        link,
        description,
        date,
        image,
        stocks,
        stock,
        id,
        mask0,
        null
    )
    return localNewInstance
  }

  override fun toJson(writer: JsonWriter, value_: SingleStockNewsArticleModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Property names map back to their JSON keys here, feedType to "feed_type" and id to "_id",
    // mirroring the names in options.
    writer.beginObject()
    writer.name("publisher")
    nullablePublisherAdapter.toJson(writer, value_.publisher)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("feed_type")
    nullableStringAdapter.toJson(writer, value_.feedType)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("stocks")
    nullableListOfStocksItemAdapter.toJson(writer, value_.stocks)
    writer.name("stock")
    nullableStocksItemAdapter.toJson(writer, value_.stock)
    writer.name("_id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
