/*
 * Converts InsightsMetricsSector to and from a JSON object with eight keys. Each key is matched by
 * its position in a fixed options table. Its value goes to a per-type delegate adapter that Moshi
 * supplies once, at construction. Reading collects each field into a nullable local, and after the
 * object closes it checks that all eight were present before building the data class. Writing
 * emits the same eight keys, so this adapter's output reads back through fromJson.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InsightsMetricsSectorJsonAdapter(moshi: Moshi) :
    JsonAdapter<InsightsMetricsSector>() {
    /**
     * The position of each name here is the number selectName returns, so the when branches in
     * fromJson must keep this order; inserting or reordering a key without renumbering those
     * branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "pe",
        "vlty",
        "index",
        "count",
        "weight",
        "benchmark",
        "constituents"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "sectorName"
    )
    /**
     * One Double delegate is shared by pe, vlty and weight; the sectorPe name passed here does not
     * limit its use to that field.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(), "sectorPe"
    )
    private val insightsIndexAdapter: JsonAdapter<InsightsIndex> = moshi.adapter(
        InsightsIndex::class.java,
        emptySet(), "sectorIndex"
    )
    /**
     * Asking for the primitive int type gets Moshi's built-in int adapter, which rejects a JSON
     * number that is not a whole value within Int range, such as 3.5.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "sectorCount"
    )
    private val insightsBenchmarkAdapter: JsonAdapter<InsightsBenchmark> = moshi.adapter(
        InsightsBenchmark::class.java,
        emptySet(), "sectorBenchmark"
    )
    /**
     * The type is built as a parameterized List<InsightsConstituent> so Moshi knows the element
     * type; a plain List class would lose it.
     */
    private val listOfInsightsConstituentAdapter: JsonAdapter<List<InsightsConstituent>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InsightsConstituent::class.java
            ),
            emptySet(), "sectorConstituents"
        )

    override fun toString(): String {
        // 43 is the exact length of the result: 21 characters for the prefix, 21 for the class
        // name and 1 for the closing parenthesis.
        return StringBuilder(43)
            .append("GeneratedJsonAdapter(").append("InsightsMetricsSector").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): InsightsMetricsSector {
        reader.beginObject()
        // Each local stays null until its key is read, so null after the loop means the key never
        // appeared.
        var sectorName: String? = null
        var sectorPe: Double? = null
        var sectorVlty: Double? = null
        var sectorIndex: InsightsIndex? = null
        var sectorCount: Int? = null
        var sectorWeight: Double? = null
        var sectorBenchmark: InsightsBenchmark? = null
        var sectorConstituents: List<InsightsConstituent>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys give -1; the name and its whole value, including any nested
                    // object or array, are skipped, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sectorName = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails at once, naming both the
                    // property and the key. If a key appears twice, the later value overwrites the
                    // earlier one.
                    if (sectorName == null) {
                        throw Util.unexpectedNull("sectorName", "name", reader)
                    }
                }
                1 -> {
                    sectorPe = doubleAdapter.fromJson(reader)
                    if (sectorPe == null) {
                        throw Util.unexpectedNull("sectorPe", "pe", reader)
                    }
                }
                2 -> {
                    sectorVlty = doubleAdapter.fromJson(reader)
                    if (sectorVlty == null) {
                        throw Util.unexpectedNull("sectorVlty", "vlty", reader)
                    }
                }
                3 -> {
                    sectorIndex = insightsIndexAdapter.fromJson(reader)
                    if (sectorIndex == null) {
                        throw Util.unexpectedNull("sectorIndex", "index", reader)
                    }
                }
                4 -> {
                    sectorCount = intAdapter.fromJson(reader)
                    if (sectorCount == null) {
                        throw Util.unexpectedNull("sectorCount", "count", reader)
                    }
                }
                5 -> {
                    sectorWeight = doubleAdapter.fromJson(reader)
                    if (sectorWeight == null) {
                        throw Util.unexpectedNull("sectorWeight", "weight", reader)
                    }
                }
                6 -> {
                    sectorBenchmark = insightsBenchmarkAdapter.fromJson(reader)
                    if (sectorBenchmark == null) {
                        throw Util.unexpectedNull("sectorBenchmark", "benchmark", reader)
                    }
                }
                7 -> {
                    sectorConstituents = listOfInsightsConstituentAdapter.fromJson(reader)
                    if (sectorConstituents == null) {
                        throw Util.unexpectedNull(
                            "sectorConstituents",
                            "constituents",
                            reader
                        )
                    }
                }
            }
        }
        // A key can only be judged missing once every key has been read, which is why the presence
        // checks come after the closing brace is consumed.
        reader.endObject()
        // The checks run in this order and the first absent key throws, so an object that lacks
        // both name and count reports name.
        if (sectorName == null) {
            throw Util.missingProperty("sectorName", "name", reader)
        }
        if (sectorPe == null) {
            throw Util.missingProperty("sectorPe", "pe", reader)
        }
        if (sectorVlty == null) {
            throw Util.missingProperty("sectorVlty", "vlty", reader)
        }
        if (sectorIndex == null) {
            throw Util.missingProperty(
                "sectorIndex",
                "index",
                reader
            )
        }
        if (sectorCount == null) {
            throw Util.missingProperty(
                "sectorCount",
                "count",
                reader
            )
        }
        if (sectorWeight == null) {
            throw Util.missingProperty(
                "sectorWeight",
                "weight",
                reader
            )
        }
        if (sectorBenchmark == null) {
            throw Util.missingProperty(
                "sectorBenchmark",
                "benchmark",
                reader
            )
        }
        if (sectorConstituents == null) {
            throw Util.missingProperty(
                "sectorConstituents",
                "constituents",
                reader
            )
        }
        // Every local is proven non-null by the checks above, so smart casts let each one pass to
        // a non-null constructor parameter.
        return InsightsMetricsSector(
            sectorName = sectorName,
            sectorPe = sectorPe,
            sectorVlty = sectorVlty,
            sectorIndex = sectorIndex,
            sectorCount = sectorCount,
            sectorWeight = sectorWeight,
            sectorBenchmark = sectorBenchmark,
            sectorConstituents = sectorConstituents
        )
    }

    /**
     * A null value throws instead of writing JSON null; callers that need null output wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: InsightsMetricsSector?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // No property is nullable, so every key is always written, in the same order as the
        // options table.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.sectorName)
        writer.name("pe")
        doubleAdapter.toJson(writer, value_.sectorPe)
        writer.name("vlty")
        doubleAdapter.toJson(writer, value_.sectorVlty)
        writer.name("index")
        insightsIndexAdapter.toJson(writer, value_.sectorIndex)
        writer.name("count")
        intAdapter.toJson(writer, value_.sectorCount)
        writer.name("weight")
        doubleAdapter.toJson(writer, value_.sectorWeight)
        writer.name("benchmark")
        insightsBenchmarkAdapter.toJson(writer, value_.sectorBenchmark)
        writer.name("constituents")
        listOfInsightsConstituentAdapter.toJson(writer, value_.sectorConstituents)
        writer.endObject()
    }
}
