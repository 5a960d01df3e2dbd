/*
 * Reads and writes SingleStockForecast as a JSON object with keys upside, 12mEpsg and estrvng.
 * fromJson matches each name against a prebuilt options table, stores the value in one of three
 * locals and builds the object after endObject. toJson writes the same three keys in fixed order.
 * One nullable Double adapter from the Moshi instance serves all three fields.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SingleStockForecastJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SingleStockForecast>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is upside, 1 is 12mEpsg, 2 is
   * estrvng.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("upside", "12mEpsg",
      "estrvng")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "upside")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SingleStockForecast").append(')')
  }

  override fun fromJson(reader: JsonReader): SingleStockForecast {
    var upside: Double? = null
    var _12mEpsg: Double? = null
    var estrvng: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key seen twice keeps its last value, and a missing key leaves its field null.
        0 -> upside = nullableDoubleAdapter.fromJson(reader)
        1 -> _12mEpsg = nullableDoubleAdapter.fromJson(reader)
        2 -> estrvng = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SingleStockForecast(
      upside = upside,
      `12mEpsg` = _12mEpsg,
      estrvng = estrvng
    )
  }

  override fun toJson(writer: JsonWriter, value_: SingleStockForecast?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("upside")
    nullableDoubleAdapter.toJson(writer, value_.upside)
    writer.name("12mEpsg")
    nullableDoubleAdapter.toJson(writer, value_.`12mEpsg`)
    writer.name("estrvng")
    nullableDoubleAdapter.toJson(writer, value_.estrvng)
    writer.endObject()
  }
}
