/*
 * Converts a stock chart data point to and from a JSON object with the keys "ts" and "lp". Those
 * keys map to time and lastPrice. fromJson reads the object in one pass and tracks in a bitmask
 * whether "lp" appeared. It builds the model with the plain constructor if "lp" appeared, or
 * otherwise with a reflective constructor that lets the model's default supply lastPrice. That
 * reflective constructor is looked up once and cached. toJson always writes both keys.
 */
package `in`.rensanix.common.stockwidget.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StockWidgetChartDataPointNetworkModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockWidgetChartDataPointNetworkModel>() {
  /**
   * Index 0 is "ts" and index 1 is "lp", matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ts", "lp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "time")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "lastPrice")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; if two threads race,
   * the lookup just runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<StockWidgetChartDataPointNetworkModel>? = null

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("StockWidgetChartDataPointNetworkModel").append(')')
    }

  override fun fromJson(reader: JsonReader): StockWidgetChartDataPointNetworkModel {
    var time: String? = null
    var lastPrice: Double? = 0.0
    // All bits start set, and each bit means "use the default" for the parameter at that position.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "ts" is rejected here; a missing "ts" is rejected later when the model
        // is built.
        0 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "ts",
            reader)
        1 -> {
          lastPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastPrice", "lp",
              reader)
          // Clears bit 1 (value 2), marking lastPrice as supplied.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with "lp" present, -1 and 0xfffffffd gives 0xfffffffd, so the direct path runs;
    // without "lp", the mask stays -1.
    if (mask0 == 0xfffffffd.toInt()) {
      return StockWidgetChartDataPointNetworkModel(
          time = time ?: throw Util.missingProperty("time", "ts", reader),
          lastPrice = lastPrice!!
      )
    } else {
      // The matching constructor takes the two fields, then the mask, then a marker; bit 1 still
      // set means the declared default for lastPrice is used.
      val localConstructor: Constructor<StockWidgetChartDataPointNetworkModel> =
          this.constructorRef ?:
          StockWidgetChartDataPointNetworkModel::class.java.getDeclaredConstructor(String::class.java,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          time ?: throw Util.missingProperty("time", "ts", reader),
          lastPrice,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StockWidgetChartDataPointNetworkModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ts")
    stringAdapter.toJson(writer, value_.time)
    writer.name("lp")
    doubleAdapter.toJson(writer, value_.lastPrice)
    writer.endObject()
  }
}
