/*
 * Converts MarketCap to and from a JSON object with the keys today and total, delegating each list
 * and its elements to adapters that Moshi supplies. fromJson accepts the keys in either order and
 * skips unknown ones. It throws when a key holds JSON null or is missing once the object has
 * closed.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MarketCapJsonAdapter(moshi: Moshi) : JsonAdapter<MarketCap>() {
  /**
   * Index 0 is today and 1 is total, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("today", "total")

  /**
   * The parameterized List<Today> type makes Moshi return an adapter that reads a JSON array
   * element by element.
   */
  private val listOfTodayAdapter: JsonAdapter<List<Today>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Today::class.java), emptySet(),
            "today")

  private val listOfTotalAdapter: JsonAdapter<List<Total>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Total::class.java), emptySet(),
            "total")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MarketCap").append(')') }

  override fun fromJson(reader: JsonReader): MarketCap {
    // Null here after the loop means the key was absent, which is reported separately from an
    // explicit JSON null.
    var today: List<Today>? = null
    var total: List<Total>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later list replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
            today = listOfTodayAdapter.fromJson(reader)
            if (today == null) {
                throw Util.unexpectedNull("today", "today", reader)
            }}
        1 -> {
            total = listOfTotalAdapter.fromJson(reader)
            if (total == null) {
                throw Util.unexpectedNull("total", "total", reader)
            }}
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any value under an unknown key, nested or not, is consumed so that reading stays
          // aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array is accepted for either list; only absence or null fails.
    return MarketCap(
        today = today ?: throw Util.missingProperty("today", "today", reader),
        total = total ?: throw Util.missingProperty("total", "total", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MarketCap?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // today is always written before total.
    writer.beginObject()
    writer.name("today")
    listOfTodayAdapter.toJson(writer, value_.today)
    writer.name("total")
    listOfTotalAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
