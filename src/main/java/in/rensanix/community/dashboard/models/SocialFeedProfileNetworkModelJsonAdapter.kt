/*
 * Reads and writes SocialFeedProfileNetworkModel as a JSON object through Moshi. fromJson collects
 * the five string fields through one shared nullable String adapter. It hands the nested badges
 * object to the adapter Moshi supplies for SocialFeedProfileBadgesNetworkModels, and toJson
 * mirrors this in a fixed key order. Badges is the only required field. A JSON null there fails as
 * soon as it is read, while a missing key fails only after the whole object has been consumed.
 */
package `in`.rensanix.community.dashboard.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialFeedProfileNetworkModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialFeedProfileNetworkModel>() {
    /**
     * Positions 0 to 5 must line up with the when branches in fromJson. Reordering the names
     * without reordering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "handle", "dpUrl", "about", "badges")
    /**
     * "userId" only labels the lookup. The same adapter serves all five string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userId")
    private val socialFeedProfileBadgesNetworkModelsAdapter:
            JsonAdapter<SocialFeedProfileBadgesNetworkModels> =
        moshi.adapter(SocialFeedProfileBadgesNetworkModels::class.java, emptySet(), "badges")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("SocialFeedProfileNetworkModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SocialFeedProfileNetworkModel {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: String? = null
        // Stays nullable so that a missing "badges" key can be detected after the loop.
        var result5: SocialFeedProfileBadgesNetworkModels? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result0 = nullableStringAdapter.fromJson(reader)
                1 -> result1 = nullableStringAdapter.fromJson(reader)
                2 -> result2 = nullableStringAdapter.fromJson(reader)
                3 -> result3 = nullableStringAdapter.fromJson(reader)
                4 -> result4 = nullableStringAdapter.fromJson(reader)
                5 -> {
                    // An explicit "badges": null throws JsonDataException at once, naming the
                    // property and the reader's path.
                    result5 = socialFeedProfileBadgesNetworkModelsAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("badges", "badges", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialFeedProfileNetworkModel(
            userId = result0,
            name = result1,
            username = result2,
            dpUrl = result3,
            profileDescription = result4,
            badges = result5 ?: throw Util.missingProperty("badges", "badges", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialFeedProfileNetworkModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("handle")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("dpUrl")
        nullableStringAdapter.toJson(writer, value_.dpUrl)
        writer.name("about")
        nullableStringAdapter.toJson(writer, value_.profileDescription)
        writer.name("badges")
        // badges is non-null in the model, so it is always written as a nested object.
        socialFeedProfileBadgesNetworkModelsAdapter.toJson(writer, value_.badges)
        writer.endObject()
    }
}
