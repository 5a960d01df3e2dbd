/*
 * Reads and writes the poll creation response, a JSON object whose only recognised key is id, as a
 * SocialCreatePollResponseNetworkModel. Other keys are skipped, a repeated id keeps its last
 * value, and id must be present and non-null.
 */
package `in`.rensanix.widgets.models.social.poll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialCreatePollResponseNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialCreatePollResponseNetworkModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    public override fun fromJson(reader: JsonReader): SocialCreatePollResponseNetworkModel {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null id throws here. An absent one is caught by missingProperty
                // after the loop.
                0 ->
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id",
                    "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialCreatePollResponseNetworkModel(
            id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: SocialCreatePollResponseNetworkModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 58 equals the built length: 21 prefix characters, 36 of class name and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(")
        append("SocialCreatePollResponseNetworkModel")
        append(')')
    }
}
