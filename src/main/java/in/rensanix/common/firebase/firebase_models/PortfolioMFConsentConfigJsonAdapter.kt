/*
 * Maps a JSON object holding "title" and "description" strings to a PortfolioMFConsentConfig and
 * back, for a Moshi instance. fromJson goes through the object one key at a time and fills two
 * nullable locals. It builds the result only after endObject, and only if both are set. toJson
 * writes both fields in that same order. Both directions share one String adapter taken from the
 * Moshi passed in.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PortfolioMFConsentConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioMFConsentConfig>() {
    /**
     * The index order sets the when branches below: "title" is 0, "description" is 1, and any
     * other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): PortfolioMFConsentConfig {
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The key and its value are both skipped, so extra JSON fields never fail the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws at once, and a repeated key overwrites the
                    // earlier value.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description",
                        "description",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // An absent key throws only here, after the whole object has been read.
        return PortfolioMFConsentConfig(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfolioMFConsentConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    /**
     * The capacity of 46 is the exact length: 21 for the prefix, 24 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PortfolioMFConsentConfig").append(')')
    }
}
