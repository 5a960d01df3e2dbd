/*
 * Converts CarouselWalkThrough to and from JSON objects with Moshi, handing each field to a
 * string, boolean or string-list adapter fetched once at construction. fromJson reads keys in any
 * order and records in a bit mask whether the defaultable screen parameter was supplied. It then
 * calls either the primary constructor or, when screen is absent, the synthetic Kotlin default
 * constructor, which it finds by reflection and caches. toJson writes all five keys in a fixed
 * order.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarouselWalkThroughJsonAdapter(moshi: Moshi) : JsonAdapter<CarouselWalkThrough>() {
    /**
     * Lookup table for selectName: each key's position is its case number in fromJson, so this
     * order and the when branches must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "screen",
        "isFromUpdate",
        "targetScreen",
        "imageUrls"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isFromUpdate")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "imageUrls"
    )

    @Volatile
    private var constructorRef: Constructor<CarouselWalkThrough>? = null

    override fun fromJson(reader: JsonReader): CarouselWalkThrough {
        reader.beginObject()

        // Bit mask of defaulted parameters; the "screen" bit is cleared once it has been read
        var i = -1
        var name: String? = null
        var screen: String? = null
        var isFromUpdate: Boolean? = null
        var targetScreen: String? = null
        var imageUrls: List<String>? = null

        while (reader.hasNext()) {
            // Unknown keys are skipped. A repeated key overwrites the earlier value, and an
            // explicit JSON null for any field throws instead of being stored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> {
                    screen = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("screen", "screen", reader)
                    // Clears bit 1 (value 2): -1 and -3 gives -3, marking screen as supplied so
                    // its default is not applied.
                    i = i and -3
                }
                2 -> isFromUpdate = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isFromUpdate", "isFromUpdate", reader)

                3 -> targetScreen = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("targetScreen", "targetScreen", reader)

                4 -> imageUrls = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageUrls", "imageUrls", reader)

            }
        }
        reader.endObject();

        // -3 means screen was read, so the primary constructor is used and the cast of screen
        // cannot fail; any other absent field throws missingProperty.
        if (i == -3) {
            return CarouselWalkThrough(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                screen = screen as String,
                isFromUpdate = isFromUpdate
                    ?: throw Util.missingProperty("isFromUpdate", "isFromUpdate", reader),
                targetScreen = targetScreen ?: throw Util.missingProperty(
                    "targetScreen",
                    "targetScreen",
                    reader
                ),
                imageUrls = imageUrls ?: throw Util.missingProperty(
                    "imageUrls",
                    "imageUrls",
                    reader
                )
            )
        }

        // This signature matches the Kotlin default constructor: the five parameters, then the Int
        // mask and the marker type.
        val localConstructor: Constructor<CarouselWalkThrough> = this.constructorRef
            ?: CarouselWalkThrough::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                java.lang.Boolean.TYPE,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }


        // Here screen is null and bit 1 of the mask is still set, so the constructor uses the
        // declared default for screen instead.
        return localConstructor.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            screen,
            isFromUpdate ?: throw Util.missingProperty("isFromUpdate", "isFromUpdate", reader),
            targetScreen ?: throw Util.missingProperty("targetScreen", "targetScreen", reader),
            imageUrls ?: throw Util.missingProperty("imageUrls", "imageUrls", reader),
            i,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CarouselWalkThrough?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("screen")
        stringAdapter.toJson(writer, value_.screen)
        writer.name("isFromUpdate")
        booleanAdapter.toJson(writer, value_.isFromUpdate)
        writer.name("targetScreen")
        stringAdapter.toJson(writer, value_.targetScreen)
        writer.name("imageUrls")
        listOfStringAdapter.toJson(writer, value_.imageUrls)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 41 is the exact length of the built text: 21 + 19 + 1.
        return StringBuilder(41)
            .append("GeneratedJsonAdapter(")
            .append("CarouselWalkThrough")
            .append(')')
            .toString()
    }
}
