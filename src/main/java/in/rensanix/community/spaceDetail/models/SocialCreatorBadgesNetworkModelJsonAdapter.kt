/*
 * Moshi adapter that reads and writes SocialCreatorBadgesNetworkModel as a JSON object with
 * boolean keys "verified" and "pro". fromJson matches each key against the options, hands values
 * to one shared Boolean adapter, and builds the model only after the object closes. toJson always
 * writes both keys in the same order.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SocialCreatorBadgesNetworkModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialCreatorBadgesNetworkModel>() {
    /**
     * Index 0 is "verified" and 1 is "pro", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("verified", "pro")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "verified")

    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("SocialCreatorBadgesNetworkModel").append(')')
    }

    public override
            fun fromJson(reader: JsonReader): SocialCreatorBadgesNetworkModel {
        var verified: Boolean? = null
        var pro: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here; if a key appears twice, the last value
                    // wins.
                    verified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verified",
                        "verified", reader)
                }
                1 -> {
                    pro = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pro", "pro",
                        reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws: for {"verified": true}, this fails on pro.
        return SocialCreatorBadgesNetworkModel(
            verified = verified ?: throw Util.missingProperty("verified",
                "verified", reader),
            pro = pro ?: throw Util.missingProperty("pro", "pro", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SocialCreatorBadgesNetworkModel?):
            Unit {
        // Null is rejected here instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("verified")
        booleanAdapter.toJson(writer, value_.verified)
        writer.name("pro")
        booleanAdapter.toJson(writer, value_.pro)
        writer.endObject()
    }
}
