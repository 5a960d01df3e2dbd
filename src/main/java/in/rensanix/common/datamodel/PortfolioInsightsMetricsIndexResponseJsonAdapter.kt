/*
 * Reads and writes PortfolioInsightsMetricsIndexResponse as a JSON object holding a single indices
 * array, using a list adapter that Moshi builds at construction. fromJson matches keys against the
 * options table, skips unknown ones, and fails when indices is null or absent. toJson writes that
 * same single key.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class PortfolioInsightsMetricsIndexResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioInsightsMetricsIndexResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("indices")

    /**
     * The parameterized List<Index> type makes Moshi return a collection adapter that hands each
     * element to the Index adapter.
     */
    private val listOfIndexAdapter: JsonAdapter<List<Index>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Index::class.java), emptySet(), "indices")

    /**
     * 59 is the starting capacity: 21 prefix characters, 37 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(").append("PortfolioInsightsMetricsIndexResponse")
                    .append(')')
        }

    override fun fromJson(reader: JsonReader): PortfolioInsightsMetricsIndexResponse {
        var indices: List<Index>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted; only a JSON null triggers unexpectedNull.
                0 -> indices = listOfIndexAdapter.fromJson(reader) ?: throw Util.unexpectedNull("indices",
                        "indices", reader)
                -1 -> {
                    // Unknown keys and their values are dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A response without the indices key fails here, after the object has been fully read.
        return PortfolioInsightsMetricsIndexResponse(
                indices = indices ?: throw Util.missingProperty("indices", "indices", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioInsightsMetricsIndexResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("indices")
        listOfIndexAdapter.toJson(writer, value_.indices)
        writer.endObject()
    }
}
