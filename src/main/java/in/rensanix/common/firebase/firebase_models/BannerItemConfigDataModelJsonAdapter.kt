/*
 * Reads and writes BannerItemConfigDataModel as a JSON object through Moshi. fromJson collects
 * fields into locals and records in mask1 whether hidden, the one parameter with a default, was
 * present. It then calls either the primary constructor or a default-argument constructor found by
 * reflection and cached in constructorRef. toJson writes all four keys in declaration order.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerItemConfigDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerItemConfigDataModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "bannerText", "bannerIcon","hidden")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bannerText")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hidden")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("BannerItemConfigDataModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): BannerItemConfigDataModel {
        reader.beginObject()
        var id: String? = null
        var bannerText: String? = null
        var bannerIcon: String? = null
        var hidden = false
        // mask1 starts with every bit set, meaning every defaultable parameter still needs its
        // default.
        var mask1 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> bannerText = nullableStringAdapter.fromJson(reader)
                2 -> bannerIcon = nullableStringAdapter.fromJson(reader)
                3 -> {
                    hidden  =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hidden", "hidden",
                            reader)
                    // Clearing this bit marks hidden as supplied, so the constructor must not
                    // replace it with its default.
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // If hidden was read, mask1 equals this constant and the primary constructor is called
        // directly; {"id":"a","hidden":true} takes this path, while {"id":"a"} leaves mask1 at -1
        // and falls through.
        if (mask1 == 0xfffffff7.toInt()) {
            return BannerItemConfigDataModel(
                hidden = hidden,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                bannerText = bannerText,
                bannerIcon = bannerIcon
            )
        }
        // This looks up Kotlin's synthetic constructor, which takes an int mask and a marker after
        // the declared parameters; it is resolved once and kept in the volatile constructorRef.
        val localConstructor: Constructor<BannerItemConfigDataModel> = this.constructorRef ?:
        BannerItemConfigDataModel::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java,
                Boolean::class.java, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With mask1 still -1, the constructor sees the bit for hidden set and uses the default
        // false rather than the value passed; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            bannerText,
            bannerIcon,
            hidden,
            mask1,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: BannerItemConfigDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("bannerText")
        nullableStringAdapter.toJson(writer, value_.bannerText)
        writer.name("bannerIcon")
        nullableStringAdapter.toJson(writer, value_.bannerIcon)
        writer.name("hidden")
        booleanAdapter.toJson(writer, value_.hidden)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<BannerItemConfigDataModel>? = null
}
