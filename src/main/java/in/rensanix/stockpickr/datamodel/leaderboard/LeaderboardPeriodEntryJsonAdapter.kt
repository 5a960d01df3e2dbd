/*
 * Converts LeaderboardPeriodEntry to and from JSON with Moshi. fromJson reads the object once,
 * matches each key against a fixed options table and decodes each value with an adapter taken from
 * the Moshi instance at construction. It builds the entry only after the object closes. toJson
 * writes the same seven keys back in a fixed order. The required fields throw when null or absent,
 * while endDate and contests may be left out.
 */
package `in`.rensanix.stockpickr.datamodel.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LeaderboardPeriodEntryJsonAdapter(moshi: Moshi) : JsonAdapter<LeaderboardPeriodEntry>() {
    /**
     * selectName returns a key's position in this list, so this order fixes what cases 0 to 6 in
     * fromJson mean; reordering one without the other puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id",
            "startDate", "endDate", "period", "contests", "up", "down")
    /**
     * This one adapter decodes id, startDate and period alike, even though it is requested under
     * the name "id".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "endDate")
    /**
     * newParameterizedType builds the List<String> type, so Moshi supplies an adapter for the
     * whole array.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "contests")
    /**
     * Shared by the "up" and "down" arrays.
     */
    private val listOfLeaderBoardPlayerItemAdapter:
            JsonAdapter<List<LeaderBoardPlayerItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, LeaderBoardPlayerItem::class.java), emptySet(), "upPicks")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("LeaderboardPeriodEntry").append(')')
    }

    /**
     * Keys may arrive in any order; values wait in nullable locals until the object ends, and a
     * repeated key keeps its last value. An explicit null on a required field fails at once with
     * unexpectedNull, while a missing key fails later with missingProperty.
     */
    override fun fromJson(reader: JsonReader): LeaderboardPeriodEntry? {
        var id: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var period: String? = null
        var contests: List<String>? = null
        var downPicks: List<LeaderBoardPlayerItem>? = null
        var upPicks: List<LeaderBoardPlayerItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "_id", reader)
                    }
                }
                1 -> {
                    startDate = stringAdapter.fromJson(reader)
                    if (startDate == null) {
                        throw Util.unexpectedNull("startDate", "startDate", reader)
                    }
                }
                // A null endDate is accepted and stays null.
                2 -> endDate = nullableStringAdapter.fromJson(reader)
                3 -> {
                    period = stringAdapter.fromJson(reader)
                    if (period == null) {
                        throw Util.unexpectedNull("period", "period", reader)
                    }
                }
                4 -> contests = nullableListOfStringAdapter.fromJson(reader)
                5 -> {
                    upPicks = listOfLeaderBoardPlayerItemAdapter.fromJson(reader)
                    if (upPicks == null) {
                        throw Util.unexpectedNull("upPicks", "up", reader)
                    }
                }
                6 -> {
                    downPicks = listOfLeaderBoardPlayerItemAdapter.fromJson(reader)
                    if (downPicks == null) {
                        throw Util.unexpectedNull("downPicks", "down", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A required local that is still null here means its key never appeared; the error names
        // both the property and the JSON key, for example upPicks and "up".
        return LeaderboardPeriodEntry(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                startDate = startDate ?: throw Util.missingProperty("startDate", "startDate",
                        reader),
                endDate = endDate,
                period = period ?: throw Util.missingProperty("period", "period", reader),
                contests = contests,
                upPicks = upPicks ?: throw Util.missingProperty("upPicks", "up", reader),
                downPicks = downPicks ?: throw Util.missingProperty("downPicks", "down", reader)
        )
    }

    /**
     * A null entry throws instead of writing null. endDate and contests go to their nullable
     * adapters, so a null value is passed on to the writer.
     */
    override fun toJson(writer: JsonWriter, value: LeaderboardPeriodEntry?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("startDate")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.name("period")
        stringAdapter.toJson(writer, value.period)
        writer.name("contests")
        nullableListOfStringAdapter.toJson(writer, value.contests)
        writer.name("up")
        listOfLeaderBoardPlayerItemAdapter.toJson(writer, value.upPicks)
        writer.name("down")
        listOfLeaderBoardPlayerItemAdapter.toJson(writer, value.downPicks)
        writer.endObject()
    }
}
