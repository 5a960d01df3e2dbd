/*
 * Converts SocialSpaceMemberChangeNetworkModel to and from JSON by hand with Moshi's streaming
 * reader and writer. One shared String adapter handles every field in both directions. Reading
 * matches each key against a fixed option list by index, so the order of options must match the
 * when branches in fromJson. Every field is required: a JSON null or a missing key throws an error
 * that names both the Kotlin property and the JSON key, and unknown keys are skipped.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class SocialSpaceMemberChangeNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialSpaceMemberChangeNetworkModel>() {

    /**
     * selectName returns the position in this list: 0 for "id" up to 4 for "level"; the JSON key
     * "id" maps to the property membershipId.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "spaceId", "userId", "status", "level")

    /**
     * Can return null for a JSON null, which is why every read below checks for null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "membershipId")

    override fun fromJson(reader: JsonReader): SocialSpaceMemberChangeNetworkModel {
        reader.beginObject()
        var membershipId: String? = null
        var spaceId: String? = null
        var userId: String? = null
        var status: String? = null
        var level: String? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but null fails here at once; a key that is absent is
                // caught after the loop instead.
                0 -> membershipId =
                    stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "membershipId",
                        "id",
                        reader
                    )
                1 -> spaceId = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("spaceId", "spaceId", reader)
                2 -> userId = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("userId", "userId", reader)
                3 -> status = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("status", "status", reader)
                4 -> level = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("level", "level", reader)
                -1 -> {
                    // -1 means the key is not in options; skipping both its name and its whole
                    // value, even a nested object or array, puts the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field still null was never seen; for example, a payload without "level" throws
        // missingProperty("level", "level") only after the whole object is read.
        return SocialSpaceMemberChangeNetworkModel(
            membershipId = membershipId ?: throw JsonUtil.missingProperty(
                "membershipId",
                "id",
                reader
            ),
            spaceId = spaceId ?: throw JsonUtil.missingProperty(
                "spaceId",
                "spaceId",
                reader
            ),
            userId = userId ?: throw JsonUtil.missingProperty(
                "userId",
                "userId",
                reader
            ),
            status = status
                ?: throw JsonUtil.missingProperty("status", "status", reader),
            level = level
                ?: throw JsonUtil.missingProperty("level", "level", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SocialSpaceMemberChangeNetworkModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the keys in a fixed order, with membershipId under "id", so fromJson can read
        // this output back.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.membershipId)
        writer.name("spaceId")
        stringAdapter.toJson(writer, value.spaceId)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("level")
        stringAdapter.toJson(writer, value.level)
        writer.endObject()
    }

    override fun toString(): String {
        // 57 is only the builder's starting capacity.
        return buildString(57) {
            append("GeneratedJsonAdapter(").append("SocialSpaceMemberChangeNetworkModel")
                .append(')')
        }
    }
}
