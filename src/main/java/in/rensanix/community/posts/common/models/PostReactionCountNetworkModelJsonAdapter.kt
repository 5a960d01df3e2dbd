/*
 * Reads and writes PostReactionCountNetworkModel as a JSON object of three integer counts.
 * fromJson fills nullable locals as keys arrive, skips unknown keys, and calls the constructor
 * once the object ends. None of the fields has a default, so every key is required. toJson writes
 * share, comments and reactions in that order.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostReactionCountNetworkModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostReactionCountNetworkModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("share", "comments", "reactions")
    /**
     * This one Int adapter is shared by all three fields even though it is requested under the
     * name share.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "share")

    override fun fromJson(reader: JsonReader): PostReactionCountNetworkModel {
        // Nullable so that a key never seen can be told apart from a count that was read as 0.
        var share: Int? = null
        var comments: Int? = null
        var reactions: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull; a repeated key overwrites the earlier count.
                0 -> share =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("share", "share", reader)
                1 -> comments =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comments", "comments",
                        reader)
                2 -> reactions =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reactions", "reactions",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the object throws missingProperty here, for example
        // {"share":1,"comments":2} fails on reactions.
        return PostReactionCountNetworkModel(
            share = share ?: throw Util.missingProperty("share", "share", reader),
            comments = comments ?: throw Util.missingProperty("comments", "comments", reader),
            reactions = reactions ?: throw Util.missingProperty("reactions", "reactions", reader)
        )
    }

    /**
     * Null values throw; callers that need null written must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PostReactionCountNetworkModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("share")
        intAdapter.toJson(writer, value.share)
        writer.name("comments")
        intAdapter.toJson(writer, value.comments)
        writer.name("reactions")
        intAdapter.toJson(writer, value.reactions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostReactionCountNetworkModel)"
}
