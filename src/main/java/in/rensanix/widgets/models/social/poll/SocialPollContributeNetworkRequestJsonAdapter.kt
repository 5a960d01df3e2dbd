/*
 * Reads and writes the poll-contribute request body with Moshi, mapping the Kotlin property
 * optionId to the JSON key option while pollId keeps its name. fromJson gathers both strings in
 * one pass over the object, skipping unknown keys. It builds the request only once both have been
 * seen as non-null. toJson emits pollId first, then option.
 */
package `in`.rensanix.widgets.models.social.poll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SocialPollContributeNetworkRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialPollContributeNetworkRequest>() {
    /**
     * selectName matches against these JSON names, so index 1 means the key option, not optionId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pollId", "option")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "pollId")

    public override fun fromJson(reader: JsonReader): SocialPollContributeNetworkRequest {
        reader.beginObject()
        var pollId: String? = null
        var optionId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    pollId = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pollId", "pollId", reader)

                }
                1 -> {
                    optionId = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("optionId", "option", reader)

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialPollContributeNetworkRequest(
                pollId = pollId ?: throw Util.missingProperty("pollId", "pollId", reader),
                optionId = optionId ?: throw Util.missingProperty("optionId", "option", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SocialPollContributeNetworkRequest?) {
        // A null request is refused here; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pollId")
        this.stringAdapter.toJson(writer, value_.pollId)
        writer.name("option")
        this.stringAdapter.toJson(writer, value_.optionId)
        writer.endObject()
    }

    public override fun toString(): String {
        // 21 prefix + 34 name + 1 paren = 56, the exact output length.
        return buildString(56) {
                    append("GeneratedJsonAdapter(")
                    append("SocialPollContributeNetworkRequest").append(')')
                }

    }
}
