/*
 * Converts PeriodTweet to and from a JSON object with Moshi. fromJson stores each of the three
 * string fields in a nullable local as its key appears, and builds the object only after the
 * reader closes the object. toJson writes the three fields in a fixed order. Both directions share
 * one string adapter and one name table.
 */
package `in`.rensanix.stockpickr.datamodel.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PeriodTweetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PeriodTweet>() {
    /**
     * The order of names matters: selectName returns the index of the name in this table, so 0, 1
     * and 2 in fromJson mean daily, weekly and monthly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("daily", "weekly", "monthly")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "daily")

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("PeriodTweet").append(')')
        }

    override fun fromJson(reader: JsonReader): PeriodTweet {
        var daily: String? = null
        var weekly: String? = null
        var monthly: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under a known key throws straight away instead of being treated as
                // an absent key.
                0 -> daily = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("daily",
                        "daily", reader)
                1 -> weekly = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weekly",
                        "weekly", reader)
                2 -> monthly = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monthly",
                        "monthly", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty throws. If a key
        // appears twice, the last value wins.
        return PeriodTweet(
                daily = daily ?: throw Util.missingProperty("daily", "daily", reader),
                weekly = weekly ?: throw Util.missingProperty("weekly", "weekly", reader),
                monthly = monthly ?: throw Util.missingProperty("monthly", "monthly", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PeriodTweet?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("daily")
        stringAdapter.toJson(writer, value_.daily)
        writer.name("weekly")
        stringAdapter.toJson(writer, value_.weekly)
        writer.name("monthly")
        stringAdapter.toJson(writer, value_.monthly)
        writer.endObject()
    }
}
