/*
 * Reads and writes SocialPostStatusNetworkModel as JSON through Moshi. fromJson consumes one
 * object, skipping every name and value inside it, and returns a fresh instance whatever the
 * content. toJson writes an empty object and throws on null instead of writing JSON null.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SocialPostStatusNetworkModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialPostStatusNetworkModel>() {
    /**
     * Has no entries, so every selectName call yields -1 and takes the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SocialPostStatusNetworkModel").append(')') }

    override fun fromJson(reader: JsonReader): SocialPostStatusNetworkModel {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialPostStatusNetworkModel()
    }

    override fun toJson(writer: JsonWriter, value_: SocialPostStatusNetworkModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
