/*
 * Converts one chart point between StockWidgetChartDataPointNetworkModel and a JSON object with
 * keys ts and lp. fromJson reads the keys in any order, skips unknown ones and rejects a null that
 * reaches either branch. ts is required. A missing lp is recorded in a mask, so the
 * default-argument constructor, cached after its first reflective lookup, supplies 0.0. toJson
 * writes both keys back.
 */
package `in`.rensanix.stockwidget.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

internal class StockWidgetChartDataPointNetworkModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockWidgetChartDataPointNetworkModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ts", "lp")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "time")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.javaPrimitiveType, emptySet(), "lastPrice")

    @Volatile
    private var constructorRef: Constructor<StockWidgetChartDataPointNetworkModel>? = null

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("StockWidgetChartDataPointNetworkModel").append(')') }

    override fun fromJson(reader: JsonReader): StockWidgetChartDataPointNetworkModel {
        var time: String? = null
        // Starts at 0.0 only to fill the constructor slot; when lp is absent, the mask makes the
        // constructor ignore this value and apply its own default.
        var lastPrice: Double? = 0.0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> time =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "ts", reader)
                1 -> {
                    lastPrice = doubleAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("lastPrice", "lp", reader)
                    // 0xfffffffd clears bit 1 (value 2), which is the lastPrice parameter, turning
                    // -1 into -3 so the parsed number is kept.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<StockWidgetChartDataPointNetworkModel> = this.constructorRef ?:
        StockWidgetChartDataPointNetworkModel::class.java.getDeclaredConstructor(String::class.java,
            Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
        // time is checked for absence only after the object ends; lastPrice needs no check because
        // it starts out non-null.
        return localConstructor.newInstance(
            time ?: throw Util.missingProperty("time", "ts", reader),
            lastPrice,
            mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value: StockWidgetChartDataPointNetworkModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ts")
        stringAdapter.toJson(writer, value.time)
        writer.name("lp")
        doubleAdapter.toJson(writer, value.lastPrice)
        writer.endObject()
    }
}
