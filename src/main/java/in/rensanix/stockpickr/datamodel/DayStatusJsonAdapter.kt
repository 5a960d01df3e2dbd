/*
 * Reads and writes DayStatus as a JSON object with the keys contestId, date and status, all
 * optional strings. fromJson fills whatever keys are present and passes null for the rest, so an
 * empty object gives a DayStatus with three nulls. toJson writes the same three keys back.
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi's generated adapter for [DayStatus] (no annotation processor runs in this build): every
 * field is nullable, so absent keys read as null.
 */
internal class DayStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DayStatus>() {
    /**
     * The index of each name here is the branch fromJson takes for it: 0 is contestId, 1 is date,
     * 2 is status.
     */
    private val options = JsonReader.Options.of("contestId", "date", "status")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "contestId")

    override fun toString(): String = "GeneratedJsonAdapter(DayStatus)"

    override fun fromJson(reader: JsonReader): DayStatus {
        var contestId: String? = null
        var date: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key seen twice keeps the value read last.
                0 -> contestId = nullableStringAdapter.fromJson(reader)
                1 -> date = nullableStringAdapter.fromJson(reader)
                2 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DayStatus(contestId, date, status)
    }

    override fun toJson(writer: JsonWriter, value_: DayStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contestId")
        // Null fields are passed through too; whether they appear as null in the output depends on
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.contestId)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
