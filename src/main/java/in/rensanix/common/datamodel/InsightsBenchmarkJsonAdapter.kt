/*
 * Converts InsightsBenchmark to and from a JSON object with the numeric keys multiple and premium.
 * fromJson reads both through one Double adapter into local nullables, skipping unknown keys, and
 * builds the model after endObject; toJson writes multiple, then premium.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InsightsBenchmarkJsonAdapter(moshi: Moshi) : JsonAdapter<InsightsBenchmark>() {
    private val options: JsonReader.Options = JsonReader.Options.of("multiple", "premium")

    override fun toString(): String = "GeneratedJsonAdapter($SOURCE_CLASS_NAME)"

    /**
     * Double::class.java is Kotlin's primitive double class, so one adapter serves both
     * properties.
     */
    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.java, emptySet(), "multiple")

    override fun fromJson(reader: JsonReader): InsightsBenchmark {
        var multiple: Double? = null
        var premium: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For {"premium":1.5,"multiple":2} the branches run 1 then 0, giving multiple=2.0
                // and premium=1.5.
                0 -> multiple = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("multiple",
                        "multiple", reader)
                1 -> premium = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("premium", "premium",
                        reader)
            }
        }

        reader.endObject()
        // A zero value passes as 0.0; only an absent key throws below.
        return InsightsBenchmark(
                multiple = multiple ?: throw Util.missingProperty("multiple", "multiple", reader),
                premium = premium ?: throw Util.missingProperty("premium", "premium", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value_: InsightsBenchmark?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("multiple")
        // JsonWriter rejects NaN and infinite values unless it is lenient.
        doubleAdapter.toJson(writer, value_.multiple)
        writer.name("premium")
        doubleAdapter.toJson(writer, value_.premium)
        writer.endObject()
    }


    companion object {
        private const val SOURCE_CLASS_NAME = "InsightsBenchmark"
    }
}
