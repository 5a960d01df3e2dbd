/*
 * Turns a JSON object into a SocialFeedPostCountsNetworkModel and back, handling the comments,
 * reactions, shares and views keys. One shared nullable Int adapter reads and writes all four
 * counts; reading scans the names once and builds the model at the end, and writing emits the four
 * keys in a fixed order.
 */
package `in`.rensanix.community.dashboard.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class SocialFeedPostCountsNetworkModelJsonAdapter(moshi: Moshi) : JsonAdapter<SocialFeedPostCountsNetworkModel>() {

    /**
     * Index order must match the when branches: comments 0, reactions 1, shares 2, views 3, and
     * anything else -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comments", "reactions", "shares", "views")

    /**
     * The boxed Integer type lets JSON null map to null; a non-null value must fit an Int, so 2.5
     * or 3000000000 fails with a data exception.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "comments")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SocialFeedPostCountsNetworkModel {
        // A key missing from the input leaves its count null.
        var comments: Int? = null
        var reactions: Int? = null
        var shares: Int? = null
        var views: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized names are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value.
                0 -> comments = nullableIntAdapter.fromJson(reader)
                1 -> reactions = nullableIntAdapter.fromJson(reader)
                2 -> shares = nullableIntAdapter.fromJson(reader)
                3 -> views = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SocialFeedPostCountsNetworkModel(
            comments = comments,
            reactions = reactions,
            shares = shares,
            views = views
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SocialFeedPostCountsNetworkModel?) {
        // Null is rejected here; a nullSafe() wrapper of this adapter is what writes JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comments")
        nullableIntAdapter.toJson(writer, value_.comments)
        writer.name("reactions")
        nullableIntAdapter.toJson(writer, value_.reactions)
        writer.name("shares")
        nullableIntAdapter.toJson(writer, value_.shares)
        writer.name("views")
        nullableIntAdapter.toJson(writer, value_.views)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SocialFeedPostCountsNetworkModel)"
    }
}
