/*
 * Converts SingleStockQuote objects to and from JSON objects with Moshi, using one shared adapter
 * per field type. fromJson walks the object's keys and matches each against the options list by
 * index. It holds each value in a nullable local and builds the quote only after endObject, so a
 * missing key fails only once the whole object has been read. toJson writes all eight fields in a
 * fixed order and rejects a null quote.
 */
package `in`.rensanix.ttsocket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SingleStockQuoteJsonAdapter(moshi: Moshi) : JsonAdapter<SingleStockQuote>() {
  /**
   * The index of each name here is what the when branches in fromJson match on, from volume as 0
   * to sid as 7; reordering names without renumbering the branches would store values in the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("volume", "date", "high", "low",
      "price", "change", "close", "sid")

  /**
   * volume is the only Int field, so this adapter is used for it alone.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "volume")

  /**
   * Shared by date, change and sid.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "date")

  /**
   * Shared by high, low, price and close.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "high")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SingleStockQuote").append(')') }

  public override fun fromJson(reader: JsonReader): SingleStockQuote {
    var volume: Int? = null
    var date: String? = null
    var high: Double? = null
    var low: Double? = null
    var price: Double? = null
    var change: String? = null
    var close: Double? = null
    var sid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unlisted key; an explicit JSON
      // null for a listed key throws unexpectedNull at once, unlike an absent key.
      when (reader.selectName(options)) {
        0 -> volume = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volume", "volume",
            reader)
        1 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        2 -> high = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("high", "high",
            reader)
        3 -> low = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("low", "low",
            reader)
        4 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        5 -> change = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change", "change",
            reader)
        6 -> close = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("close", "close",
            reader)
        7 -> sid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sid", "sid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader on the next key; without it the value
          // would be read as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so an object holding only volume, date and high throws
    // missingProperty for low.
    return SingleStockQuote(
        volume = volume ?: throw Util.missingProperty("volume", "volume", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        high = high ?: throw Util.missingProperty("high", "high", reader),
        low = low ?: throw Util.missingProperty("low", "low", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        change = change ?: throw Util.missingProperty("change", "change", reader),
        close = close ?: throw Util.missingProperty("close", "close", reader),
        sid = sid ?: throw Util.missingProperty("sid", "sid", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SingleStockQuote?) {
    // A null quote cannot be written as JSON null here; only the nullSafe wrapper produces that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("volume")
    intAdapter.toJson(writer, value_.volume)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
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
    stringAdapter.toJson(writer, value_.sid)
    writer.endObject()
  }
}
