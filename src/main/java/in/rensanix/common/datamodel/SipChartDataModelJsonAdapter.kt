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
     * Keys use the JSON names, so the returns field is matched by "r"; index order must match the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.a("sid", "points", "r")

    private val stringAdapter: JsonAdapter<String> = moshi.f(String::class.java, emptySet(), "sid")

    private val listOfSingleStockDataPointAdapter: JsonAdapter<List<SingleStockDataPoint>> =
        moshi.f(Types.j(List::class.java, SingleStockDataPoint::class.java), emptySet(), "points")

    /**
     * Uses the primitive double type, so a JSON null is rejected instead of giving a null value.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.f(Double::class.javaPrimitiveType, emptySet(), "returns")

    /**
     * Capacity 39 fits the fixed text plus this class name.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SipChartDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): SipChartDataModel {
        reader.beginObject()
        var string: String? = null
        var listOfSingleStockDataPoint: List<SingleStockDataPoint>? = null
        var double: Double? = null
        while (reader.f()) {
            when (reader.z(options)) {
                -1 -> {
                    // Unrecognised keys and their values are dropped.
                    reader.E()
                    reader.skipValue()
                }
                0 -> string = stringAdapter.fromJson(reader) ?: throw Util.y("sid", "sid", reader)
                1 -> listOfSingleStockDataPoint =
                    listOfSingleStockDataPointAdapter.fromJson(reader) ?: throw Util.y("points", "points", reader)
                // Errors report both the Kotlin name returns and the JSON key r so the message
                // points at the real input.
                2 -> double = doubleAdapter.fromJson(reader) ?: throw Util.y("returns", "r", reader)
            }
        }
        reader.endObject()
        // All three fields are required with no defaults, so no mask or synthetic constructor is
        // needed; any missing key throws here.
        return SipChartDataModel(
            sid = string ?: throw Util.p("sid", "sid", reader),
            points =
            listOfSingleStockDataPoint ?: throw Util.p("points", "points", reader),
            returns = double ?: throw Util.p("returns", "r", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SipChartDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.u("sid")
        stringAdapter.toJson(writer, value_.sid)
        writer.u("points")
        listOfSingleStockDataPointAdapter.toJson(writer, value_.points)
        // Written under "r" to round-trip with fromJson.
        writer.u("r")
        doubleAdapter.toJson(writer, value_.returns)
        writer.p()
    }
}
