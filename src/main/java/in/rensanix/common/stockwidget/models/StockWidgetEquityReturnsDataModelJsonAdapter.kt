/*
 * Reads and writes StockWidgetEquityReturnsDataModel as a JSON object with keys "1y" and "1m",
 * routing both through a single nullable Double adapter. An absent key and an explicit null both
 * end as null, so reading never fails over a missing field. Writing emits both keys in a fixed
 * order.
 */
package `in`.rensanix.common.stockwidget.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockWidgetEquityReturnsDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<StockWidgetEquityReturnsDataModel>() {

  private val options =

    JsonReader.Options.of("1y", "1m")

  /**
   * Boxed Double type, so the adapter can return null; this one instance serves both keys.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =

    moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "1y")

  override fun toString(): String {
    val string = StringBuilder(55).append("GeneratedJsonAdapter(").append("StockWidgetEquityReturnsDataModel")
            .append(')')

    val toString = string.toString()
    return toString
  }

  override fun fromJson(reader: JsonReader): StockWidgetEquityReturnsDataModel {
    var _1y: Double? = null
    var _1m: Double? = null

    reader.beginObject()
    // Unknown keys are skipped, and a repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> _1y = nullableDoubleAdapter.fromJson(reader)
        1 -> _1m = nullableDoubleAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return StockWidgetEquityReturnsDataModel(
      _1y,
      _1m
    )
  }

  override fun toJson(writer: JsonWriter, value_: StockWidgetEquityReturnsDataModel?) {
    // A null model throws here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("1y")
    nullableDoubleAdapter.toJson(writer, value_.`1y`)
    writer.name("1m")
    nullableDoubleAdapter.toJson(writer, value_.`1m`)
    writer.endObject()
  }
}
