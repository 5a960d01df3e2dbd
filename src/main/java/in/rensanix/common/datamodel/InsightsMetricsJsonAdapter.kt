/*
 * Converts InsightsMetrics to and from a JSON object with keys pe, vlty and sectors. fromJson
 * reads each known key into a nullable local and ignores unknown keys. It then builds the object
 * and fails if any key was absent. toJson writes the three keys in that order. No field here is
 * optional, so unlike the index adapter it needs no mask or reflective constructor.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InsightsMetricsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsightsMetrics>() {

    private val options: JsonReader.Options = JsonReader.Options.of("pe", "vlty", "sectors")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "metricsPe")

    /**
     * The parameterized List<InsightsMetricsSector> type makes Moshi supply a list adapter whose
     * elements go through the adapter for InsightsMetricsSector.
     */
    private val listOfInsightsMetricsSectorAdapter: JsonAdapter<List<InsightsMetricsSector>> = moshi.adapter(Types.newParameterizedType(List::class.java, InsightsMetricsSector::class.java), emptySet(), "metricsSector")

    override fun toString(): String = "GeneratedJsonAdapter(${"InsightsMetrics"})"

    override fun fromJson(reader: JsonReader): InsightsMetrics {
        var metricsPe: Double? = null
        var metricsVlty: Double? = null
        var metricsSector: List<InsightsMetricsSector>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // With the primitive double adapter, a JSON null for pe or vlty throws
                // unexpectedNull instead of producing a value.
                0 -> metricsPe = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metricsPe", "pe", reader)
                1 -> metricsVlty = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metricsVlty", "vlty", reader)
                // An empty JSON array is accepted and gives an empty list; only null is rejected.
                2 -> metricsSector = listOfInsightsMetricsSectorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metricsSector", "sectors", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws missingProperty naming both the property and its JSON key, for
        // example metricsPe and pe.
        return InsightsMetrics(
            metricsPe = metricsPe ?: throw Util.missingProperty("metricsPe", "pe", reader),
            metricsVlty = metricsVlty ?: throw Util.missingProperty("metricsVlty", "vlty", reader),
            metricsSector = metricsSector ?: throw Util.missingProperty("metricsSector", "sectors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InsightsMetrics?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pe")
        doubleAdapter.toJson(writer, value_.metricsPe)
        writer.name("vlty")
        doubleAdapter.toJson(writer, value_.metricsVlty)
        writer.name("sectors")
        listOfInsightsMetricsSectorAdapter.toJson(writer, value_.metricsSector)
        writer.endObject()
    }
}
