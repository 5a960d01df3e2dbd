/*
 * Converts JSON objects to and from StockWidgetEquityRatiosDataModel with Moshi, mapping keys such
 * as "divYield", "asstUnderMan" and "trackErr" onto the model's properties. fromJson matches each
 * key against a fixed options table and decodes its value with one of two delegate adapters. A bit
 * mask records whether "expenseRatio" appeared. If it did, the primary constructor is called
 * directly; otherwise a cached, reflectively found default-arguments constructor lets Kotlin
 * supply that property's default.
 */
package `in`.rensanix.common.stockwidget.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [StockWidgetEquityRatiosDataModel].
 */
class StockWidgetEquityRatiosDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<StockWidgetEquityRatiosDataModel>() {
    /**
     * Each name's position is the index selectName returns, so the branches in fromJson must
     * follow this exact order; reordering one without the other sends values to the wrong
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "closePrice", "52wHigh", "52wLow", "pe", "beta", "divYield", "returns", "constituentsCount",
        "etfsCount", "marketCapShare", "asstUnderMan", "expenseRatio", "trackErr"
    )
    /**
     * One boxed-Double adapter is shared by all twelve Double? properties.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "closePrice"
    )
    private val nullableStockWidgetEquityReturnsDataModelAdapter: JsonAdapter<StockWidgetEquityReturnsDataModel?> = moshi.adapter(
        StockWidgetEquityReturnsDataModel::class.java,
        emptySet(),
        "returns"
    )
    /**
     * Caches the default-arguments constructor after its first lookup; a race between threads only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StockWidgetEquityRatiosDataModel>? = null

    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter(").append("StockWidgetEquityRatiosDataModel").append(')')
        }

    override fun fromJson(reader: JsonReader): StockWidgetEquityRatiosDataModel {
        var closePrice: Double? = null
        var _52wHigh: Double? = null
        var _52wLow: Double? = null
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
        // Every bit starts set, meaning "use the default"; bit 11 matches expenseRatio, the
        // twelfth constructor parameter and the only one with a default. Missing keys for the
        // other properties simply stay null.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, for which selectName returns -1, are consumed with their
                    // values so the reader stays on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> closePrice = nullableDoubleAdapter.fromJson(reader)
                1 -> _52wHigh = nullableDoubleAdapter.fromJson(reader)
                2 -> _52wLow = nullableDoubleAdapter.fromJson(reader)
                3 -> pe = nullableDoubleAdapter.fromJson(reader)
                4 -> beta = nullableDoubleAdapter.fromJson(reader)
                5 -> divdendYield = nullableDoubleAdapter.fromJson(reader)
                6 -> returns = nullableStockWidgetEquityReturnsDataModelAdapter.fromJson(reader)
                7 -> constituentsCount = nullableDoubleAdapter.fromJson(reader)
                8 -> etfsCount = nullableDoubleAdapter.fromJson(reader)
                9 -> marketCapShare = nullableDoubleAdapter.fromJson(reader)
                10 -> aum = nullableDoubleAdapter.fromJson(reader)
                11 -> {
                    expenseRatio = nullableDoubleAdapter.fromJson(reader)
                    // -2049 is the complement of 1 shl 11, so this clears bit 11 and marks
                    // expenseRatio as supplied, even when its JSON value is null: -1 and -2049
                    // gives -2049.
                    mask = mask and -2049
                }
                12 -> trackingError = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The mask can only be -1 or -2049 here. {"pe": 12.5, "expenseRatio": 0.4} yields -2049
        // and takes this direct call; {"pe": 12.5} leaves -1 and takes the reflective path.
        if (mask == -2049) {
            return StockWidgetEquityRatiosDataModel(
                closePrice = closePrice,
                `52wHigh` = _52wHigh,
                `52wLow` = _52wLow,
                pe = pe,
                beta = beta,
                divdendYield = divdendYield,
                returns = returns,
                constituentsCount = constituentsCount,
                etfsCount = etfsCount,
                marketCapShare = marketCapShare,
                aum = aum,
                expenseRatio = expenseRatio,
                trackingError = trackingError
            )
        } else {
            var localConstructor: Constructor<StockWidgetEquityRatiosDataModel>? = constructorRef
            if (localConstructor == null) {
                // Kotlin's default-arguments constructor takes the thirteen properties in
                // declaration order, then the Int mask and a DefaultConstructorMarker; this list
                // must match that signature exactly or getDeclaredConstructor throws
                // NoSuchMethodException.
                val paramsTypes: Array<Class<*>> = arrayOf(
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
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER!!
                )
                this.constructorRef = StockWidgetEquityRatiosDataModel::class.java.getDeclaredConstructor(*paramsTypes)
                localConstructor = this.constructorRef
            }
            // With bit 11 still set, the constructor substitutes the declared default null for
            // expenseRatio; the trailing null fills the marker parameter.
            val result: StockWidgetEquityRatiosDataModel =
                localConstructor!!.newInstance(
                    closePrice,
                    _52wHigh,
                    _52wLow,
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
                    mask,
                    null
                )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: StockWidgetEquityRatiosDataModel?) {
        if (value_ == null) {
            // toJson has no null branch of its own, so a null model fails at once instead of
            // producing JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys use the same JSON names that fromJson reads, so the output parses back into an
        // equal model.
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
