/*
 * Converts Today to and from a JSON object with the keys contribution, name and share, using one
 * adapter for both Double fields and one for the String. fromJson reads recognised keys into
 * locals, skips the rest, and tracks with a bit mask which keys appeared. A complete object uses
 * the plain constructor, and a partial one uses a cached reflective constructor that fills the
 * remaining properties with their defaults. toJson always writes the same three keys.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TodayJsonAdapter(moshi: Moshi) : JsonAdapter<Today>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contribution", "name", "share")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "contribution")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<Today>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Today)"

    override fun fromJson(reader: JsonReader): Today {
        reader.beginObject()
        var contribution: Double? = null
        var name: String? = null
        var share: Double? = null
        // Bits 1, 2 and 4 stand for contribution, name and share and are cleared as each key is
        // read, even when its value is null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contribution = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    share = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means all three low bits were cleared, so every key was present.
        return if (mask == -8) {
            Today(
                contribution = contribution,
                name = name,
                share = share
            )
        } else {
            // The Int parameter receives the mask; for JSON holding only name the mask is -3, so
            // contribution and share fall back to their defaults, which are null.
            val localConstructor = constructorRef ?: Today::class.java.getDeclaredConstructor(
                Double::class.javaObjectType,
                String::class.java,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(contribution, name, share, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Today?) {
        // Null input is refused; a Today whose properties are null still writes all three keys.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contribution")
        nullableDoubleAdapter.toJson(writer, value_.contribution)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("share")
        nullableDoubleAdapter.toJson(writer, value_.share)
        writer.endObject()
    }
}
