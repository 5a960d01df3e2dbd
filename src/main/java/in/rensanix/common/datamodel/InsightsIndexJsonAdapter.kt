/*
 * Converts InsightsIndex to and from a JSON object with keys sid, name, indpe and indvlty, reading
 * values through Moshi string and double adapters. fromJson gathers fields into nullable locals
 * and tracks in a bit mask whether indpe appeared. It then calls either the plain constructor or a
 * reflective defaults constructor cached in constructorRef. toJson writes all four keys in a fixed
 * order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InsightsIndexJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsightsIndex>() {

    /**
     * Key order here fixes the indices selectName returns: 0 sid, 1 name, 2 indpe, 3 indvlty.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sid", "name", "indpe", "indvlty")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sid")

    /**
     * Boxed Double, so a JSON null for indpe reads as Kotlin null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "indpe")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "indvlty")

    @Volatile
    private var constructorRef: Constructor<InsightsIndex>? = null
    override fun toString(): String = "GeneratedJsonAdapter(${"InsightsIndex"})"

    override fun fromJson(reader: JsonReader): InsightsIndex {
        var sid: String? = null
        var name: String? = null
        var indpe: Double? = null
        var indvlty: Double? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> sid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sid", "sid", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> {
                    indpe = nullableDoubleAdapter.fromJson(reader)
                    // Clears bit 2 (value 4), the bit for the third parameter: -1 and 0xfffffffb
                    // gives -5. An explicit JSON null still clears it, so null is passed instead
                    // of the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> indvlty = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("indvlty", "indvlty", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffb only when indpe was read, so the plain constructor can take
        // every argument; sid, name and indvlty are required on both paths.
        return if (mask0 == 0xfffffffb.toInt()) {
            InsightsIndex(
                sid = sid ?: throw Util.missingProperty("sid", "sid", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                indpe = indpe,
                indvlty = indvlty ?: throw Util.missingProperty("indvlty", "indvlty", reader)
            )
        } else {
            // The synthetic defaults constructor fills in parameters whose mask bit is still set
            val localConstructor = constructorRef
            // Parameter types are the four properties, then the mask and the marker type; the
            // trailing null fills the marker slot.
            val constructor = localConstructor ?: InsightsIndex::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Double::class.javaObjectType,
                Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            constructor.newInstance(
                sid ?: throw Util.missingProperty("sid", "sid", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                indpe,
                indvlty ?: throw Util.missingProperty("indvlty", "indvlty", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InsightsIndex?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sid")
        stringAdapter.toJson(writer, value_.sid)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("indpe")
        nullableDoubleAdapter.toJson(writer, value_.indpe)
        writer.name("indvlty")
        doubleAdapter.toJson(writer, value_.indvlty)
        writer.endObject()
    }
}
