/*
 * Converts creator records to and from JSON using Moshi's streaming reader and writer. fromJson
 * collects fields in any order into local variables, then builds the model. toJson writes the same
 * five keys in a fixed order. Each value goes through a sub-adapter taken from the Moshi instance
 * at construction.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialSpaceInfoCreatorNetworkModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialSpaceInfoCreatorNetworkModel>() {
    /**
     * Option indexes 0 to 4 must match the branch numbers in fromJson, and selectName returns -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "handle", "name",
            "dpUrl", "badges")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "username")

    private val nullableSocialCreatorBadgesNetworkModelAdapter:
            JsonAdapter<SocialCreatorBadgesNetworkModel?> = moshi.adapter(SocialCreatorBadgesNetworkModel::class.java,
            emptySet(), "badges")

    override fun toString(): String {
        return buildString(56) {
                append("GeneratedJsonAdapter(").append("SocialSpaceInfoCreatorNetworkModel")
                append(')')
            }
    }

    override fun fromJson(reader: JsonReader): SocialSpaceInfoCreatorNetworkModel {
        reader.beginObject()
        var id: String? = null
        var username: String? = null
        var name: String? = null
        var dpUrl: String? = null
        var badges: SocialCreatorBadgesNetworkModel? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> username = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> dpUrl = nullableStringAdapter.fromJson(reader)
                4 -> badges = nullableSocialCreatorBadgesNetworkModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If id never appeared, construction fails with a missing-property error. The other fields
        // stay null when absent, and a repeated key keeps its last value.
        return SocialSpaceInfoCreatorNetworkModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                username = username,
                name = name,
                dpUrl = dpUrl,
                badges = badges
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialSpaceInfoCreatorNetworkModel?) {
        if (value_ == null) {
            // Null values are rejected here; wrapping this adapter with nullSafe writes them as
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        // username is written under the key handle, matching the name read at option index 1.
        writer.name("handle")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("dpUrl")
        nullableStringAdapter.toJson(writer, value_.dpUrl)
        writer.name("badges")
        nullableSocialCreatorBadgesNetworkModelAdapter.toJson(writer, value_.badges)
        writer.endObject()
    }
}
