/*
 * Converts between JSON objects and StockWidgetEquityResponseDataModel with Moshi, handing the
 * nested info, ratios and historical values to adapters resolved from the same Moshi instance.
 * fromJson collects the four fields into nullable locals, checks afterwards that info, ratios and
 * tradable were present, and then calls a cached constructor. That constructor takes a default
 * mask, so a missing historical key falls back to the model's empty list. toJson writes the four
 * keys in a fixed order.
 */
package `in`.rensanix.stockwidget.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StockWidgetEquityResponseDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockWidgetEquityResponseDataModel>() {
    /**
     * Positions here are the when branch numbers in fromJson: info 0, ratios 1, historical 2,
     * tradable 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "info", "ratios", "historical",
        "tradable"
    )

    private val stockWidgetEquityInfoDataModelAdapter: JsonAdapter<StockWidgetEquityInfoDataModel> =
        moshi.adapter(StockWidgetEquityInfoDataModel::class.java, emptySet(), "info")

    private val stockWidgetEquityRatiosDataModelAdapter: JsonAdapter<StockWidgetEquityRatiosDataModel> =
        moshi.adapter(StockWidgetEquityRatiosDataModel::class.java, emptySet(), "ratios")

    /**
     * The list adapter is looked up with a parameterized
     * List<StockWidgetChartDataPointNetworkModel> type so Moshi uses the element adapter for each
     * entry instead of treating the list as a raw List.
     */
    private val listOfStockWidgetChartDataPointNetworkModelAdapter: JsonAdapter<List<StockWidgetChartDataPointNetworkModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StockWidgetChartDataPointNetworkModel::class.java
            ), emptySet(), "historical"
        )

    /**
     * Resolved for the primitive boolean type, matching the non-null tradable property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "tradable")

    @Volatile
    private var constructorRef: Constructor<StockWidgetEquityResponseDataModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StockWidgetEquityResponseDataModel)"

    /**
     * mask0 starts at -1; historical is the only field whose bit is ever cleared. An explicit JSON
     * null for info, ratios or historical throws unexpectedNull at once, so null is never treated
     * like an absent key.
     */
    override fun fromJson(reader: JsonReader): StockWidgetEquityResponseDataModel {
        var info: StockWidgetEquityInfoDataModel? = null
        var ratios: StockWidgetEquityRatiosDataModel? = null
        var historical: List<StockWidgetChartDataPointNetworkModel>? = null
        var tradable: Boolean? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    info = stockWidgetEquityInfoDataModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "info",
                        "info",
                        reader
                    )
                }
                1 -> {
                    ratios = stockWidgetEquityRatiosDataModelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ratios", "ratios", reader)
                }
                2 -> {
                    historical = listOfStockWidgetChartDataPointNetworkModelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("historical", "historical", reader)
                    // Clear the default bit so the read historical list is used
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    tradable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tradable",
                        "tradable",
                        reader
                    )
                }
                -1 -> {
                    // Keys other than the four known names are discarded along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Four property types, then the Int mask and the marker type, identify Kotlin's synthetic
        // constructor for default arguments. List::class.java stands for the list parameter
        // because generic arguments are erased at runtime.
        val localConstructor: Constructor<StockWidgetEquityResponseDataModel> =
            this.constructorRef ?: StockWidgetEquityResponseDataModel::class.java.getDeclaredConstructor(
                StockWidgetEquityInfoDataModel::class.java,
                StockWidgetEquityRatiosDataModel::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Required fields are checked only here, after the whole object has been read, so
        // missingProperty reports the first of info, ratios and tradable that never appeared;
        // historical may be null because its set mask bit selects the default.
        return localConstructor.newInstance(
            info ?: throw Util.missingProperty("info", "info", reader),
            ratios ?: throw Util.missingProperty("ratios", "ratios", reader),
            historical,
            tradable ?: throw Util.missingProperty("tradable", "tradable", reader),
            mask0, null
        )
    }

    /**
     * A null model throws instead of writing JSON null; wrapping the adapter with nullSafe() is
     * the way to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: StockWidgetEquityResponseDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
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
