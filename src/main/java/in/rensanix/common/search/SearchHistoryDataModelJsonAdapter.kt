/*
 * Reads and writes SearchHistoryDataModel as a JSON object with the string keys date and text.
 * fromJson scans the object once, skipping unknown keys and rejecting explicit nulls. It then
 * requires both keys before constructing the model. toJson writes date and then text through the
 * same String adapter.
 */
package `in`.rensanix.common.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchHistoryDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<SearchHistoryDataModel>() {

    /**
     * selectName returns 0 for date and 1 for text, following this order.
     */
    private val options = JsonReader.Options.of("date", "text")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "date")

    override fun toString() = "GeneratedJsonAdapter(SearchHistoryDataModel)"

    override fun fromJson(reader: JsonReader): SearchHistoryDataModel {
        var date: String? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "date",
                        "date",
                        reader
                    )
                }
                1 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text",
                        "text",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // For example, {"text":"abc"} reaches here with date still null and throws a
        // missing-property error, even though text was read.
        return SearchHistoryDataModel(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchHistoryDataModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
