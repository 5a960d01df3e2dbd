/*
 * Converts SearchResponseStockQuote objects to and from JSON objects with Moshi. fromJson matches
 * each field name by its position in options and records in mask0 which fields that have defaults
 * were present. It then builds the object either directly or through a reflective defaults
 * constructor, which is cached in constructorRef. toJson writes all eight fields in a fixed order,
 * using the same per-type adapters that are built once in the constructor.
 */
package `in`.rensanix.common.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SearchResponseStockQuoteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResponseStockQuote>() {
  /**
   * selectName returns the index of the matched name in this list, so the when branches in
   * fromJson depend on this exact order; it returns -1 when no name matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("volume", "date", "high", "low",
      "price", "change", "close", "sid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "volume")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "date")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "high")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "change")

  @Volatile
  private var constructorRef: Constructor<SearchResponseStockQuote>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SearchResponseStockQuote").append(')')
  }

  override fun fromJson(reader: JsonReader): SearchResponseStockQuote {
    // All bits start set; a bit that is still set tells the defaults constructor to use the
    // declared default for that parameter position.
    var mask0 = -1
    var volume: Int? = null
    var date: String? = null
    // These 0.0 placeholders are used only when their mask bit has been cleared, so 0.0 reaches
    // the object only if the JSON sent it.
    var high: Double? = 0.0
    var low: Double? = 0.0
    var price: Double? = 0.0
    var change: String? = null
    var close: Double? = 0.0
    var sid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> volume = nullableIntAdapter.fromJson(reader)
        1 -> date = nullableStringAdapter.fromJson(reader)
        2 -> {
          // A JSON null throws here instead of being stored; clearing bit 2, which is high's
          // parameter index, marks high as supplied.
          high = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("high", "high", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          low = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("low", "low",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
              "price", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          change = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change",
              "change", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          close = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("close",
              "close", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> sid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff83 is -1 with bits 2 through 6 cleared, meaning high, low, price, change and close
    // were all read; volume, date and sid have no mask bits checked here.
    if (mask0 == 0xffffff83.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SearchResponseStockQuote(
          volume = volume,
          date = date,
          high = high!!,
          low = low!!,
          price = price!!,
          change = change as String,
          close = close!!,
          sid = sid
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    val localConstructor: Constructor<SearchResponseStockQuote> = this.constructorRef ?:
        SearchResponseStockQuote::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
        Double::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // For JSON that contains only high and price, mask0 is 0xffffffeb, so this path runs and low,
    // change and close take their defaults.
    return localConstructor.newInstance(
        volume,
        date,
        high,
        low,
        price,
        change,
        close,
        sid,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchResponseStockQuote?) {
    // A null value throws instead of being written as JSON null; wrapping the adapter with
    // nullSafe() permits null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("volume")
    nullableIntAdapter.toJson(writer, value_.volume)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("high")
    doubleAdapter.toJson(writer, value_.high)
    writer.name("low")
    doubleAdapter.toJson(writer, value_.low)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("change")
    stringAdapter.toJson(writer, value_.change)
    writer.name("close")
    doubleAdapter.toJson(writer, value_.close)
    writer.name("sid")
    nullableStringAdapter.toJson(writer, value_.sid)
    writer.endObject()
  }
}
