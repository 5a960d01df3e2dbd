/*
 * Reads and writes UserSubmission as a JSON object with two optional keys, activeSubmission and
 * previousSubmission, each holding a SubmissionData object. fromJson reads matched keys through
 * one SubmissionData adapter from the supplied Moshi and skips any others; toJson writes both keys
 * in that order.
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * // JSON serialization
 * val jsonAdapter = Moshi.Builder()
 *     .build()
 *     .adapter(UserSubmission::class.java)
 *
 * val source = ...
 * val userSubmission = jsonAdapter.fromJson(source)
 * val json = jsonAdapter.toJson(userSubmission)
 * ```
 */
internal class UserSubmissionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSubmission>() {
    private val options = JsonReader.Options.of("activeSubmission",
        "previousSubmission")

    /**
     * One adapter serves both keys because they share the SubmissionData type; a JSON null for
     * either key yields null rather than an error.
     */
    private val nullableSubmissionDataAdapter =
        moshi.adapter<SubmissionData>(SubmissionData::class.java, emptySet(),
            "activeSubmission")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "UserSubmission" + ")"
    }

    override fun fromJson(reader: JsonReader): UserSubmission {
        var activeSubmission: SubmissionData? = null
        var previousSubmission: SubmissionData? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives 0 or 1 for the two known names and -1 otherwise; the -1 branch
            // consumes the unknown name and its value.
            when (reader.selectName(options)) {
                0 -> activeSubmission = nullableSubmissionDataAdapter.fromJson(reader)
                1 -> previousSubmission = nullableSubmissionDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Neither field is required, so {} gives UserSubmission(null, null), and an absent key
        // cannot be told apart from an explicit null.
        return UserSubmission(activeSubmission, previousSubmission)
    }

    /**
     * Null fields inside are handed to the nested adapter, but a null UserSubmission itself
     * throws.
     */
    override fun toJson(writer: JsonWriter, value_: UserSubmission?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("activeSubmission")
            nullableSubmissionDataAdapter.toJson(writer, value_.activeSubmission)
            writer.name("previousSubmission")
            nullableSubmissionDataAdapter.toJson(writer, value_.previousSubmission)
            writer.endObject()
        }
    }
}
