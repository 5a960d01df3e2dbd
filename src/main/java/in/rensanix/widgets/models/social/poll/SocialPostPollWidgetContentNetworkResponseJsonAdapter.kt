/*
 * Reads and writes the JSON form of SocialPostPollWidgetContentNetworkResponse, which is an object
 * with one required string field "id". fromJson walks the object's names using the preselected
 * options, keeps "id", skips everything else and then builds the model. toJson writes exactly that
 * one field back out.
 */
package `in`.rensanix.widgets.models.social.poll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialPostPollWidgetContentNetworkResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialPostPollWidgetContentNetworkResponse>() {

    /**
     * Index 0 of these options is "id", so selectName returns 0 for that key and -1 for any other
     * key.
     */
    private val nameOptions = JsonReader.Options.of("id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): SocialPostPollWidgetContentNetworkResponse {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                // Unknown property: skip both its name and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here, while a repeated "id" key simply overwrites,
                // so the last value wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        // If the key never appeared, id is still null and a missing-property error is thrown
        // instead.
        return SocialPostPollWidgetContentNetworkResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialPostPollWidgetContentNetworkResponse?) {
        // A null model is rejected outright, and only a nullSafe wrapper can emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SocialPostPollWidgetContentNetworkResponse)"
    }
}
