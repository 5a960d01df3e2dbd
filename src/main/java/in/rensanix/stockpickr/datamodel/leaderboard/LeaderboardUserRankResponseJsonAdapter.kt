/*
 * Converts LeaderboardUserRankResponse to and from JSON with Moshi, using the keys leaderboardId,
 * userId, down and up. Reading walks the object once and matches each key by its position in
 * options. Each value goes into a local variable, and the response is built only after the whole
 * object has been consumed. Writing emits the same four keys in a fixed order, so output read back
 * by fromJson gives an equal object. Both directions share one string adapter and one segment rank
 * adapter, each built once from the Moshi instance.
 */
package `in`.rensanix.stockpickr.datamodel.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeaderboardUserRankResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LeaderboardUserRankResponse>() {

    /**
     * The index order here must match the when branches in fromJson. For example, "down" yields 2
     * and "up" yields 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("leaderboardId", "userId", "down", "up")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "leaderboardId")
    private val nullableSegmentRankAdapter: JsonAdapter<SegmentRank?> =
        moshi.adapter(SegmentRank::class.java, emptySet(), "downSegmentRank")

    override fun fromJson(reader: JsonReader): LeaderboardUserRankResponse? {
        var leaderboardId: String? = null
        var userId: String? = null
        var downSegmentRank: SegmentRank? = null
        var upSegmentRank: SegmentRank? = null

        reader.beginObject()

        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                0 -> leaderboardId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("leaderboardId", "leaderboardId", reader)
                1 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)
                // Unlike the two ids, a segment rank that is null or absent is accepted and leaves
                // the field null.
                2 -> downSegmentRank = nullableSegmentRankAdapter.fromJson(reader)
                3 -> upSegmentRank = nullableSegmentRankAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()


        // An id that never appeared throws missingProperty here. An explicit null for an id has
        // already thrown unexpectedNull inside the loop.
        return LeaderboardUserRankResponse(
            leaderboardId ?: throw Util.missingProperty("leaderboardId", "leaderboardId", reader),
            userId ?: throw Util.missingProperty("userId", "userId", reader),
            downSegmentRank,
            upSegmentRank
        )
    }

    override fun toJson(writer: JsonWriter, value: LeaderboardUserRankResponse?) {
        // Only a non-null response can be written. Callers that need null output must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("leaderboardId")
        stringAdapter.toJson(writer, value.leaderboardId)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("down")
        nullableSegmentRankAdapter.toJson(writer, value.downSegmentRank)
        writer.name("up")
        nullableSegmentRankAdapter.toJson(writer, value.upSegmentRank)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(${LeaderboardUserRankResponse::class.java.simpleName})"
}
