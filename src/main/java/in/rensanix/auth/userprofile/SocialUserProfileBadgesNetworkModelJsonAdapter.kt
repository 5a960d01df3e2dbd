/*
 * Converts a JSON object with optional "verified" and "pro" booleans to and from
 * SocialUserProfileBadgesNetworkModel through Moshi. One boxed-Boolean adapter, taken from the
 * Moshi instance once, reads and writes both fields. Unknown keys are skipped, and absent keys
 * leave the field null.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SocialUserProfileBadgesNetworkModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialUserProfileBadgesNetworkModel>() {
    /**
     * Position in this list is the index that selectName returns, so 0 is verified and 1 is pro in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("verified", "pro")

    /**
     * The boxed Boolean type lets a JSON null decode to null, and the same adapter also serves
     * pro.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "verified")

    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append(
            "SocialUserProfileBadgesNetworkModel"
        ).append(')')
        }

    override fun fromJson(reader: JsonReader): SocialUserProfileBadgesNetworkModel {
        var verified: Boolean? = null
        var pro: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> verified = nullableBooleanAdapter.fromJson(reader)
                1 -> pro = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // For an unrecognized key, drop both the name and the value so the reader is
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialUserProfileBadgesNetworkModel(
            verified = verified,
            pro = pro
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialUserProfileBadgesNetworkModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verified")
        nullableBooleanAdapter.toJson(writer, value_.verified)
        writer.name("pro")
        nullableBooleanAdapter.toJson(writer, value_.pro)
        writer.endObject()
    }
}
