/*
 * Turns the fund widget JSON object into the model by handing each of its three keys to its own
 * adapter, and writes the model back the same way. The info and ratios keys are required: a JSON
 * null fails at once, and an absent key fails after the object ends. A bitmask records whether
 * "points" was present. That decides between the plain constructor and the defaults-filling one,
 * which is looked up by reflection and cached.
 */
package `in`.rensanix.common.stockwidget.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MFStockWidgetResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MFStockWidgetResponseModel>() {

  /**
   * Indexes 0, 1 and 2 here match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("info", "ratios", "points")

  private val mFStockWidgetInfoResponseModelAdapter:
      JsonAdapter<MFStockWidgetInfoResponseModel> =
      moshi.adapter(MFStockWidgetInfoResponseModel::class.java, emptySet(), "info")

  private val mFStockWidgetRatioResponseModelAdapter:
      JsonAdapter<MFStockWidgetRatioResponseModel> =
      moshi.adapter(MFStockWidgetRatioResponseModel::class.java, emptySet(), "ratios")

  private val listOfStockWidgetChartDataPointNetworkModelAdapter:
      JsonAdapter<List<StockWidgetChartDataPointNetworkModel>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java,
              StockWidgetChartDataPointNetworkModel::class.java),
          emptySet(),
          "historical")

  /**
   * Volatile, so a constructor cached by one thread is seen by others; two threads racing only
   * look it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<MFStockWidgetResponseModel>? = null

  override fun toString(): String = buildString(48) {
              append("GeneratedJsonAdapter(").append("MFStockWidgetResponseModel").append(')')
          }

  override fun fromJson(reader: JsonReader): MFStockWidgetResponseModel {
    reader.beginObject()

    var info: MFStockWidgetInfoResponseModel? = null
    var ratios: MFStockWidgetRatioResponseModel? = null
    var historical: List<StockWidgetChartDataPointNetworkModel>? = null
    // All bits start set, meaning every defaultable parameter still needs its default; bit 2
    // stands for historical, the third parameter.
    var mask0 = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          info = mFStockWidgetInfoResponseModelAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("info", "info", reader)
        }
        1 -> {
          ratios = mFStockWidgetRatioResponseModelAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("ratios", "ratios", reader)
        }
        2 -> {
          historical = listOfStockWidgetChartDataPointNetworkModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("historical", "points", reader)
          // Clears bit 2, so reading "points" turns -1 into the value compared below.
          mask0 = mask0 and 0b11111111_11111111_11111111_11111011.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // Example: with "points" present, mask0 is -5 and the direct call runs; without it, mask0
    // stays -1 and the else branch passes null plus -1, so emptyList fills historical.
    return if (mask0 == 0b11111111_11111111_11111111_11111011.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MFStockWidgetResponseModel(
          info = info ?: throw Util.missingProperty("info", "info", reader),
          ratios = ratios ?: throw Util.missingProperty("ratios", "ratios", reader),
          historical = historical!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      val localConstructor: Constructor<MFStockWidgetResponseModel> = this.constructorRef ?:
          MFStockWidgetResponseModel::class.java.getDeclaredConstructor(
              MFStockWidgetInfoResponseModel::class.java,
              MFStockWidgetRatioResponseModel::class.java,
              List::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).let {
            this.constructorRef = it
            it
          }
      // The trailing null fills the constructor's marker parameter, after the mask.
      localConstructor.newInstance(
          info ?: throw Util.missingProperty("info", "info", reader),
          ratios ?: throw Util.missingProperty("ratios", "ratios", reader),
          historical,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MFStockWidgetResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("info")
    mFStockWidgetInfoResponseModelAdapter.toJson(writer, value.info)
    writer.name("ratios")
    mFStockWidgetRatioResponseModelAdapter.toJson(writer, value.ratios)
    // Always writes "points", even when the list is the default empty one.
    writer.name("points")
    listOfStockWidgetChartDataPointNetworkModelAdapter.toJson(writer, value.historical)
    writer.endObject()
  }
}
