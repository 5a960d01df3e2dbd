/*
 * Converts InfographicWalkThrough to and from JSON with one String adapter and one Boolean
 * adapter. In fromJson, a bit mask records whether screen, the only property with a default, was
 * read. If it was, fromJson calls the normal constructor. If not, it calls the Kotlin
 * default-argument constructor, which it finds by reflection and caches in constructorRef, so the
 * data class supplies its own default. toJson always writes all five keys.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class InfographicWalkThroughJsonAdapter(moshi: Moshi) : JsonAdapter<InfographicWalkThrough>() {
    /**
     * selectName returns the index of a key in this list, and the when branches in fromJson depend
     * on that order: 0 is name, 1 screen, 2 isFromUpdate, 3 targetScreen and 4 imageUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "screen", "isFromUpdate", "targetScreen", "imageUrl"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isFromUpdate")

    @Volatile
    private var constructorRef: Constructor<InfographicWalkThrough>? = null

    override fun fromJson(reader: JsonReader): InfographicWalkThrough {
        var name: String? = null
        var screen: String? = null
        var isFromUpdate: Boolean? = null
        var targetScreen: String? = null
        var imageUrl: String? = null
        // Holds one bit per constructor parameter, and a set bit asks the default-argument
        // constructor to use that parameter's default. Starting at -1 sets every bit, but only
        // screen, at bit 1, has a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> {
                    screen = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("screen", "screen", reader)
                    // -3 has every bit set except bit 1, so reading screen clears only that bit:
                    // -1 and -3 gives -3.
                    mask0 = mask0 and -3
                }
                2 -> isFromUpdate = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isFromUpdate", "isFromUpdate", reader)
                3 -> targetScreen = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("targetScreen", "targetScreen", reader)
                4 -> imageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
            }
        }
        reader.endObject()
        // mask0 equals -3 only when screen was read, so every value is known and the plain
        // constructor can be used.
        if (mask0 == -3) {
            return InfographicWalkThrough(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                screen = screen as String,
                isFromUpdate = isFromUpdate ?: throw Util.missingProperty("isFromUpdate", "isFromUpdate", reader),
                targetScreen = targetScreen ?: throw Util.missingProperty("targetScreen", "targetScreen", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader)
            )
        } else {
            // This branch runs when screen was absent. Here screen is still null and mask0 is -1,
            // so the constructor substitutes home.
            var localConstructor: Constructor<InfographicWalkThrough>? = constructorRef
            if (localConstructor == null) {
                // The parameter types are the five properties, followed by the Int mask and the
                // marker type that end the signature of the Kotlin default-argument constructor.
                localConstructor = InfographicWalkThrough::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // Required properties are still checked here, and the trailing null fills the marker
            // parameter.
            return localConstructor!!.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                screen,
                isFromUpdate ?: throw Util.missingProperty("isFromUpdate", "isFromUpdate", reader),
                targetScreen ?: throw Util.missingProperty("targetScreen", "targetScreen", reader),
                imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null. The screen key is written even when it
     * holds home.
     */
    override fun toJson(writer: JsonWriter, value: InfographicWalkThrough?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("screen")
        stringAdapter.toJson(writer, value.screen)
        writer.name("isFromUpdate")
        booleanAdapter.toJson(writer, value.isFromUpdate)
        writer.name("targetScreen")
        stringAdapter.toJson(writer, value.targetScreen)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    /**
     * The capacity of 44 is the exact length of GeneratedJsonAdapter(InfographicWalkThrough),
     * which is 21 + 22 + 1 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("InfographicWalkThrough")
        append(')')
    }
}
