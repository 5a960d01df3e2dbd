/*
 * Converts IntradayChartDataModel to and from a JSON object whose keys sid and points are both
 * required and non-null. fromJson accepts the keys in any order, skips unknown ones and builds the
 * model directly once the object closes. toJson writes both keys back in a fixed order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IntradayChartDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IntradayChartDataModel>() {

    /**
     * selectName returns 0 for sid and 1 for points according to this order, which must match the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sid",
        "points"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "sid"
    )

    private val listOfSingleStockDataPointAdapter: JsonAdapter<List<SingleStockDataPoint>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SingleStockDataPoint::class.java
            ),
            emptySet(),
            "points"
        )

    override fun toString(): String =
        StringBuilder(44).append("GeneratedJsonAdapter(").append("IntradayChartDataModel")
            .append(')').toString()

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): IntradayChartDataModel {
        var sid: String? = null
        var points: List<SingleStockDataPoint>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull here; a later duplicate key
                // overwrites an earlier value.
                0 -> sid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sid",
                    "sid",
                    reader
                )
                1 -> points =
                    listOfSingleStockDataPointAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "points",
                        "points",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next key, so
                    // extra fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws missingProperty here; for example, {"sid":"x"} fails
        // on points.
        return IntradayChartDataModel(
            sid = sid ?: throw Util.missingProperty("sid", "sid", reader), points = points
                ?: throw Util.missingProperty("points", "points", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IntradayChartDataModel?) {
        // A null value is refused rather than written; wrapping the adapter with nullSafe is the
        // way to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sid")
        stringAdapter.toJson(writer, value.sid)
        writer.name("points")
        listOfSingleStockDataPointAdapter.toJson(writer, value.points)
        writer.endObject()
    }
}
