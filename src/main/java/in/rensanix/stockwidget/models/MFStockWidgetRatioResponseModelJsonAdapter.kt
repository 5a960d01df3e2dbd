/*
 * Converts MFStockWidgetRatioResponseModel to and from JSON with Moshi's streaming API. fromJson
 * walks the object key by key, resolves each key to an index through the options table and reads
 * every value with one shared Double adapter. Once the object ends, it builds the model. toJson
 * writes the same eight keys back in a fixed order.
 */
package `in`.rensanix.stockwidget.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MFStockWidgetRatioResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MFStockWidgetRatioResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ret1m", "ret1y", "nav1yMax",
      "nav1yMin", "aum", "retCagr", "expRatio", "navClose")

  /**
   * javaObjectType asks for the boxed java.lang.Double, which can hold a JSON null where a
   * primitive double could not.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "return1M")

  override fun toString(): String =
      buildString(53) {
    append("GeneratedJsonAdapter(").append("MFStockWidgetRatioResponseModel").append(')')
  }

  override fun fromJson(reader: JsonReader): MFStockWidgetRatioResponseModel {
    // Unset locals stay null. For example, {"aum": 120.5} yields a model with aum 120.5 and the
    // other seven fields null.
    var return1M: Double? = null
    var return1Y: Double? = null
    var nav1YMax: Double? = null
    var nav1YMin: Double? = null
    var aum: Double? = null
    var cagr: Double? = null
    var expRatio: Double? = null
    var navClose: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index is the key's position in options, so "retCagr" gives 5 and fills cagr. Matching
      // is exact, so a key spelled "ret1M" falls to -1 and is skipped.
      when (reader.selectName(options)) {
        0 -> return1M = nullableDoubleAdapter.fromJson(reader)
        1 -> return1Y = nullableDoubleAdapter.fromJson(reader)
        2 -> nav1YMax = nullableDoubleAdapter.fromJson(reader)
        3 -> nav1YMin = nullableDoubleAdapter.fromJson(reader)
        4 -> aum = nullableDoubleAdapter.fromJson(reader)
        5 -> cagr = nullableDoubleAdapter.fromJson(reader)
        6 -> expRatio = nullableDoubleAdapter.fromJson(reader)
        7 -> navClose = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MFStockWidgetRatioResponseModel(
        return1M = return1M,
        return1Y = return1Y,
        nav1YMax = nav1YMax,
        nav1YMin = nav1YMin,
        aum = aum,
        cagr = cagr,
        expRatio = expRatio,
        navClose = navClose
    )
  }

  override fun toJson(writer: JsonWriter, value: MFStockWidgetRatioResponseModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ret1m")
    nullableDoubleAdapter.toJson(writer, value.return1M)
    writer.name("ret1y")
    nullableDoubleAdapter.toJson(writer, value.return1Y)
    writer.name("nav1yMax")
    nullableDoubleAdapter.toJson(writer, value.nav1YMax)
    writer.name("nav1yMin")
    nullableDoubleAdapter.toJson(writer, value.nav1YMin)
    writer.name("aum")
    nullableDoubleAdapter.toJson(writer, value.aum)
    // Key names written here must match the options table, so that a written object reads back
    // into the same properties.
    writer.name("retCagr")
    nullableDoubleAdapter.toJson(writer, value.cagr)
    writer.name("expRatio")
    nullableDoubleAdapter.toJson(writer, value.expRatio)
    writer.name("navClose")
    nullableDoubleAdapter.toJson(writer, value.navClose)
    writer.endObject()
  }
}
