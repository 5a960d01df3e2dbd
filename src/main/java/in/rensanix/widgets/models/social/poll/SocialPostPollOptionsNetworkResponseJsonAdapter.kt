/*
 * Reads and writes SocialPostPollOptionsNetworkResponse with Moshi's streaming API. fromJson maps
 * each key through a three-name table, fills nullable locals, skips unknown keys and builds the
 * model once the object closes; toJson writes the three keys back in fixed order. Every property
 * is required, so a missing key or a JSON null for any of them throws instead of yielding a
 * partial option.
 */
package `in`.rensanix.widgets.models.social.poll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SocialPostPollOptionsNetworkResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<SocialPostPollOptionsNetworkResponse>() {
    /**
     * Positions 0, 1 and 2 here are the branch numbers in the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "value", "votes")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "votes")

    override fun fromJson(reader: JsonReader): SocialPostPollOptionsNetworkResponse {
        var id: String? = null
        var text: String? = null
        var votes: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                // The JSON key "value" fills text, and error messages name both, so a null "value"
                // is reported as property text at key value.
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "value", reader)
                2 -> votes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("votes",
                        "votes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","votes":3} leaves the loop with text still null, so missingProperty
        // throws for text/value and no model is built.
        return SocialPostPollOptionsNetworkResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                text = text ?: throw Util.missingProperty("text", "value",
                        reader),
                votes = votes ?: throw Util.missingProperty("votes", "votes",
                        reader)
        )
    }

    /**
     * Writes text back under "value" so the output reads back through fromJson; a null value_
     * throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SocialPostPollOptionsNetworkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("value")
        stringAdapter.toJson(writer, value_.text)
        writer.name("votes")
        intAdapter.toJson(writer, value_.votes)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(58)
                .append("GeneratedJsonAdapter(").append("SocialPostPollOptionsNetworkResponse")
                .append(')')
                .toString()
    }
}
