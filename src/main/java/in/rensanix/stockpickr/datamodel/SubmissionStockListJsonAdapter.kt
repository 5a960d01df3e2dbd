/*
 * Reads and writes SubmissionStockList as a JSON object whose single required key, sids, holds an
 * array of strings. fromJson scans the object's names, hands the sids value to a List<String>
 * adapter from the supplied Moshi and skips every other key; toJson writes that one key back.
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * // JSON serialization
 * val jsonAdapter = Moshi.Builder()
 *     .build()
 *     .adapter(SubmissionStockList::class.java)
 *
 * val source = ...
 * val submissionStockList = jsonAdapter.fromJson(source)
 * val json = jsonAdapter.toJson(submissionStockList)
 * ```
 */
internal class SubmissionStockListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmissionStockList>() {
    private val options = JsonReader.Options.of("sids")

    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi returns a list adapter
     * with String elements rather than one for a raw List.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "sids")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SubmissionStockList" + ")"
    }

    override fun fromJson(reader: JsonReader): SubmissionStockList {
        var sids: List<String>? = null
        reader.beginObject()

        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                // sids: null in the JSON throws unexpectedNull at once; a repeated sids key
                // replaces the earlier list.
                0 -> sids = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sids", "sids", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Reached when the object lacks sids altogether, so both {} and {"other":1} throw
        // missingProperty.
        if (sids == null) {
            throw Util.missingProperty("sids", "sids", reader)
        } else {
            return SubmissionStockList(sids)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SubmissionStockList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("sids")
            listOfStringAdapter.toJson(writer, value_.sids)
            writer.endObject()
        }
    }
}
