/*
 * Converts between JSON objects and StockWidgetEquityRatiosDataModel with Moshi. fromJson matches
 * each key against a fixed table of thirteen names and reads the values into nullable locals. It
 * then builds the model through a constructor found by reflection, which also takes a bit mask
 * saying which parameters should take their default; only expenseRatio ever has its bit cleared.
 * toJson writes the same thirteen keys back in table order. Three JSON keys differ from the
 * property they fill: divYield, asstUnderMan and trackErr feed divdendYield, aum and
 * trackingError.
 */
package `in`.rensanix.stockwidget.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StockWidgetEquityRatiosDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockWidgetEquityRatiosDataModel>() {
    /**
     * selectName returns a key's position in this table, and that position picks the when branch
     * in fromJson, so index 6 must stay "returns" and 11 "expenseRatio"; reordering or inserting
     * names without renumbering the branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "closePrice", "52wHigh", "52wLow", "pe", "beta", "divYield", "returns", "constituentsCount",
        "etfsCount", "marketCapShare", "asstUnderMan", "expenseRatio", "trackErr"
    )

    /**
     * One adapter serves all twelve Double properties; the "closePrice" argument is only the label
     * Moshi attaches to this lookup.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "closePrice")

    private val nullableStockWidgetEquityReturnsDataModelAdapter: JsonAdapter<StockWidgetEquityReturnsDataModel?> =
        moshi.adapter(StockWidgetEquityReturnsDataModel::class.java, emptySet(), "returns")

    @Volatile
    private var constructorRef: Constructor<StockWidgetEquityRatiosDataModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StockWidgetEquityRatiosDataModel)"

    /**
     * A key seen twice keeps its last value, and a JSON null or an absent key leaves its local
     * null. mask0 starts at -1 with every bit set, so any parameter that has a default value takes
     * it unless its bit is cleared below.
     */
    override fun fromJson(reader: JsonReader): StockWidgetEquityRatiosDataModel {
        var closePrice: Double? = null
        var `52wHigh`: Double? = null
        var `52wLow`: Double? = null
        var pe: Double? = null
        var beta: Double? = null
        var divdendYield: Double? = null
        var returns: StockWidgetEquityReturnsDataModel? = null
        var constituentsCount: Double? = null
        var etfsCount: Double? = null
        var marketCapShare: Double? = null
        var aum: Double? = null
        var expenseRatio: Double? = null
        var trackingError: Double? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    closePrice = nullableDoubleAdapter.fromJson(reader)
                }
                1 -> {
                    `52wHigh` = nullableDoubleAdapter.fromJson(reader)
                }
                2 -> {
                    `52wLow` = nullableDoubleAdapter.fromJson(reader)
                }
                3 -> {
                    pe = nullableDoubleAdapter.fromJson(reader)
                }
                4 -> {
                    beta = nullableDoubleAdapter.fromJson(reader)
                }
                5 -> {
                    divdendYield = nullableDoubleAdapter.fromJson(reader)
                }
                6 -> {
                    returns = nullableStockWidgetEquityReturnsDataModelAdapter.fromJson(reader)
                }
                7 -> {
                    constituentsCount = nullableDoubleAdapter.fromJson(reader)
                }
                8 -> {
                    etfsCount = nullableDoubleAdapter.fromJson(reader)
                }
                9 -> {
                    marketCapShare = nullableDoubleAdapter.fromJson(reader)
                }
                10 -> {
                    aum = nullableDoubleAdapter.fromJson(reader)
                }
                11 -> {
                    expenseRatio = nullableDoubleAdapter.fromJson(reader)
                    // Clear the default bit so the read expenseRatio is used
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    trackingError = nullableDoubleAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName gives -1 for unknown keys; the name and its whole value, nested
                    // or not, are skipped so reading can go on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The signature is the thirteen property types followed by the Int mask and Moshi's
        // default-constructor marker type, which together pick Kotlin's synthetic constructor for
        // classes with default arguments; if the model's parameters change without this list,
        // getDeclaredConstructor throws NoSuchMethodException on the first parse.
        val localConstructor: Constructor<StockWidgetEquityRatiosDataModel> =
            this.constructorRef ?: StockWidgetEquityRatiosDataModel::class.java.getDeclaredConstructor(
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                StockWidgetEquityReturnsDataModel::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow constructor order, then the mask, then null for the marker slot.
        // Example: with no "expenseRatio" key, mask0 stays -1, so the model's default expenseRatio
        // is used instead of the null local.
        return localConstructor.newInstance(
            closePrice,
            `52wHigh`,
            `52wLow`,
            pe,
            beta,
            divdendYield,
            returns,
            constituentsCount,
            etfsCount,
            marketCapShare,
            aum,
            expenseRatio,
            trackingError,
            mask0,
            null
        )
    }

    /**
     * Writes all thirteen keys every time, handing null property values to the nullable adapters
     * rather than skipping them here; a null model throws.
     */
    override fun toJson(writer: JsonWriter, value_: StockWidgetEquityRatiosDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("closePrice")
        nullableDoubleAdapter.toJson(writer, value_.closePrice)
        writer.name("52wHigh")
        nullableDoubleAdapter.toJson(writer, value_.`52wHigh`)
        writer.name("52wLow")
        nullableDoubleAdapter.toJson(writer, value_.`52wLow`)
        writer.name("pe")
        nullableDoubleAdapter.toJson(writer, value_.pe)
        writer.name("beta")
        nullableDoubleAdapter.toJson(writer, value_.beta)
        writer.name("divYield")
        nullableDoubleAdapter.toJson(writer, value_.divdendYield)
        writer.name("returns")
        nullableStockWidgetEquityReturnsDataModelAdapter.toJson(writer, value_.returns)
        writer.name("constituentsCount")
        nullableDoubleAdapter.toJson(writer, value_.constituentsCount)
        writer.name("etfsCount")
        nullableDoubleAdapter.toJson(writer, value_.etfsCount)
        writer.name("marketCapShare")
        nullableDoubleAdapter.toJson(writer, value_.marketCapShare)
        writer.name("asstUnderMan")
        nullableDoubleAdapter.toJson(writer, value_.aum)
        writer.name("expenseRatio")
        nullableDoubleAdapter.toJson(writer, value_.expenseRatio)
        writer.name("trackErr")
        nullableDoubleAdapter.toJson(writer, value_.trackingError)
        writer.endObject()
    }
}
