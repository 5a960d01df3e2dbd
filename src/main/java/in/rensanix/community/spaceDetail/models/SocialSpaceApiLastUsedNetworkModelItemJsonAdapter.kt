package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes SocialSpaceApiLastUsedNetworkModelItem with Moshi. fromJson scans the object
 * into locals and builds the item at the end. id and name must be present and not null, dpUrl may
 * be absent or null, and premium stays false unless the JSON gives it. toJson always writes all
 * four keys in a fixed order.
 */
class SocialSpaceApiLastUsedNetworkModelItemJsonAdapter(moshi: Moshi) : JsonAdapter<SocialSpaceApiLastUsedNetworkModelItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "dpUrl", "premium")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * dpUrl has its own nullable adapter, so a JSON null becomes a null dpUrl instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dpUrl")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "premium")

    override fun toString(): String = "GeneratedJsonAdapter(SocialSpaceApiLastUsedNetworkModelItem)"

    override fun fromJson(reader: JsonReader): SocialSpaceApiLastUsedNetworkModelItem {
        var id: String? = null
        var name: String? = null
        var dpUrl: String? = null
        // Starting at false means an absent premium key yields false, matching the data class
        // default; an explicit null still throws below.
        var premium = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> dpUrl = nullableStringAdapter.fromJson(reader)
                3 -> premium = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("premium", "premium", reader)
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped together with their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id and name are checked only after endObject, so a missing one fails with
        // missingProperty rather than unexpectedNull.
        return SocialSpaceApiLastUsedNetworkModelItem(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            dpUrl,
            premium
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialSpaceApiLastUsedNetworkModelItem?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("dpUrl")
        nullableStringAdapter.toJson(writer, value_.dpUrl)
        writer.name("premium")
        booleanAdapter.toJson(writer, value_.premium)
        writer.endObject()
    }
}
