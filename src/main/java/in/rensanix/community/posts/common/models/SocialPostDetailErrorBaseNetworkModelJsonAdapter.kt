/*
 * Reads and writes SocialPostDetailErrorBaseNetworkModel as a JSON object with a single "error"
 * key, handing the nested object to an adapter for SocialPostDetailErrorNetworkModel obtained from
 * moshi.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SocialPostDetailErrorBaseNetworkModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialPostDetailErrorBaseNetworkModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val errorAdapter: JsonAdapter<SocialPostDetailErrorNetworkModel?> =
            moshi.adapter(SocialPostDetailErrorNetworkModel::class.java, emptySet(), "error")

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("SocialPostDetailErrorBaseNetworkModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SocialPostDetailErrorBaseNetworkModel {
        // Stays null when the key is missing or holds JSON null; no mask is needed because the
        // property has no default.
        var error: SocialPostDetailErrorNetworkModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated "error" key overwrites the earlier value; unknown keys are skipped
                // above.
                0 -> error = errorAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SocialPostDetailErrorBaseNetworkModel(
            error = error
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialPostDetailErrorBaseNetworkModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        // The nested value, possibly null, is passed unchanged to errorAdapter.
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
