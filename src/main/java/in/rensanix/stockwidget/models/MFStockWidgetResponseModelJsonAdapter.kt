/*
 * Reads and writes MFStockWidgetResponseModel as a JSON object with keys info, ratios and points.
 * Each value goes through a nested adapter taken from the Moshi instance at construction. fromJson
 * accepts the keys in any order, skips unknown keys, rejects explicit nulls and fails if info or
 * ratios is missing. A bit mask records whether points appeared. The data class's default-argument
 * constructor, looked up by reflection once and then cached, reads that mask and substitutes an
 * empty list when points was absent. toJson writes all three keys in a fixed order.
 */
package `in`.rensanix.stockwidget.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

internal class MFStockWidgetResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<MFStockWidgetResponseModel>() {
    /**
     * selectName returns the index of the matched key in this order (0 info, 1 ratios, 2 points),
     * or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("info", "ratios", "points")

    private val mFStockWidgetInfoResponseModelAdapter: JsonAdapter<MFStockWidgetInfoResponseModel> =
        moshi.adapter<MFStockWidgetInfoResponseModel>(MFStockWidgetInfoResponseModel::class.java, emptySet(), "info")

    private val mFStockWidgetRatioResponseModelAdapter: JsonAdapter<MFStockWidgetRatioResponseModel> =
        moshi.adapter<MFStockWidgetRatioResponseModel>(MFStockWidgetRatioResponseModel::class.java, emptySet(), "ratios")

    /**
     * The list type is built as a parameterized MutableList of chart points, so each element is
     * handled by the chart point's own adapter.
     */
    private val listOfStockWidgetChartDataPointNetworkModelAdapter:
    JsonAdapter<List<StockWidgetChartDataPointNetworkModel>> =
        moshi.adapter<List<StockWidgetChartDataPointNetworkModel>>(Types.newParameterizedType(
            MutableList::class.java,
            StockWidgetChartDataPointNetworkModel::class.java), emptySet(),
            "historical")

    /**
     * Volatile so a constructor cached by one thread is visible to the others; if two threads
     * race, each just repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MFStockWidgetResponseModel>? = null
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("MFStockWidgetResponseModel").append(')')
    }

    override fun fromJson(reader: JsonReader): MFStockWidgetResponseModel {
        var info: MFStockWidgetInfoResponseModel? = null
        var ratios: MFStockWidgetRatioResponseModel? = null
        var historical: List<StockWidgetChartDataPointNetworkModel>? = null
        // With all bits set, every parameter that has a default takes it; reading points clears
        // that parameter's bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> info = mFStockWidgetInfoResponseModelAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("info", "info", reader)
                1 -> ratios = mFStockWidgetRatioResponseModelAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("ratios", "ratios", reader)
                2 -> {
                    historical = listOfStockWidgetChartDataPointNetworkModelAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("historical", "points", reader)
                    // 0xfffffffb clears bit 2 (value 4), which belongs to the third constructor
                    // parameter, so -1 becomes -5 and the parsed list is kept instead of
                    // emptyList().
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is the synthetic constructor's signature: the three properties, then the int mask,
        // then a marker slot that is passed as null.
        val localConstructor: Constructor<MFStockWidgetResponseModel> = this.constructorRef ?:
        MFStockWidgetResponseModel::class.java.getDeclaredConstructor(MFStockWidgetInfoResponseModel::class.java,
            MFStockWidgetRatioResponseModel::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // info and ratios are checked only after the whole object has been read, so an absent key
        // is reported as missingProperty rather than unexpectedNull.
        return localConstructor.newInstance(
            info ?: throw Util.missingProperty("info", "info", reader),
            ratios ?: throw Util.missingProperty("ratios", "ratios", reader),
            historical, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value: MFStockWidgetResponseModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        mFStockWidgetInfoResponseModelAdapter.toJson(writer, value.info)
        writer.name("ratios")
        mFStockWidgetRatioResponseModelAdapter.toJson(writer, value.ratios)
        // historical is written under the key points, matching what fromJson reads.
        writer.name("points")
        listOfStockWidgetChartDataPointNetworkModelAdapter.toJson(writer, value.historical)
        writer.endObject()
    }
}
