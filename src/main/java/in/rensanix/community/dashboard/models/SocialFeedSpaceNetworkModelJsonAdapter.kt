/*
 * Reads and writes SocialFeedSpaceNetworkModel as a JSON object through Moshi. fromJson matches
 * each name by index, routes the strings through one shared adapter, memberCount through a boxed
 * Int adapter and creator through the profile adapter. It then builds the model once the object
 * closes. No key is required, so a missing or null key simply leaves that property null. Errors
 * raised inside the nested creator, such as missing badges, still propagate out and abort the
 * whole space. toJson writes all six keys in the same order as options.
 */
package `in`.rensanix.community.dashboard.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SocialFeedSpaceNetworkModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialFeedSpaceNetworkModel>() {
    /**
     * Indexes 0 to 5 must match the when branches below. Note that "dpUrl" here fills iconUrl.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "summary", "dpUrl", "memberCount", "creator")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * javaObjectType gives the boxed Integer so that the type can carry null. A value that is not
     * a whole number within Int range fails to parse.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "memberCount")
    private val nullableSocialFeedProfileNetworkModelAdapter: JsonAdapter<SocialFeedProfileNetworkModel?> =
        moshi.adapter(SocialFeedProfileNetworkModel::class.java, emptySet(), "ownerDetails")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SocialFeedSpaceNetworkModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SocialFeedSpaceNetworkModel {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: Int? = null
        // All six locals start as null, so an empty object {} yields a space whose fields are all
        // null.
        var result5: SocialFeedProfileNetworkModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result0 = nullableStringAdapter.fromJson(reader)
                1 -> result1 = nullableStringAdapter.fromJson(reader)
                2 -> result2 = nullableStringAdapter.fromJson(reader)
                3 -> result3 = nullableStringAdapter.fromJson(reader)
                4 -> result4 = nullableIntAdapter.fromJson(reader)
                // Parses recursively through the profile adapter. A creator object without
                // "badges" throws there and ends this read.
                5 -> result5 = nullableSocialFeedProfileNetworkModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the unknown key and its entire value, including nested objects, so
                    // the reader stays aligned for the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialFeedSpaceNetworkModel(
            id = result0,
            name = result1,
            description = result2,
            iconUrl = result3,
            memberCount = result4,
            ownerDetails = result5
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialFeedSpaceNetworkModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("dpUrl")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("memberCount")
        // The model's nullable Int is passed to the adapter as it stands.
        nullableIntAdapter.toJson(writer, value_.memberCount)
        writer.name("creator")
        nullableSocialFeedProfileNetworkModelAdapter.toJson(writer, value_.ownerDetails)
        writer.endObject()
    }
}
