/*
 * Reads and writes the one-key JSON object holding url as a
 * SocialPostImageWidgetContentDataNetworkModel through Moshi. fromJson walks the object's keys,
 * keeps the last url value seen, skips any other key, and builds the model only after the object
 * is closed. toJson writes the same single key back.
 */
package `in`.rensanix.widgets.models.social.image

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialPostImageWidgetContentDataNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialPostImageWidgetContentDataNetworkModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    public override fun fromJson(reader: JsonReader): SocialPostImageWidgetContentDataNetworkModel {
        reader.beginObject()
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for url throws JsonDataException here. An absent key is
                // handled after the loop instead.
                0 ->
                    url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url",
                    "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If url is still null here, the key never appeared, so missingProperty throws.
        return SocialPostImageWidgetContentDataNetworkModel(
            url
                ?: throw Util.missingProperty(
            "url", "url", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: SocialPostImageWidgetContentDataNetworkModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * 66 is the exact length of the result: 21 prefix characters, 44 of class name and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(")
        append("SocialPostImageWidgetContentDataNetworkModel")
        append(')')
    }
}
