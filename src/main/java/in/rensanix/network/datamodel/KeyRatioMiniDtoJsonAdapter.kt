/*
 * Reads and writes KeyRatioMiniDto as a JSON object with backL, value and shortL. fromJson matches
 * names against a fixed option list, skips unknown names, and records in a bit mask which
 * defaulted fields it saw. When both optional fields appeared, it calls the primary constructor.
 * Otherwise it calls the Kotlin default-argument constructor through cached reflection, so absent
 * fields get their declared defaults.
 */
package `in`.rensanix.network.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KeyRatioMiniDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KeyRatioMiniDto>() {
    /**
     * The indexes 0, 1 and 2 that selectName returns follow this order and pick the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backL", "value", "shortL")

    private val backLabelAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "backL")

    private val valueAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

    private val shortLabelAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "shortL")

    override fun toString(): String = "GeneratedJsonAdapter(${"KeyRatioMiniDto"})"

    @Volatile
    private var constructorRef: Constructor<KeyRatioMiniDto>? = null

    override fun fromJson(reader: JsonReader): KeyRatioMiniDto {
        var backLabel: String? = null
        var value: Double? = null
        var shortLabel: String? = null
        reader.beginObject()
        // All bits start set. Bit 1 is cleared when value is read and bit 2 when shortL is read,
        // while backL has no default and never touches the mask.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for backL fails here at once rather than at the
                    // missing-property check.
                    backLabel = backLabelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "backL",
                            "backL", reader
                        )
                }
                1 -> {
                    value = valueAdapter.fromJson(reader)
                    mask = mask and 2.inv()

                }
                2 -> {
                    shortLabel = shortLabelAdapter.fromJson(reader)
                    mask = mask and 4.inv()

                }
            }
        }
        reader.endObject()
        // -7 has only bits 1 and 2 cleared, meaning both optional fields were present; for
        // example, giving only shortL leaves mask -5 and takes the else branch.
        return if (mask == -7) {
            KeyRatioMiniDto(
                backL = backLabel ?: throw Util.missingProperty(
                    "backL",
                    "backL", reader
                ),
                value = value,
                shortL = shortLabel
            )
        } else {
            // The synthetic constructor takes the three fields, the mask and a marker, and each
            // mask bit still set tells it to use that parameter's default.
            val localConstructor: Constructor<KeyRatioMiniDto>? = constructorRef ?:
                    KeyRatioMiniDto::class.java.getDeclaredConstructor(
                        // @formatter:off
                        String::class.java,
                        Double::class.javaObjectType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                        // @formatter:on
                    )
                        .also { constructorRef = it }
            localConstructor!!.newInstance(
                backLabel ?: throw Util.missingProperty(
                    "backL",
                    "backL", reader
                ),
                value,
                shortLabel,
                mask,
                null
            )
        }
    }

    /**
     * Writes all three names in a fixed order and rejects a null DTO, so callers that need null
     * must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: KeyRatioMiniDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("backL")
        backLabelAdapter.toJson(writer, value.backL)
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.name("shortL")
        shortLabelAdapter.toJson(writer, value.shortL)
        writer.endObject()
    }
}
