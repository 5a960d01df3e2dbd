/*
 * Reads and writes the gic object, whose only known key is "sector". fromJson reads the "sector"
 * value and skips any other key, and toJson writes the "sector" key back.
 */
package `in`.rensanix.common.stockwidget.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockWidgetEquityGicDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockWidgetEquityGicDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sector")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sector")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("StockWidgetEquityGicDataModel").append(')')
    }

  override fun fromJson(reader: JsonReader): StockWidgetEquityGicDataModel {
    var sector: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null or absent "sector" leaves sector null, and if the key repeats, the last value
        // wins.
        0 -> sector = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StockWidgetEquityGicDataModel(
        sector = sector
    )
  }

  override fun toJson(writer: JsonWriter, value_: StockWidgetEquityGicDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sector")
    // With a null sector, the writer's serializeNulls setting decides whether the key and a null
    // appear.
    nullableStringAdapter.toJson(writer, value_.sector)
    writer.endObject()
  }
}
