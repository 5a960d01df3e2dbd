/*
 * Reads and writes SocialPollCountsNetworkResponse with Moshi as a JSON object holding one
 * required integer, votes. fromJson scans the object once and skips any other key. It fails if
 * votes is absent or null. toJson writes just that one key.
 */
package `in`.rensanix.widgets.models.social.poll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SocialPollCountsNetworkResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialPollCountsNetworkResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("votes")

    /**
     * The primitive int adapter accepts a number with no fractional part, so 3.0 reads as 3, while
     * 3.5 or 2147483648 makes the read fail.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.javaPrimitiveType, emptySet(), "votes")

    public override fun fromJson(reader: JsonReader): SocialPollCountsNetworkResponse {
        reader.beginObject()
        var votes: Int? = null
        // With several votes keys, the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    votes = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("votes", "votes", reader)

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialPollCountsNetworkResponse(
                votes = votes ?: throw Util.missingProperty("votes", "votes", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SocialPollCountsNetworkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("votes")
        this.intAdapter.toJson(writer, value_.votes)
        writer.endObject()
    }

    public override fun toString(): String {
        // 21 + 31 + 1 = 53 chars, the exact output length.
        return buildString(53) {
                    append("GeneratedJsonAdapter(")
                    append("SocialPollCountsNetworkResponse").append(')')
                }

    }
}
