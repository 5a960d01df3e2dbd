/*
 * Maps AllTimeRankTweets to a JSON object with the keys winner and non_winner, both required
 * strings. fromJson throws through Util.unexpectedNull when either key holds null, and through
 * Util.missingProperty when either is absent after the object closes. Unknown keys are skipped.
 * toJson writes the two strings back under the same keys.
 */
package `in`.rensanix.stockpickr.datamodel.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AllTimeRankTweetsJsonAdapter(moshi: Moshi) : JsonAdapter<AllTimeRankTweets>() {
    private val options: JsonReader.Options = JsonReader.Options.of("winner", "non_winner")

    /**
     * One String adapter serves both templates, since both are plain non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "winner")

    override fun toString(): String = "GeneratedJsonAdapter(AllTimeRankTweets)"

    override fun fromJson(reader: JsonReader): AllTimeRankTweets {
        var winner: String? = null
        var nonWinner: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> winner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("winner", "winner", reader)
                // The property is nonWinner but the JSON name is non_winner, and both names are
                // passed to the error.
                1 -> nonWinner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nonWinner", "non_winner", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // winner is checked first, so with both keys missing the error names winner.
        return AllTimeRankTweets(
            winner = winner ?: throw Util.missingProperty("winner", "winner", reader),
            nonWinner = nonWinner ?: throw Util.missingProperty("nonWinner", "non_winner", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AllTimeRankTweets?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("winner")
        stringAdapter.toJson(writer, value_.winner)
        writer.name("non_winner")
        stringAdapter.toJson(writer, value_.nonWinner)
        writer.endObject()
    }
}
