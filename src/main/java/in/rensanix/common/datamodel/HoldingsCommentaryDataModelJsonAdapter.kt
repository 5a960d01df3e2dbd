/*
 * Converts HoldingsCommentaryDataModel to and from a JSON object holding the strings greeting and
 * message. Reading matches keys against a fixed option list, gathers the values in local nullables
 * and builds the model only after the object closes, so both keys are required and must be
 * non-null. Writing emits both keys in a fixed order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HoldingsCommentaryDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<HoldingsCommentaryDataModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("greeting", "message")

    override fun toString(): String = "GeneratedJsonAdapter($SOURCE_CLASS_NAME)"

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "greeting")

    override fun fromJson(reader: JsonReader): HoldingsCommentaryDataModel {
        var greeting: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order: for {"greeting":"Hi","x":1,"message":"Yo"} this yields
            // 0, -1, 1, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is left unconsumed, so it must be skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> greeting = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("greeting",
                        "greeting", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
                        reader)
            }
        }

        reader.endObject()
        // Absent keys fail here with a JsonDataException, after endObject has run.
        return HoldingsCommentaryDataModel(
                greeting = greeting ?: throw Util.missingProperty("greeting", "greeting", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value_: HoldingsCommentaryDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("greeting")
        stringAdapter.toJson(writer, value_.greeting)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }


    companion object {
        private const val SOURCE_CLASS_NAME = "HoldingsCommentaryDataModel"
    }
}
