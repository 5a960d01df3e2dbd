/*
 * Converts SocialSpaceMembersUserNetworkModel to and from JSON with Moshi. fromJson walks the
 * object's keys and hands each known key to a per-type adapter taken from the Moshi instance at
 * construction. It builds the model once the object ends. toJson writes all five keys in a fixed
 * order. The adapters and the options table are built once and reused on every call.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialSpaceMembersUserNetworkModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialSpaceMembersUserNetworkModel>() {
    /**
     * Key order here fixes the indices that selectName returns, 0 for id up to 4 for badges; the
     * when in fromJson depends on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "handle", "name", "dpUrl",
        "badges")

    /**
     * Non-null String adapter shared by id and handle; a JSON null for either is rejected in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableSocialCreatorBadgesNetworkModelAdapter:
            JsonAdapter<SocialCreatorBadgesNetworkModel?> =
        moshi.adapter(SocialCreatorBadgesNetworkModel::class.java, emptySet(), "badges")

    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("SocialSpaceMembersUserNetworkModel").append(')')
        }

    override fun fromJson(reader: JsonReader): SocialSpaceMembersUserNetworkModel {
        var id: String? = null
        var handle: String? = null
        var name: String? = null
        var dpUrl: String? = null
        var badges: SocialCreatorBadgesNetworkModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> handle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("handle",
                    "handle", reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> dpUrl = nullableStringAdapter.fromJson(reader)
                4 -> badges = nullableSocialCreatorBadgesNetworkModelAdapter.fromJson(reader)
                -1 -> {
                    // -1 means no known key matched; the name and its whole value, nested or not,
                    // are skipped so extra fields don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null: for id or handle that throws, for the
        // others it yields null.
        return SocialSpaceMembersUserNetworkModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                handle = handle ?: throw Util.missingProperty("handle", "handle", reader),
                name = name,
                dpUrl = dpUrl,
                badges = badges
            )
    }

    override fun toJson(writer: JsonWriter, value_: SocialSpaceMembersUserNetworkModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("handle")
        stringAdapter.toJson(writer, value_.handle)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("dpUrl")
        nullableStringAdapter.toJson(writer, value_.dpUrl)
        writer.name("badges")
        nullableSocialCreatorBadgesNetworkModelAdapter.toJson(writer, value_.badges)
        writer.endObject()
    }
}
