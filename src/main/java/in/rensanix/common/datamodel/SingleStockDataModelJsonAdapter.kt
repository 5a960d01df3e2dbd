/*
 * Converts SingleStockDataModel to and from a JSON object with keys sid and stock, and hands the
 * stock value to whatever adapter Moshi supplies for SingleStock. fromJson accepts keys in any
 * order and ignores unknown ones. Both keys are required and non-null, so reading fails on either
 * a JSON null or an absent key.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class SingleStockDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SingleStockDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sid", "stock")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sid")

  private val singleStockAdapter: JsonAdapter<SingleStock> = moshi.adapter(SingleStock::class.java,
      emptySet(), "stock")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SingleStockDataModel").append(')') }

  override fun fromJson(reader: JsonReader): SingleStockDataModel {
    var sid: String? = null
    var stock: SingleStock? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present null throws unexpectedNull here, while a missing key is caught after the
        // object ends by missingProperty.
        0 -> sid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sid", "sid", reader)
        1 -> stock = singleStockAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stock",
            "stock", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No defaults exist, so the constructor is called directly. If a key appears twice, the later
    // value simply overwrites the earlier one.
    return SingleStockDataModel(
        sid = sid ?: throw Util.missingProperty("sid", "sid", reader),
        stock = stock ?: throw Util.missingProperty("stock", "stock", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SingleStockDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sid")
    stringAdapter.toJson(writer, value_.sid)
    writer.name("stock")
    singleStockAdapter.toJson(writer, value_.stock)
    writer.endObject()
  }
}
