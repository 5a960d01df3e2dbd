/*
 * Converts DataPoint to and from a JSON object with the keys date, value and change. fromJson
 * requires date and value and throws when either is JSON null or absent. The key change may be
 * missing or null, and then changePercent stays null. toJson maps changePercent back to the key
 * change, so a round trip keeps the JSON name.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataPointJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataPoint>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date", "value", "change")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "date")

    /**
     * Double::class.java is the primitive double, whose adapter does not accept JSON null;
     * nullableDoubleAdapter uses the boxed type for change instead.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "value")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "changePercent")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("DataPoint").append(')')
    }

    override fun fromJson(reader: JsonReader): DataPoint {
        var date: String? = null
        var value: Double? = null
        var changePercent: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    date = stringAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }
                1 -> {
                    value = doubleAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                2 -> changePercent = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both required fields are checked after endObject, so an object like {"change": 1.5} is
        // read in full before a missing-property error for date is thrown.
        if (date == null) {
            throw Util.missingProperty("date", "date", reader)
        }
        if (value == null) {
            throw Util.missingProperty("value__", "value", reader)
        }
        return DataPoint(
            date = date,
            value = value,
            changePercent = changePercent
        )
    }

    /**
     * Writes change even when changePercent is null, as an explicit JSON null, unless the writer's
     * serializeNulls setting drops it.
     */
    override fun toJson(writer: JsonWriter, value: DataPoint?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("value")
        doubleAdapter.toJson(writer, value.value)
        writer.name("change")
        nullableDoubleAdapter.toJson(writer, value.changePercent)
        writer.endObject()
    }
}
