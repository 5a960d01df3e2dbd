/*
 * Converts Constituents, a wrapper for a list of Security, to and from a JSON object with the
 * single key securities. The list goes through a Moshi adapter for the parameterized type
 * List<Security>, so each element is handled by whatever Security adapter Moshi provides.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConstituentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Constituents>() {
    private val options: JsonReader.Options = JsonReader.Options.of("securities")

    private val listOfSecurityAdapter: JsonAdapter<List<Security>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Security::class.java), emptySet(),
            "securities")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Constituents").append(')')
    }

    override fun fromJson(reader: JsonReader): Constituents {
        var securities: List<Security>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the key appears twice, the later value overwrites the earlier one.
                    securities = listOfSecurityAdapter.fromJson(reader)
                    // A JSON null for securities fails at once and names the key, because the
                    // Kotlin property is non-null.
                    if (securities == null) {
                        throw Util.unexpectedNull("securities", "securities", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when the key never appeared; for example, input {} throws a missing-property
        // error instead of producing an empty list.
        if (securities == null) {
            throw Util.missingProperty("securities", "securities", reader)
        }
        return Constituents(securities = securities)
    }

    override fun toJson(writer: JsonWriter, value: Constituents?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("securities")
        listOfSecurityAdapter.toJson(writer, value.securities)
        writer.endObject()
    }
}
