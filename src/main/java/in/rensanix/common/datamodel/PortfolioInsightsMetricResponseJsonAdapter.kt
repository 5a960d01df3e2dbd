/*
 * Converts PortfolioInsightsMetricResponse to and from a JSON object with Moshi, handing each
 * field to a child adapter that the Moshi instance supplies at construction. Reading loops over
 * the object's keys and matches them by position in the options table, then builds the data class
 * once the object closes. A null or missing userId or index raises an error, while metrics may be
 * absent or null.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class PortfolioInsightsMetricResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioInsightsMetricResponse>() {

    /**
     * selectName returns the position in this list, so the branches 0, 1 and 2 in fromJson stand
     * for userId, index and metrics; reordering the names breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "index", "metrics")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    private val insightsIndexAdapter: JsonAdapter<InsightsIndex> = moshi.adapter(InsightsIndex::class.java,
        emptySet(), "index")

    private val nullableInsightsMetricsAdapter: JsonAdapter<InsightsMetrics?> = moshi.adapter(InsightsMetrics::class.java,
        emptySet(), "metrics")

    /**
     * 53 is only the builder's starting capacity: 21 characters of prefix, 31 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("PortfolioInsightsMetricResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): PortfolioInsightsMetricResponse {
        var userId: String? = null
        var index: InsightsIndex? = null
        var metrics: InsightsMetrics? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for userId or index throws here at once, while a key that never appears
            // is caught after the loop.
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                1 -> index = insightsIndexAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index",
                        "index", reader)
                // Null is accepted, so metrics stays null when its key is absent or its value is
                // null.
                2 -> metrics = nullableInsightsMetricsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, so the whole object has been read
        // before a missing-property error is thrown.
        return PortfolioInsightsMetricResponse(
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                index = index ?: throw Util.missingProperty("index", "index", reader),
                metrics = metrics)
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioInsightsMetricResponse?) {
        // Writing a null value directly is rejected; an adapter wrapped with nullSafe writes JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("index")
        insightsIndexAdapter.toJson(writer, value_.index)
        // The metrics key is always written, but with a null value the writer's serializeNulls
        // setting decides whether it appears.
        writer.name("metrics")
        nullableInsightsMetricsAdapter.toJson(writer, value_.metrics)
        writer.endObject()
    }
}
