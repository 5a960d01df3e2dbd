/*
 * Reads and writes LoginBottomBannerConfigData as a JSON object with the keys text, hidden and
 * url, skipping any other key. fromJson collects the fields into locals and records in a bit mask
 * whether hidden was present. It then builds the object through the plain constructor, or, when
 * hidden is absent, through a defaults constructor that is looked up by reflection and cached in
 * constructorRef.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginBottomBannerConfigDataJsonAdapter(moshi: Moshi) : JsonAdapter<LoginBottomBannerConfigData>() {
    /**
     * The order of these names fixes the selectName results handled in fromJson: 0 is text, 1 is
     * hidden and 2 is url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "hidden", "url")

    /**
     * Also used for url, since both are non-null strings.
     */
    private val textAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "text")

    private val hiddenAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "hidden")

    /**
     * Looked up once and then reused; if two first calls run at the same time, each may look it
     * up, and both get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LoginBottomBannerConfigData>? = null

    override fun fromJson(reader: JsonReader): LoginBottomBannerConfigData {
        var text: String? = null
        var hidden: Boolean? = false
        // Bit 1 is cleared once "hidden" has been read; a set bit makes the constructor use its default
        var mask0 = -1
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a non-null field fails here, while the value is being
                // read, rather than when the object is built.
                0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> {
                    hidden = hiddenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hidden", "hidden", reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> url = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()
        // Example: when hidden is present, -1 and 0xFFFFFFFD gives exactly this value, so the
        // plain constructor runs. When hidden is absent, the mask stays -1 and the else branch
        // runs: the false placeholder is passed, but the mask makes the class default apply.
        if (mask0 == 0xFFFFFFFD.toInt()) {
            return LoginBottomBannerConfigData(text ?: throw Util.missingProperty("text", "text", reader),
                hidden as Boolean, url ?: throw Util.missingProperty("url", "url", reader))
        } else {
            // Some defaulted properties are missing, so go through the synthetic defaults constructor
            val localConstructor: Constructor<LoginBottomBannerConfigData> = this.constructorRef ?: LoginBottomBannerConfigData::class.java.getDeclaredConstructor(
                String::class.java, Boolean::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(text ?: throw Util.missingProperty("text", "text", reader),
                hidden, url ?: throw Util.missingProperty("url", "url", reader), mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LoginBottomBannerConfigData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value_.text)
        writer.name("hidden")
        hiddenAdapter.toJson(writer, value_.hidden)
        writer.name("url")
        textAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LoginBottomBannerConfigData)"
    }
}
