/*
 * Converts ETFQuoteDataModel to and from a JSON object whose only known key is data. The list
 * inside it is handed to a QuoteDataModel list adapter obtained from Moshi, and any other key is
 * skipped.
 */
package `in`.rensanix.ttsocket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ETFQuoteDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<ETFQuoteDataModel>() {
    /**
     * Index 0 of this table matches the name data in selectName; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Declared nullable, so a JSON null for data gives a null list rather than an error.
     */
    private val nullableListOfQuoteDataModelAdapter: JsonAdapter<List<QuoteDataModel>?> =
        moshi.adapter<List<QuoteDataModel>?>(
            Types.newParameterizedType(List::class.java, QuoteDataModel::class.java),
            emptySet(), "data")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ETFQuoteDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ETFQuoteDataModel {
        var data: List<QuoteDataModel>? = null

        reader.beginObject()
        // A repeated data key overwrites the earlier value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableListOfQuoteDataModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no data key appeared, the model is built with data still null.
        return ETFQuoteDataModel(
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: ETFQuoteDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfQuoteDataModelAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
