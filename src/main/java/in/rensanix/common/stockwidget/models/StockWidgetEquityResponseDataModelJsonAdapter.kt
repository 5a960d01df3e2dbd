/*
 * Converts StockWidgetEquityResponseDataModel to and from a JSON object with keys "info",
 * "ratios", "historical" and "tradable", passing each value to a Moshi adapter fetched once in the
 * constructor. Reading fills four local slots and uses a bit mask to record whether "historical"
 * appeared. It then calls either the plain constructor or a reflected constructor that lets the
 * model supply its own default for "historical". That reflected constructor is looked up on first
 * need and cached in a volatile field shared by all reads.
 */
package `in`.rensanix.common.stockwidget.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StockWidgetEquityResponseDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockWidgetEquityResponseDataModel>() {

  /**
   * selectName returns an index into this list, so the order here must match the 0–3 branches in
   * fromJson.
   */
  private val options = JsonReader.Options.of("info", "ratios", "historical", "tradable")

  private val stockWidgetEquityInfoDataModelAdapter: JsonAdapter<StockWidgetEquityInfoDataModel> =
      moshi.adapter<StockWidgetEquityInfoDataModel>(StockWidgetEquityInfoDataModel::class.java, emptySet(),
          "info")

  private val stockWidgetEquityRatiosDataModelAdapter: JsonAdapter<StockWidgetEquityRatiosDataModel> =
      moshi.adapter<StockWidgetEquityRatiosDataModel>(StockWidgetEquityRatiosDataModel::class.java, emptySet(),
      "ratios")

  private val listOfStockWidgetChartDataPointNetworkModelAdapter: JsonAdapter<List<StockWidgetChartDataPointNetworkModel>> =
      moshi.adapter<List<StockWidgetChartDataPointNetworkModel>>(Types.newParameterizedType(List::class.java,
          StockWidgetChartDataPointNetworkModel::class.java), emptySet(), "historical")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(),
          "tradable")

  /**
   * Cached reflected constructor; two first reads racing may both look it up, which only repeats
   * the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<StockWidgetEquityResponseDataModel>? = null

  override fun toString(): String {
    val string = StringBuilder(56).append("GeneratedJsonAdapter(").append("StockWidgetEquityResponseDataModel").append(')').toString()
    return string
  }

  override fun fromJson(reader: JsonReader): StockWidgetEquityResponseDataModel {
    reader.beginObject()
    var info: StockWidgetEquityInfoDataModel? = null
    var ratios: StockWidgetEquityRatiosDataModel? = null
    var historical: List<StockWidgetChartDataPointNetworkModel>? = null
    var tradable: Boolean? = null
    // All bits start set; bit 2 (0x4) stands for the third constructor parameter, "historical",
    // and is cleared only when that key is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped, so extra fields in the payload do not make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated key overwrites the earlier value, and a null result from the adapter throws
          // instead of being stored.
          info = stockWidgetEquityInfoDataModelAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("info", "info", reader)
        }
        1 -> {
          ratios = stockWidgetEquityRatiosDataModelAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("ratios", "ratios", reader)
        }
        2 -> {
          historical = listOfStockWidgetChartDataPointNetworkModelAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("historical", "historical", reader)
          // Clear the bit of the defaulted "historical" parameter once it has been read
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          tradable = booleanAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("tradable", "tradable", reader)
        }
      }
    }
    reader.endObject()
    // Example: with "historical" present, -1 and 0xfffffffb gives 0xfffffffb, so the plain
    // constructor is used; the !! holds because the bit clears only after historical is assigned.
    if (mask0 == 0xfffffffb.toInt()) {
      return StockWidgetEquityResponseDataModel(
        info ?: throw Util.missingProperty("info", "info", reader),
        ratios ?: throw Util.missingProperty("ratios", "ratios", reader),
        historical!!,
        tradable ?: throw Util.missingProperty("tradable", "tradable", reader)
      )
    } else {
      // Reached only when "historical" was absent: the mask still has bit 2 set, so the model uses
      // its default in place of the null historical passed below.
      var localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        val parameterTypes = arrayOf<Class<*>>(
            StockWidgetEquityInfoDataModel::class.java,
            StockWidgetEquityRatiosDataModel::class.java,
            List::class.java,
            Boolean::class.javaPrimitiveType!!,
            Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER!!
          )
        localConstructorRef = StockWidgetEquityResponseDataModel::class.java.getDeclaredConstructor(*parameterTypes)
        this.constructorRef = localConstructorRef
      }
      // Required fields are checked on this path too, so a missing info, ratios or tradable raises
      // the same missing-property error either way.
      return (localConstructorRef as Constructor<StockWidgetEquityResponseDataModel>).newInstance(
          info ?: throw Util.missingProperty("info", "info", reader),
          ratios ?: throw Util.missingProperty("ratios", "ratios", reader),
          historical,
          tradable ?: throw Util.missingProperty("tradable", "tradable", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Each field is written through the same adapters used for reading, and a null model throws
   * instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: StockWidgetEquityResponseDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("info")
    stockWidgetEquityInfoDataModelAdapter.toJson(writer, value_.info)
    writer.name("ratios")
    stockWidgetEquityRatiosDataModelAdapter.toJson(writer, value_.ratios)
    writer.name("historical")
    listOfStockWidgetChartDataPointNetworkModelAdapter.toJson(writer, value_.historical)
    writer.name("tradable")
    booleanAdapter.toJson(writer, value_.tradable)
    writer.endObject()
  }
}
