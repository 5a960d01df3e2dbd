/*
 * Maps a JSON object with a single "data" array to a PricingFeaturesConfigDataModel and back. The
 * array is handed whole to a list adapter that Moshi builds for ArrayList of
 * PricingFeaturesDataModel. Each element is therefore read and written by the adapter Moshi has
 * for that element type. This adapter only opens and closes the outer object and checks that the
 * list is present and not null.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PricingFeaturesConfigDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PricingFeaturesConfigDataModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The parameterized type gives Moshi the element type, so the list adapter decodes each array
     * entry as a PricingFeaturesDataModel.
     */
    private val dataAdapter: JsonAdapter<ArrayList<PricingFeaturesDataModel>> =
        moshi.adapter(Types.newParameterizedType(
            ArrayList::class.java,
            PricingFeaturesDataModel::class.java
        ), emptySet(), "data")

    override fun fromJson(reader: JsonReader): PricingFeaturesConfigDataModel {
        var `data`: ArrayList<PricingFeaturesDataModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws, naming the property "data_" and the JSON key
                    // "data". A repeated key keeps the last list.
                    `data` = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // A missing "data" key throws only here, after endObject.
        return PricingFeaturesConfigDataModel(
            `data` = `data` ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PricingFeaturesConfigDataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.`data`)
        writer.endObject()
    }

    /**
     * 52 is the exact length: 21 for the prefix, 30 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PricingFeaturesConfigDataModel").append(')')
    }
}
