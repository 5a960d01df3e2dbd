/*
 * Converts between JSON objects and StockWidgetEquityReturnsDataModel with Moshi: fromJson reads
 * the "1y" and "1m" keys into locals and calls the primary constructor directly, and toJson writes
 * both keys back.
 */
package `in`.rensanix.stockwidget.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockWidgetEquityReturnsDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockWidgetEquityReturnsDataModel>() {
    /**
     * Index 0 is "1y" and index 1 is "1m", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("1y", "1m")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "1y")

    override fun toString(): String = "GeneratedJsonAdapter(StockWidgetEquityReturnsDataModel)"

    /**
     * Both fields are nullable and have no defaults, so no mask or reflection is needed. A missing
     * key, a JSON null or an empty object gives null for that field, and a repeated key keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): StockWidgetEquityReturnsDataModel {
        var _1y: Double? = null
        var _1m: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _1y = nullableDoubleAdapter.fromJson(reader)
                }
                1 -> {
                    _1m = nullableDoubleAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unrecognised keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockWidgetEquityReturnsDataModel(_1y, _1m)
    }

    /**
     * Always emits both keys, passing nulls to the nullable adapter; a null model throws.
     */
    override fun toJson(writer: JsonWriter, value_: StockWidgetEquityReturnsDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("1y")
        nullableDoubleAdapter.toJson(writer, value_.`1y`)
        writer.name("1m")
        nullableDoubleAdapter.toJson(writer, value_.`1m`)
        writer.endObject()
    }
}
