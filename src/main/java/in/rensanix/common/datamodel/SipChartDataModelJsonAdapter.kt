/*
 * Converts SipChartDataModel objects to and from JSON objects with keys "sid", "points" and "r",
 * where "r" holds the returns property. fromJson fills three locals in any key order and skips
 * unknown keys. It then requires all three values, and toJson writes them back under the same
 * keys.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SipChartDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SipChartDataModel>() {
    /**
     * The order here must match the numbered branches in fromJson; the third key is "r", not
     * "returns".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sid", "points", "r")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sid")

    private val listOfSingleStockDataPointAdapter: JsonAdapter<List<SingleStockDataPoint>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SingleStockDataPoint::class.java), emptySet(), "points")

    /**
     * Built for the primitive double type, with its result held as a nullable Double so that
     * absence can be detected.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "returns")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SipChartDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): SipChartDataModel {
        reader.beginObject()
        var string: String? = null
        var listOfSingleStockDataPoint: List<SingleStockDataPoint>? = null
        var double: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown key's value is consumed as well, so parsing continues at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> string = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sid", "sid", reader)
                1 -> listOfSingleStockDataPoint =
                    listOfSingleStockDataPointAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points", reader)
                // Errors name both the Kotlin property and the JSON key, "returns" and "r".
                2 -> double = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returns", "r", reader)
            }
        }
        reader.endObject()
        // Any of the three keys that never appeared raises missingProperty, checked in the order
        // sid, points, returns.
        return SipChartDataModel(
            sid = string ?: throw Util.missingProperty("sid", "sid", reader),
            points =
            listOfSingleStockDataPoint ?: throw Util.missingProperty("points", "points", reader),
            returns = double ?: throw Util.missingProperty("returns", "r", reader)
        )
    }

    /**
     * The returns value is written under "r", so output read back by fromJson lands in the same
     * property.
     */
    override fun toJson(writer: JsonWriter, value_: SipChartDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sid")
        stringAdapter.toJson(writer, value_.sid)
        writer.name("points")
        listOfSingleStockDataPointAdapter.toJson(writer, value_.points)
        writer.name("r")
        doubleAdapter.toJson(writer, value_.returns)
        writer.endObject()
    }
}
