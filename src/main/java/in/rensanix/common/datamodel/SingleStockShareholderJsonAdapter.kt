/*
 * Reads and writes SingleStockShareholder JSON objects, using one shared String adapter for every
 * field. fromJson matches each key by its index in options and tracks which defaulted fields it
 * has seen in a bit mask. If all defaulted fields are present, it calls the plain constructor.
 * Otherwise it calls a defaulting constructor, found by reflection and cached in constructorRef.
 * toJson writes all four fields in a fixed order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SingleStockShareholderJsonAdapter(moshi: Moshi) : JsonAdapter<SingleStockShareholder>() {

    /**
     * The index order here must match the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "description", "message", "mood")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Looked up only when a default is needed; Volatile makes the cached reference visible to
     * other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SingleStockShareholder>? = null

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("SingleStockShareholder").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SingleStockShareholder {
        var title: String? = null
        var description: String? = null
        var message: String? = null
        var mood: String? = null
        // Each defaulted property read clears its bit
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws instead of falling back to the default value.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title", "title", reader
                    )
                    // Bit 0 is title, bit 1 is description and bit 2 is message; mood has no
                    // default and so has no bit.
                    mask = mask and 1.inv()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader
                    )
                    mask = mask and 2.inv()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message", "message", reader
                    )
                    mask = mask and 4.inv()
                }
                3 -> {
                    mood = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mood", "mood", reader
                    )
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with its low three bits cleared, so all three defaulted fields were read and
        // the casts cannot fail.
        if (mask == -8) {
            return SingleStockShareholder(
                title = title as String,
                description = description as String,
                message = message as String,
                mood = mood ?: throw Util.missingProperty("mood", "mood", reader)
            )
        }
        // Bits still set in mask tell the constructor which parameters take their defaults. For
        // example, if only title is present, mask is -2, so description and message become empty.
        var localConstructor: Constructor<SingleStockShareholder>? = constructorRef
        if (localConstructor == null) {
            localConstructor = SingleStockShareholder::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }
        return localConstructor.newInstance(
            title, description, message,
            mood ?: throw Util.missingProperty("mood", "mood", reader), mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SingleStockShareholder?): Unit {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("mood")
        stringAdapter.toJson(writer, value_.mood)
        writer.endObject()
    }
}
