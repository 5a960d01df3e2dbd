/*
 * Reads and writes SocialFeedPostSpaceNetworkModel as a JSON object whose keys match its four
 * property names. fromJson collects each string through one shared nullable String adapter and
 * skips unknown keys. It always builds the model directly, because every property is nullable and
 * none has a default to track. toJson writes the four keys in the same order as the options table.
 */
package `in`.rensanix.community.dashboard.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SocialFeedPostSpaceNetworkModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialFeedPostSpaceNetworkModel>() {
    /**
     * Indices 0 to 3 here must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "dpUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(SocialFeedPostSpaceNetworkModel)"

    override fun fromJson(reader: JsonReader): SocialFeedPostSpaceNetworkModel {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var type: String? = null
        var dpUrl: String? = null
        while (reader.hasNext()) {
            // A missing key leaves its property null, and a repeated key keeps the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> dpUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SocialFeedPostSpaceNetworkModel(
            id = id,
            name = name,
            type = type,
            dpUrl = dpUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialFeedPostSpaceNetworkModel?) {
        // Null models are rejected; wrap this adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("dpUrl")
        nullableStringAdapter.toJson(writer, value_.dpUrl)
        writer.endObject()
    }
}
