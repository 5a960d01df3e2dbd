/*
 * Maps a JSON object with "headerText" and "subHeaderText" strings to a PricingConfigDataModel and
 * back, for a Moshi instance. fromJson matches each key against a fixed option list and stores the
 * matched strings in locals. It builds the model after the object closes. toJson writes the two
 * keys in the same order they are read. One String adapter, taken from the Moshi passed in, serves
 * both fields in both directions.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PricingConfigDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PricingConfigDataModel>() {
    /**
     * selectName returns 0 for "headerText", 1 for "subHeaderText", and -1 for any other key. The
     * when below relies on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headerText", "subHeaderText")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "headerText")

    override fun fromJson(reader: JsonReader): PricingConfigDataModel {
        var headerText: String? = null
        var subHeaderText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unmatched keys are skipped together with their values, so unrelated JSON
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws rather than leaving the field unset. If the key
                    // appears twice, the last value wins.
                    headerText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "headerText",
                        "headerText",
                        reader
                    )
                }
                1 -> {
                    subHeaderText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subHeaderText",
                        "subHeaderText",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // Each missing key throws here, once the whole object has been read.
        return PricingConfigDataModel(
            headerText = headerText ?: throw Util.missingProperty("headerText", "headerText", reader),
            subHeaderText = subHeaderText ?: throw Util.missingProperty("subHeaderText", "subHeaderText", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PricingConfigDataModel?) {
        // Null input is refused. Writing a nullable value needs this adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headerText")
        stringAdapter.toJson(writer, value.headerText)
        writer.name("subHeaderText")
        stringAdapter.toJson(writer, value.subHeaderText)
        writer.endObject()
    }

    /**
     * 44 is the exact length: 21 prefix characters, 22 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PricingConfigDataModel").append(')')
    }
}
