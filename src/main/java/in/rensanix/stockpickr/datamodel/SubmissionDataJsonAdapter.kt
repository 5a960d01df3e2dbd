/*
 * Converts SubmissionData to and from a JSON object with nine named fields, using one adapter per
 * field type obtained from the supplied Moshi instance. fromJson collects each recognised field
 * into a local variable, skips unknown names, and builds the object once the JSON object ends.
 * toJson writes all nine names in a fixed order. contestId, contestDate and userId are required
 * and non-null; the other six may be null or absent.
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * // JSON serialization
 * val jsonAdapter = Moshi.Builder()
 *     .build()
 *     .adapter(SubmissionData::class.java)
 *
 * val source = ...
 * val submissionData = jsonAdapter.fromJson(source)
 * val json = jsonAdapter.toJson(submissionData)
 * ```
 */
internal class SubmissionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmissionData>() {
    /**
     * Name table matched by selectName; each name's position (disqualified 0 through userId 8) is
     * the branch number used in fromJson, so reordering it without renumbering the branches would
     * route values into the wrong fields.
     */
    private val options = JsonReader.Options.of("disqualified", "rank", "returns",
        "up", "down", "submittedAt", "contestId", "contestDate", "userId")

    /**
     * javaObjectType asks for the boxed Boolean, so the adapter can read and write JSON null for
     * the nullable disqualified field; the Int and Double adapters below follow the same pattern.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType,
        emptySet(), "disqualified")

    private val nullableIntAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(),
        "rank")

    private val nullableDoubleAdapter = moshi.adapter<Double>(Double::class.javaObjectType,
        emptySet(), "returns")

    /**
     * Shared by both up and down, since the two fields have the same type.
     */
    private val nullableSubmissionStockListAdapter =
        moshi.adapter<SubmissionStockList>(SubmissionStockList::class.java, emptySet(), "up")

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java,
        emptySet(), "submittedAt")

    /**
     * Same String type as nullableStringAdapter; the required fields differ only in that fromJson
     * rejects a null result from this adapter.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
        "contestId")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SubmissionData" + ")"
    }

    override fun fromJson(reader: JsonReader): SubmissionData {
        var disqualified: Boolean? = null
        var rank: Int? = null
        var returns: Double? = null
        var up: SubmissionStockList? = null
        var down: SubmissionStockList? = null
        var submittedAt: String? = null
        var contestId: String? = null
        var contestDate: String? = null
        var userId: String? = null
        reader.beginObject()

        // The labeled outer loop is left only through break@readFields, which fires once hasNext
        // reports no more names in the object.
        readFields@ while (true) {
            while (true) {
                if (!reader.hasNext()) {
                    break@readFields
                }

                // Returns the matching index from options, or -1 when the name is not in the
                // table.
                when (reader.selectName(options)) {
                    -1 -> {
                        // Unknown keys are consumed along with their values, so in
                        // {"contestId":"c1","extra":5,...} the extra entry is dropped without
                        // error.
                        reader.skipName()
                        reader.skipValue()
                    }
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    0 -> disqualified = nullableBooleanAdapter.fromJson(reader)
                    1 -> rank = nullableIntAdapter.fromJson(reader)
                    2 -> returns = nullableDoubleAdapter.fromJson(reader)
                    3 -> up = nullableSubmissionStockListAdapter.fromJson(reader)
                    4 -> down = nullableSubmissionStockListAdapter.fromJson(reader)
                    5 -> submittedAt = nullableStringAdapter.fromJson(reader)
                    6 -> {
                        // An explicit JSON null for a required field fails here, while an absent
                        // key is only caught after the object ends.
                        contestId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("contestId", "contestId", reader)
                    }
                    7 -> {
                        contestDate = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("contestDate", "contestDate", reader)
                    }
                    8 -> {
                        userId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
            }
        }

        reader.endObject()
        // Optional fields pass through as null when absent; a required field never seen throws
        // missingProperty, so an object holding only contestId and userId fails on contestDate.
        return SubmissionData(disqualified, rank, returns, up, down, submittedAt,
            contestId ?: throw Util.missingProperty("contestId", "contestId", reader),
            contestDate ?: throw Util.missingProperty("contestDate", "contestDate", reader),
            userId ?: throw Util.missingProperty("userId", "userId", reader))
    }

    /**
     * Writes every field name in a fixed order; null optional values go through the nullable
     * adapters, so whether they appear in the output depends on the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value_: SubmissionData?) {
        if (value_ == null) {
            // A null SubmissionData is refused outright; callers need nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("disqualified")
            nullableBooleanAdapter.toJson(writer, value_.disqualified)
            writer.name("rank")
            nullableIntAdapter.toJson(writer, value_.rank)
            writer.name("returns")
            nullableDoubleAdapter.toJson(writer, value_.returns)
            writer.name("up")
            nullableSubmissionStockListAdapter.toJson(writer, value_.up)
            writer.name("down")
            nullableSubmissionStockListAdapter.toJson(writer, value_.down)
            writer.name("submittedAt")
            nullableStringAdapter.toJson(writer, value_.submittedAt)
            writer.name("contestId")
            stringAdapter.toJson(writer, value_.contestId)
            writer.name("contestDate")
            stringAdapter.toJson(writer, value_.contestDate)
            writer.name("userId")
            stringAdapter.toJson(writer, value_.userId)
            writer.endObject()
        }
    }
}
