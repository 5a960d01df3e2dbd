/*
 * Maps SegmentRank to and from a JSON object with the keys rank and returns. Moshi supplies the
 * primitive int and double adapters. fromJson puts each known key's value in a nullable local,
 * skips keys it does not recognise, and builds the result after the object closes. toJson writes
 * rank first, then returns.
 */
package `in`.rensanix.stockpickr.datamodel.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SegmentRankJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SegmentRank>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rank", "returns")

    /**
     * The primitive class types are requested so these adapters read bare JSON numbers. The
     * non-null assertion holds because Int and Double both have primitive forms.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
            emptySet(), "rank")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType!!,
            emptySet(), "returns")

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("SegmentRank").append(')')
        }

    override fun fromJson(reader: JsonReader): SegmentRank {
        // Nullable locals let the loop tell an absent key apart from a value of zero.
        var rank: Int? = null
        var returns: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null, such as "rank": null, throws unexpectedNull instead of leaving rank
                // unset.
                0 -> rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank",
                        reader)
                1 -> returns = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returns",
                        "returns", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For the input {"rank": 3}, returns stays null, so missingProperty throws for returns.
        return SegmentRank(
                rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
                returns = returns ?: throw Util.missingProperty("returns", "returns", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SegmentRank?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rank")
        intAdapter.toJson(writer, value_.rank)
        writer.name("returns")
        doubleAdapter.toJson(writer, value_.returns)
        writer.endObject()
    }
}
