/*
 * Reads and writes RankBasedTweets as a JSON object whose winner and non_winner values are both
 * handled by the PeriodTweet adapter taken from Moshi. fromJson fills two nullable locals while it
 * scans the keys, skips unknown keys along with their values, and builds the result only after
 * endObject. toJson writes winner before non_winner.
 */
package `in`.rensanix.stockpickr.datamodel.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RankBasedTweetsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RankBasedTweets>() {
    private val options: JsonReader.Options = JsonReader.Options.of("winner",
            "non_winner")

    /**
     * One adapter serves both fields because both have the PeriodTweet type.
     */
    private val periodTweetAdapter: JsonAdapter<PeriodTweet> =
            moshi.adapter<PeriodTweet>(PeriodTweet::class.java, emptySet(), "winner")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("RankBasedTweets").append(')')
        }

    override fun fromJson(reader: JsonReader): RankBasedTweets {
        var winner: PeriodTweet? = null
        var nonWinner: PeriodTweet? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> winner = periodTweetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("winner",
                        "winner", reader)
                // The error names both the Kotlin property nonWinner and the JSON key non_winner,
                // so the message shows both spellings.
                1 -> nonWinner = periodTweetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nonWinner",
                        "non_winner", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key is missing from the object, missingProperty throws, so a partial object
        // never produces a result.
        return RankBasedTweets(
                winner = winner ?: throw Util.missingProperty("winner", "winner", reader),
                nonWinner = nonWinner ?: throw Util.missingProperty("nonWinner", "non_winner",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RankBasedTweets?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("winner")
        periodTweetAdapter.toJson(writer, value_.winner)
        writer.name("non_winner")
        periodTweetAdapter.toJson(writer, value_.nonWinner)
        writer.endObject()
    }
}
