/*
 * Reads and writes Label as a JSON object with title, description and extra. fromJson skips
 * unknown names and clears one mask bit for each field it sees. If all three appeared, it calls
 * the primary constructor. Otherwise a cached reflective default-argument constructor supplies
 * defaults for the absent fields.
 */
package `in`.rensanix.network.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LabelJsonAdapter(moshi: Moshi) : JsonAdapter<Label>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title", "description", "extra"
        )
    /**
     * Shared by title and description, which are both nullable strings, while extra uses its own
     * non-null adapter.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val referentiaAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "extra")

    override fun toString(): String = "GeneratedJsonAdapter(${"Label"})"

    @Volatile
    private var constructorRef: Constructor<Label>? = null

    override fun fromJson(reader: JsonReader): Label {
        var title: String? = null
        var description: String? = null
        var extra: String? = null
        reader.beginObject()
        // Bits 0, 1 and 2 stand for title, description and extra, and a cleared bit means the
        // field was read even if its value was JSON null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()

                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()

                }
                2 -> {
                    // extra may be absent but not null, so an explicit JSON null throws here
                    // instead of falling back to the default.
                    extra = referentiaAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "extra",
                            "extra", reader
                        )
                    mask = mask and 4.inv()

                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 are all cleared, and the cast holds because bit 2 is cleared only
        // after a non-null extra was read; for example, title and extra alone give mask -6, so
        // description takes its default.
        return if (mask == -8) {
            Label(
                title = title,
                description = description,
                extra = extra as String
            )
        } else {
            // Each mask bit still set makes the synthetic constructor use the declared default for
            // that parameter, including extra when it was never read.
            val localConstructor: Constructor<Label>? = constructorRef ?:
                    Label::class.java.getDeclaredConstructor(
                        // @formatter:off
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                        // @formatter:on
                    )
                        .also { constructorRef = it }
            localConstructor!!.newInstance(
                title,
                description,
                extra,
                mask,
                null
            )
        }
    }

    /**
     * Null labels are rejected, and every field name is written, with nullable values passed to
     * the adapter as they are.
     */
    override fun toJson(writer: JsonWriter, value: Label?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("extra")
        referentiaAdapter.toJson(writer, value.extra)
        writer.endObject()
    }
}
