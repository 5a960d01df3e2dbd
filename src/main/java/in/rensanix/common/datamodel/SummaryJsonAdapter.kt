/*
 * Reads and writes Summary as a JSON object keyed type, count and weight, reusing one nullable
 * String adapter for both text fields and a nullable Double adapter for weight. fromJson tracks
 * seen keys in a bit mask and uses the plain constructor only when all three appeared. Otherwise
 * it calls a cached reflective defaults constructor. Unknown keys are skipped, and no field
 * rejects JSON null.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SummaryJsonAdapter(moshi: Moshi) : JsonAdapter<Summary>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "count", "weight")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "weight")

    @Volatile
    private var constructorRef: Constructor<Summary>? = null

    override fun toString(): String {
        return StringBuilder(29).append("GeneratedJsonAdapter(").append("Summary").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): Summary {
        reader.beginObject()
        var type: String? = null
        var count: String? = null
        var weight: Double? = null
        // Bit 1 is type, 2 is count and 4 is weight, and each stays set until its key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    count = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    weight = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1, 2 and 4 cleared is -8, meaning all keys were read; e.g. a missing weight
        // leaves -4 and takes the reflective path.
        return if (mask0 == -8) {
            Summary(
                    type = type,
                    count = count,
                    weight = weight
            )
        } else {
            val localConstructorRef = constructorRef
            val constructor: Constructor<Summary>
            // Looked up on first use and kept in the volatile field, so later partial objects
            // avoid repeating the lookup.
            if (localConstructorRef == null) {
                constructor = Summary::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Double::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = constructor
            } else {
                constructor = localConstructorRef
            }
            constructor.newInstance(
                    type,
                    count,
                    weight,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Summary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("count")
        nullableStringAdapter.toJson(writer, value_.count)
        writer.name("weight")
        nullableDoubleAdapter.toJson(writer, value_.weight)
        writer.endObject()
    }
}
