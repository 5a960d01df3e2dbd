/*
 * Converts InsightScoreDataModel to and from a JSON object with a scores array and a userId
 * string. fromJson collects each known key into a local nullable, hands the array to a List<Score>
 * adapter, and builds the model only once the object closes; toJson writes scores, then userId.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class InsightScoreDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<InsightScoreDataModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("scores", "userId")

    override fun toString(): String = "GeneratedJsonAdapter($SOURCE_CLASS_NAME)"

    /**
     * Types.newParameterizedType supplies the runtime List<Score> type, so Moshi returns a
     * collection adapter that reads each element with the adapter it has for Score.
     */
    private val listOfScoreAdapter: JsonAdapter<List<Score>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Score::class.java), emptySet(), "scores")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): InsightScoreDataModel {
        var scores: List<Score>? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys, even ones holding nested objects or arrays, are skipped whole
                    // by skipValue.
                    reader.skipValue()
                }
                // An empty array [] passes as a non-null list; only a JSON null here throws.
                0 -> scores = listOfScoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scores",
                        "scores", reader)

                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
                        reader)
            }
        }

        reader.endObject()
        // If both keys are absent, the error names scores because it is checked first.
        return InsightScoreDataModel(
                scores = scores ?: throw Util.missingProperty("scores", "scores", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value_: InsightScoreDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scores")
        listOfScoreAdapter.toJson(writer, value_.scores)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }


    companion object {
        private const val SOURCE_CLASS_NAME = "InsightScoreDataModel"
    }
}
