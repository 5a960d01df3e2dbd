/*
 * Converts callout objects to and from JSON with Moshi, reading both fields through one shared
 * String adapter. fromJson walks the object once, matching each key by its index in the options
 * table and skipping unknown keys. It builds the model only after endObject, so a missing field is
 * reported there. toJson writes both fields in a fixed order and rejects a null value.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StockScorecardCalloutModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockScorecardCalloutModel>() {

    /**
     * The order here sets what selectName returns: 0 means mood and 1 means text.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mood", "text")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mood")

    override fun toString(): String {
        return StringBuilder(48).append("GeneratedJsonAdapter(")
            .append("StockScorecardCalloutModel").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): StockScorecardCalloutModel {
        var mood: String? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either field throws right away instead of leaving the
                // variable unset.
                0 -> mood = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mood", "mood", reader)
                1 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    // Unknown keys are consumed along with their values so the loop can move on to
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return StockScorecardCalloutModel(
            mood = mood ?: throw Util.missingProperty("mood", "mood", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StockScorecardCalloutModel?) {

        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("mood")
        stringAdapter.toJson(writer, value_.mood)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
