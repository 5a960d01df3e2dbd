/*
 * Reads and writes SingleStockNewsDataModel JSON objects through Moshi. The seven string keys
 * share one nullable adapter and may be absent or null, while "stock" must be present and non-null
 * or fromJson throws. Each optional key that is read clears its bit in mask0, and after endObject
 * the mask decides between the primary constructor and a reflective default-arguments constructor
 * cached in constructorRef. toJson writes all eight keys in a fixed order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SingleStockNewsDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SingleStockNewsDataModel>() {
  /**
   * Indices 0 to 6 double as the mask bits of the optional string properties; "stock" at index 7
   * has no default, so it clears no bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("publisher", "link", "date", "headline", "summary",
      "imageUrl", "status", "stock")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "publisher")

  /**
   * Although typed non-null, this adapter can still return null for a JSON null, which is why
   * fromJson checks its result.
   */
  private val stockInitialPriceAdapter: JsonAdapter<StockInitialPrice> =
      moshi.adapter(StockInitialPrice::class.java, emptySet(), "stock")

  @Volatile
  private var constructorRef: Constructor<SingleStockNewsDataModel>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SingleStockNewsDataModel").append(')')
  }

  override fun fromJson(reader: JsonReader): SingleStockNewsDataModel {
    reader.beginObject()
    var mask0 = -1
    var publisher: String? = null
    var link: String? = null
    var date: String? = null
    var headline: String? = null
    var summary: String? = null
    var imageUrl: String? = null
    var status: String? = null
    var stock: StockInitialPrice? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          publisher = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          headline = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          summary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          // A literal null for "stock" fails right away with the key name and reader path, rather
          // than waiting for the missing-property check.
          stock = stockInitialPriceAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("stock", "stock", reader)
        }
      }
    }
    reader.endObject()
    val localStock = stock
    // Every defaulted property was read, so the primary constructor can be used directly.
    if (mask0 == -128) {
      return SingleStockNewsDataModel(
          publisher,
          link,
          date,
          headline,
          summary,
          imageUrl,
          status,
          localStock ?: throw Util.missingProperty("stock", "stock", reader)
      )
    }
    // The parameter list is the eight property types plus the int default mask and the marker
    // type, in that order, matching Kotlin's synthetic default-arguments constructor.
    val localConstructor: Constructor<SingleStockNewsDataModel> = this.constructorRef ?:
        SingleStockNewsDataModel::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, StockInitialPrice::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    val localNewInstance = localConstructor.newInstance(
        publisher,
        link,
        date,
        headline,
        summary,
        imageUrl,
        status,
        localStock ?: throw Util.missingProperty("stock", "stock", reader),
        mask0,
        null
    )
    return localNewInstance
  }

  override fun toJson(writer: JsonWriter, value_: SingleStockNewsDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("publisher")
    nullableStringAdapter.toJson(writer, value_.publisher)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value_.headline)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value_.summary)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("stock")
    // value_.stock is non-null by its declared type, so the non-null adapter always receives an
    // object to write.
    stockInitialPriceAdapter.toJson(writer, value_.stock)
    writer.endObject()
  }
}
