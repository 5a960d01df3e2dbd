/*
 * Reads and writes SocialSpaceUpdateNetworkModel with Moshi under the JSON keys name, summary,
 * topics and dpUrl, which map to spaceName, description, topics and dpUrl. Every field is
 * nullable, so reading requires nothing. id is neither read nor written, so it keeps its default
 * after fromJson.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SocialSpaceUpdateNetworkModelJsonAdapter(moshi: Moshi) : JsonAdapter<SocialSpaceUpdateNetworkModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "summary", "topics", "dpUrl")
    /**
     * One nullable string adapter serves name, summary and dpUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "spaceName")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "topics")

    override fun toString(): String = "GeneratedJsonAdapter(SocialSpaceUpdateNetworkModel)"

    override fun fromJson(reader: JsonReader): SocialSpaceUpdateNetworkModel {
        var spaceName: String? = null
        var description: String? = null
        var topics: List<String>? = null
        var dpUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and an absent key both leave the field null.
                0 -> spaceName = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> topics = nullableListOfStringAdapter.fromJson(reader)
                3 -> dpUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The named arguments leave out id, so the constructor default fills it.
        return SocialSpaceUpdateNetworkModel(spaceName = spaceName, description = description, topics = topics, dpUrl = dpUrl)
    }

    override fun toJson(writer: JsonWriter, value_: SocialSpaceUpdateNetworkModel?) {
        // Null fields are written through the nullable adapters, so whether their keys appear
        // follows the writer's serializeNulls setting.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.spaceName)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("topics")
        nullableListOfStringAdapter.toJson(writer, value_.topics)
        writer.name("dpUrl")
        nullableStringAdapter.toJson(writer, value_.dpUrl)
        writer.endObject()
    }
}
