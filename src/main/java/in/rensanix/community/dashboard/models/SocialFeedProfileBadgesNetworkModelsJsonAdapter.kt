/*
 * Converts the two-flag badge object between JSON and SocialFeedProfileBadgesNetworkModels with
 * Moshi. fromJson walks the object's names, matches each against options by index, reads both
 * "verified" and "pro" through one shared nullable Boolean adapter, and builds the model only
 * after the object closes. toJson writes the same two names back in a fixed order.
 */
package `in`.rensanix.community.dashboard.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SocialFeedProfileBadgesNetworkModelsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialFeedProfileBadgesNetworkModels>() {
    /**
     * Indexes here must match the when branches in fromJson: 0 is "verified" and 1 is "pro".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("verified", "pro")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isUserVerified")

    override fun toString(): String =
        buildString(58) {
            append("GeneratedJsonAdapter(").append("SocialFeedProfileBadgesNetworkModels")
            append(')')
        }


    override fun fromJson(reader: JsonReader): SocialFeedProfileBadgesNetworkModels {
        var result0: Boolean? = null
        var result1: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "verified" key overwrites the earlier value. An absent key or a JSON
                // null leaves the flag null, and neither raises an error.
                0 -> result0 = nullableBooleanAdapter.fromJson(reader)
                1 -> result1 = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unknown key and skipValue drops its whole value, nested
                    // arrays and objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialFeedProfileBadgesNetworkModels(
            isUserVerified = result0,
            isUserPro = result1
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialFeedProfileBadgesNetworkModels?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verified")
        // Null flags are still written under their names as JSON null, so {"verified":null} reads
        // back as null.
        nullableBooleanAdapter.toJson(writer, value_.isUserVerified)
        writer.name("pro")
        nullableBooleanAdapter.toJson(writer, value_.isUserPro)
        writer.endObject()
    }
}
