/*
 * Converts Metrics to and from a JSON object with seven numeric keys, all required. fromJson
 * resolves each key to its index in options and reads it through one shared double adapter into a
 * nullable local. After the object closes it builds Metrics directly, because no parameter has a
 * default, so no mask or reflective constructor is needed. toJson writes all seven keys in the
 * order they are declared.
 */
package `in`.rensanix.common.portfolio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class MetricsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Metrics>() {

    /**
     * The index order must match the when branches in fromJson: 0 is currentValue through 6, which
     * is weight.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currentValue",
            "investedValue",
            "xirr",
            "units",
            "nav",
            "prevNav",
            "weight")

    /**
     * One adapter serves all seven fields, so a change to double handling affects every one of
     * them.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
            emptySet(), "currentValue")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Metrics").append(')') }

    override fun fromJson(reader: JsonReader): Metrics {
        // Each local stays null until its key is read, which is how a missing key is told apart
        // from one present in the JSON.
        var currentValue: Double? = null
        var investedValue: Double? = null
        var xirr: Double? = null
        var units: Double? = null
        var nav: Double? = null
        var prevNav: Double? = null
        var weight: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, and a repeated key
                    // keeps the last value.
                    currentValue = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("currentValue", "currentValue", reader)
                }
                1 -> {
                    investedValue = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("investedValue", "investedValue", reader)
                }
                2 -> {
                    xirr = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("xirr", "xirr", reader)
                }
                3 -> {
                    units = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("units", "units", reader)
                }
                4 -> {
                    nav = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("nav", "nav", reader)
                }
                5 -> {
                    prevNav = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("prevNav", "prevNav", reader)
                }
                6 -> {
                    weight = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("weight", "weight", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed to leave the reader at the next key, so unknown keys
                    // are ignored rather than causing a failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws missingProperty, naming the first missing field in declaration
        // order. This is checked only after the whole object has been consumed.
        return Metrics(
            currentValue = currentValue ?:
                    throw Util.missingProperty("currentValue", "currentValue", reader),
            investedValue = investedValue ?:
                    throw Util.missingProperty("investedValue", "investedValue", reader),
            xirr = xirr ?:
                    throw Util.missingProperty("xirr", "xirr", reader),
            units = units ?:
                    throw Util.missingProperty("units", "units", reader),
            nav = nav ?:
                    throw Util.missingProperty("nav", "nav", reader),
            prevNav = prevNav ?:
                    throw Util.missingProperty("prevNav", "prevNav", reader),
            weight = weight ?:
                    throw Util.missingProperty("weight", "weight", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Metrics?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A non-lenient writer rejects NaN or infinite values, so a Metrics holding one cannot be
        // written unless leniency is enabled.
        writer.beginObject()
        writer.name("currentValue")
        doubleAdapter.toJson(writer, value_.currentValue)
        writer.name("investedValue")
        doubleAdapter.toJson(writer, value_.investedValue)
        writer.name("xirr")
        doubleAdapter.toJson(writer, value_.xirr)
        writer.name("units")
        doubleAdapter.toJson(writer, value_.units)
        writer.name("nav")
        doubleAdapter.toJson(writer, value_.nav)
        writer.name("prevNav")
        doubleAdapter.toJson(writer, value_.prevNav)
        writer.name("weight")
        doubleAdapter.toJson(writer, value_.weight)
        writer.endObject()
    }
}
