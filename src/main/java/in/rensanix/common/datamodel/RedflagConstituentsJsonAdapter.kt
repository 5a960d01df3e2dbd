/*
 * Converts RedflagConstituents to and from JSON objects with Moshi. fromJson reads the field names
 * in any order and skips unknown ones. It records in a bitmask which of the five fields appeared.
 * It then builds the object directly when all five appeared, or through the Kotlin defaults
 * constructor otherwise. toJson writes the five fields in a fixed order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RedflagConstituentsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RedflagConstituents>() {
  /**
   * Each name's index here is both its case number in fromJson's when and its bit position in
   * mask0, so reordering names means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sid", "ticker", "name", "count",
      "weight")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "sid")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "weight")

  /**
   * The defaults constructor is looked up by reflection the first time it is needed and kept for
   * reuse; volatile lets other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<RedflagConstituents>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RedflagConstituents").append(')')
  }

  override fun fromJson(reader: JsonReader): RedflagConstituents {
    var sid: String? = null
    var ticker: String? = null
    var name: String? = null
    var count: String? = null
    var weight: Double? = null
    // All bits start set, and reading a field clears its own bit, so any bit still set marks a
    // field absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          sid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          ticker = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          count = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          weight = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFE0 is -1 with the low five bits cleared, which means all five fields were present,
    // so the primary constructor gets every value as read.
    if (mask0 == 0xFFFFFFE0.toInt()) {
      return RedflagConstituents(
          sid = sid,
          ticker = ticker,
          name = name,
          count = count,
          weight = weight
      )
    } else {
      // Here some field was missing. For example, JSON with only sid and weight leaves mask0 at
      // 0xFFFFFFEE, with the bits for ticker, name and count still set, so the defaults
      // constructor uses their declared defaults.
      val localConstructor: Constructor<RedflagConstituents> = constructorRef ?:
          RedflagConstituents::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Double::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      // The mask tells the synthetic constructor which parameters to replace with defaults; the
      // trailing null fills its marker parameter.
      val instance = localConstructor.newInstance(
          sid,
          ticker,
          name,
          count,
          weight,
          mask0,
          null
      )
      return instance
    }
  }

  override fun toJson(writer: JsonWriter, value_: RedflagConstituents?) {
    // A null value is rejected rather than written; callers that need null output must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sid")
    nullableStringAdapter.toJson(writer, value_.sid)
    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value_.ticker)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("count")
    nullableStringAdapter.toJson(writer, value_.count)
    writer.name("weight")
    nullableDoubleAdapter.toJson(writer, value_.weight)
    writer.endObject()
  }
}
