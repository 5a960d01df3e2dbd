/*
 * Reads and writes WinnerDataModel, whose one property prizeAmount travels under the JSON key
 * value. The key is optional and may be null, so an empty object or a null value both give a
 * WinnerDataModel with no prize.
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WinnerDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<WinnerDataModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * The boxed Double type is requested so that prizeAmount can be null in both directions.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "prizeAmount")

    override fun toString(): String = "GeneratedJsonAdapter(WinnerDataModel)"

    override fun fromJson(reader: JsonReader): WinnerDataModel {
        var prizeAmount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Other keys are skipped below; a repeated value key keeps the last value read.
                0 -> prizeAmount = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WinnerDataModel(prizeAmount = prizeAmount)
    }

    override fun toJson(writer: JsonWriter, value_: WinnerDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value_.prizeAmount)
        writer.endObject()
    }
}
