/*
 * Converts InsightsConstituent to and from a JSON object with eight required keys. fromJson
 * accepts the keys in any order and stores each in a nullable local. It builds the object only
 * after the closing brace. toJson writes the same keys in a fixed order. Four value adapters are
 * fetched from Moshi once, at construction, and reused on every call.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Construction fails if the given Moshi cannot supply an adapter for InsightsBenchmark, because
 * all four adapters are requested here.
 */
class InsightsConstituentJsonAdapter(moshi: Moshi) : JsonAdapter<InsightsConstituent>() {
    /**
     * selectName returns a key's index in this list, so the order must match the when branches in
     * fromJson: "benchmark" is 0 and "weight" is 7.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("benchmark", "count", "name", "pe", "sid", "ticker", "vlty", "weight")

    private val insightsBenchmarkAdapter: JsonAdapter<InsightsBenchmark> =
        moshi.adapter(InsightsBenchmark::class.java, emptySet(), "constituentBenchmark")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "constituentCount")

    /**
     * Shared by name, sid and ticker; the property name passed here is only the first of the
     * three.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "constituentName")

    /**
     * Shared by pe, vlty and weight.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "constituentPe")

    override fun toString(): String = "GeneratedJsonAdapter(InsightsConstituent)"

    override fun fromJson(reader: JsonReader): InsightsConstituent {
        reader.beginObject()
        // Each local stays null until its key is read, so null after the loop means the key was
        // absent; a repeated key overwrites the earlier value.
        var constituentBenchmark: InsightsBenchmark? = null
        var constituentCount: Int? = null
        var constituentName: String? = null
        var constituentPe: Double? = null
        var constituentSid: String? = null
        var constituentTicker: String? = null
        var constituentVlty: Double? = null
        var constituentWeight: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once instead of leaving the local null, so a
                // null value is reported differently from a missing key.
                0 -> constituentBenchmark = insightsBenchmarkAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("constituentBenchmark", "benchmark", reader)
                1 -> constituentCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("constituentCount", "count", reader)
                2 -> constituentName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("constituentName", "name", reader)
                3 -> constituentPe = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("constituentPe", "pe", reader)
                4 -> constituentSid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("constituentSid", "sid", reader)
                5 -> constituentTicker = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("constituentTicker", "ticker", reader)
                6 -> constituentVlty = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("constituentVlty", "vlty", reader)
                7 -> constituentWeight = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("constituentWeight", "weight", reader)
                -1 -> {
                    // A key not in options, such as "extra" in {"extra":1,...}, gives -1; skipping
                    // both its name and its value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing keys are checked only after the object is closed, and the first absent key in
        // constructor order throws, so {"count":3} alone reports benchmark.
        reader.endObject()
        return InsightsConstituent(
            constituentBenchmark ?: throw Util.missingProperty(
                "constituentBenchmark",
                "benchmark",
                reader
            ),
            constituentCount ?: throw Util.missingProperty(
                "constituentCount",
                "count",
                reader
            ),
            constituentName ?: throw Util.missingProperty("constituentName", "name", reader),
            constituentPe ?: throw Util.missingProperty("constituentPe", "pe", reader),
            constituentSid ?: throw Util.missingProperty("constituentSid", "sid", reader),
            constituentTicker ?: throw Util.missingProperty("constituentTicker", "ticker", reader),
            constituentVlty ?: throw Util.missingProperty("constituentVlty", "vlty", reader),
            constituentWeight ?: throw Util.missingProperty("constituentWeight", "weight", reader)
        )
    }

    /**
     * Rejects null instead of writing a JSON null; each value is written with the same adapter
     * that reads it.
     */
    override fun toJson(writer: JsonWriter, value_: InsightsConstituent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("benchmark")
        insightsBenchmarkAdapter.toJson(writer, value_.constituentBenchmark)
        writer.name("count")
        intAdapter.toJson(writer, value_.constituentCount)
        writer.name("name")
        stringAdapter.toJson(writer, value_.constituentName)
        writer.name("pe")
        doubleAdapter.toJson(writer, value_.constituentPe)
        writer.name("sid")
        stringAdapter.toJson(writer, value_.constituentSid)
        writer.name("ticker")
        stringAdapter.toJson(writer, value_.constituentTicker)
        writer.name("vlty")
        doubleAdapter.toJson(writer, value_.constituentVlty)
        writer.name("weight")
        doubleAdapter.toJson(writer, value_.constituentWeight)
        writer.endObject()
    }
}
