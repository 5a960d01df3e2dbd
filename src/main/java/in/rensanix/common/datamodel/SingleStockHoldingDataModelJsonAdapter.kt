/*
 * Reads and writes SingleStockHoldingDataModel as a JSON object with keys date and data. fromJson
 * fills two locals while scanning names and skips unknown ones. After endObject it checks that
 * date was present. toJson writes both keys in order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SingleStockHoldingDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SingleStockHoldingDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")

  private val nullableStockShareHoldingDataAdapter: JsonAdapter<StockShareHoldingData?> =
      moshi.adapter(StockShareHoldingData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SingleStockHoldingDataModel").append(')')
  }

  override fun fromJson(reader: JsonReader): SingleStockHoldingDataModel {
    var date: String? = null
    var data: StockShareHoldingData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for date fails here with unexpectedNull, whereas an absent date
        // key fails later with missingProperty.
        0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        // data may be null or absent, and either way the model gets null.
        1 -> data = nullableStockShareHoldingDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SingleStockHoldingDataModel(
      date = date ?: throw Util.missingProperty("date", "date", reader),
      data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: SingleStockHoldingDataModel?) {
    // A null model throws rather than writing JSON null; callers who need that wrap the adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("data")
    nullableStockShareHoldingDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
