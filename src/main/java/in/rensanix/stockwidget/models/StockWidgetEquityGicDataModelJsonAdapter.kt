/*
 * Maps StockWidgetEquityGicDataModel to and from a JSON object with a single sector key. It needs
 * no mask or reflective constructor because sector is nullable. A missing key, an explicit null
 * and a string all pass straight to the regular constructor.
 */
package `in`.rensanix.stockwidget.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

internal class StockWidgetEquityGicDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockWidgetEquityGicDataModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sector")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "sector")

    override fun toString(): String =
        "GeneratedJsonAdapter(StockWidgetEquityGicDataModel)"

    override fun fromJson(reader: JsonReader): StockWidgetEquityGicDataModel {
        var sector: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is stored as is; unlike the required fields elsewhere, there is no
                // unexpectedNull check.
                0 -> sector = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent sector key leaves sector null, the same result as an explicit null.
        return StockWidgetEquityGicDataModel(sector)
    }

    override fun toJson(writer: JsonWriter, value: StockWidgetEquityGicDataModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sector")
        nullableStringAdapter.toJson(writer, value.sector)
        writer.endObject()
    }
}
