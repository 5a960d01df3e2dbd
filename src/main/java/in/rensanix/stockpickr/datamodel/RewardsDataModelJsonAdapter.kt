/*
 * Converts RewardsDataModel to and from a JSON object with the keys low, high and value, using one
 * Int adapter from Moshi for all three. fromJson gathers the fields into nullable locals while it
 * scans the keys. It skips unknown keys and builds the model only after the object is closed.
 * toJson writes the three keys in a fixed order.
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RewardsDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardsDataModel>() {
    /**
     * selectName returns an index into this list, so cases 0, 1 and 2 in fromJson must stay in
     * this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("low",
            "high",
            "value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "low")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("RewardsDataModel").append(')') }

    override fun fromJson(reader: JsonReader): RewardsDataModel {
        var low: Int? = null
        var high: Int? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the last value wins. An explicit JSON null throws here
                // instead of being stored.
                0 -> low = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("low", "low",
                        reader)
                1 -> high = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("high", "high",
                        reader)
                2 -> value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the three keys is missing from the object, a missing-property error is thrown
        // here, so a partial object never becomes a model.
        return RewardsDataModel(
            low = low ?: throw Util.missingProperty("low", "low", reader),
            high = high ?: throw Util.missingProperty("high", "high", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RewardsDataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("low")
        intAdapter.toJson(writer, value.low)
        writer.name("high")
        intAdapter.toJson(writer, value.high)
        writer.name("value")
        intAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
