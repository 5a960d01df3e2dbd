/*
 * Maps SocialSocketAuthTokenResponseModel to and from a JSON object that holds a single token
 * string. fromJson requires token to be present and non-null, throwing through Moshi's Util
 * helpers otherwise, and ignores any other keys. toJson writes only the token key.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING")
public class SocialSocketAuthTokenResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialSocketAuthTokenResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "token"
    )

    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("SocialSocketAuthTokenResponseModel").append(')') }

    override fun fromJson(reader: JsonReader): SocialSocketAuthTokenResponseModel {
        var token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // This separates a token key holding a JSON null, rejected here, from an object
                // with no token key at all, rejected after the loop.
                0 -> token = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("token", "token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialSocketAuthTokenResponseModel(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    /**
     * A null model throws NullPointerException here instead of being written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SocialSocketAuthTokenResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
