/*
 * Converts SocialCreateReactionNetworkRequestModel to and from JSON with the keys group and
 * reaction, using a child adapter from the Moshi instance for each. fromJson reads the fields in
 * any order and skips unknown keys. It fails when either value is null or missing, so a decoded
 * request always carries both. toJson writes group and then reaction.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialCreateReactionNetworkRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialCreateReactionNetworkRequestModel>() {
    /**
     * selectName maps group to 0 and reaction to 1; reordering this list would swap the branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group", "reaction")

    private val socialGroupRequestNetworkModelAdapter:
            JsonAdapter<SocialGroupRequestNetworkModel> =
        moshi.adapter(SocialGroupRequestNetworkModel::class.java,
            emptySet(), "group")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "reaction")

    override fun toString(): String = StringBuilder(61)
            .append("GeneratedJsonAdapter(")
            .append("SocialCreateReactionNetworkRequestModel")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): SocialCreateReactionNetworkRequestModel {
        var group: SocialGroupRequestNetworkModel? = null
        var reaction: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once with unexpectedNull; repeated keys overwrite,
                // keeping the last value.
                0 -> group = socialGroupRequestNetworkModelAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("group", "group", reader)
                1 -> reaction = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("reaction", "reaction", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after endObject, and group is checked before reaction, so
        // when both are missing the error names group.
        return SocialCreateReactionNetworkRequestModel(
            group = group ?: throw Util.missingProperty("group", "group", reader),
            reaction = reaction ?: throw Util.missingProperty("reaction", "reaction", reader)
        )
    }

    /**
     * Accepts non-null input only; the output key order is fixed as group, reaction.
     */
    override fun toJson(writer: JsonWriter, value_: SocialCreateReactionNetworkRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group")
        socialGroupRequestNetworkModelAdapter.toJson(writer, value_.group)
        writer.name("reaction")
        stringAdapter.toJson(writer, value_.reaction)
        writer.endObject()
    }
}
