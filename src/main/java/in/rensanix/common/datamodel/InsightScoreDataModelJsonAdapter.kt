package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Maps "scores" as a list of Score objects and "userId" as a string; both are required.
 */
internal class InsightScoreDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<InsightScoreDataModel>() {
    private val options: JsonReader.Options = JsonReader.Options.a("scores", "userId")

    override fun toString(): String = "GeneratedJsonAdapter($SOURCE_CLASS_NAME)"

    /**
     * The list adapter is built for List<Score>, so each element is decoded by Moshi's adapter for
     * Score.
     */
    private val listOfScoreAdapter: JsonAdapter<List<Score>> =
            moshi.f(Types.j(List::class.java, Score::class.java), emptySet(), "scores")
    private val stringAdapter: JsonAdapter<String> = moshi.f(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): InsightScoreDataModel {
        var scores: List<Score>? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.f()) {
            // Index 0 is scores and 1 is userId, following the order in options.
            when (reader.z(options)) {
                -1 -> {
                    reader.E()
                    reader.skipValue()
                }
                // A null "scores" value throws; an empty array is accepted and yields an empty
                // list.
                0 -> scores = listOfScoreAdapter.fromJson(reader) ?: throw Util.y("scores",
                        "scores", reader)

                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.y("userId", "userId",
                        reader)
            }
        }

        reader.endObject()
        // A missing key throws after the closing brace has been read, so the reader is left past
        // the object.
        return InsightScoreDataModel(
                scores = scores ?: throw Util.p("scores", "scores", reader),
                userId = userId ?: throw Util.p("userId", "userId", reader)
        )
    }


    /**
     * The list is written through the same element adapter used for reading.
     */
    override fun toJson(writer: JsonWriter, value_: InsightScoreDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.u("scores")
        listOfScoreAdapter.toJson(writer, value_.scores)
        writer.u("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.p()
    }


    companion object {
        private const val SOURCE_CLASS_NAME = "InsightScoreDataModel"
    }
}
