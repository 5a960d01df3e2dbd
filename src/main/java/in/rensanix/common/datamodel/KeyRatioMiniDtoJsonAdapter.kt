/*
 * Converts KeyRatioMiniDto to and from JSON and keeps the constructor defaults of value and
 * shortL. fromJson records in a bit mask which optional keys it has seen. If both were seen, it
 * calls the primary constructor. Otherwise it calls a defaults-aware constructor found by
 * reflection and cached in constructorRef. toJson writes all three keys in declaration order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter for [KeyRatioMiniDto].
 */
class KeyRatioMiniDtoJsonAdapter(moshi: Moshi) : JsonAdapter<KeyRatioMiniDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("backL", "value", "shortL")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "backL")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet<Annotation>(), "value")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "shortL")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("KeyRatioMiniDto").append(')')
    }

    override fun fromJson(reader: JsonReader): KeyRatioMiniDto = reader.run {
        beginObject()
        var ref1: String? = null
        var ref2: Double? = null
        var ref3: String? = null
        // Starts with every bit set, meaning every parameter takes its default. Bit 1 stands for
        // value and bit 2 for shortL, and reading a key clears its bit.
        var mask0 = -1
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> {
                    ref1 = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("backL", "backL", this)
                }
                1 -> {
                    ref2 = nullableDoubleAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    ref3 = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, so both optional keys were present. For
        // example, JSON with only backL and value leaves the mask at 0xfffffffb with bit 2 still
        // set, so the reflective path runs and shortL gets its default.
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return KeyRatioMiniDto(
                backL = ref1 ?: throw Util.missingProperty("backL", "backL", this),
                value = ref2,
                shortL = ref3)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this@KeyRatioMiniDtoJsonAdapter.constructorRef ?:
                KeyRatioMiniDto::class.java.getDeclaredConstructor(String::class.java, Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@KeyRatioMiniDtoJsonAdapter.constructorRef = it }
            // The mask tells this constructor which arguments to replace with their defaults, so
            // ref3 is ignored whenever bit 2 is still set. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                ref1 ?: throw Util.missingProperty("backL", "backL", this),
                ref2,
                ref3,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: KeyRatioMiniDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("backL")
            stringAdapter.toJson(this, value_.backL)
            name("value")
            nullableDoubleAdapter.toJson(this, value_.value)
            name("shortL")
            nullableStringAdapter.toJson(this, value_.shortL)
            endObject()
        }
    }

    /**
     * Volatile makes a stored constructor visible to other threads. Two threads may both look it
     * up before either stores it, and then the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<KeyRatioMiniDto>? = null
}
