/*
 * Converts SocialPostDataNetworkModel to and from JSON, using one Moshi adapter per field.
 * fromJson collects the fields into locals and then builds the model in one of two ways. If
 * version was present, it calls the constructor directly; otherwise it goes through Kotlin's
 * default-arguments constructor, which fills in the version default. That constructor is found by
 * reflection once and cached in constructorRef. toJson writes all four fields in declaration
 * order.
 */
package `in`.rensanix.widgets.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialPostDataNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialPostDataNetworkModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body", "richContent",
      "widgetContent", "version")

  private val bodyAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "body")

  private val richContentAdapter:
      JsonAdapter<Map<String, PostRichContentNetworkModel>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, PostRichContentNetworkModel::class.java), emptySet(), "richContent")

  private val widgetContentAdapter:
      JsonAdapter<List<PostWidgetContentNetworkModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PostWidgetContentNetworkModel::class.java), emptySet(), "widgetContent")

  private val versionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "version")

  @Volatile
  private var constructorRef: Constructor<SocialPostDataNetworkModel>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SocialPostDataNetworkModel").append(')')
    }

  override fun fromJson(reader: JsonReader): SocialPostDataNetworkModel {
    var body: List<String>? = null
    var richContent: Map<String, PostRichContentNetworkModel>? = null
    var widgetContent: List<PostWidgetContentNetworkModel>? = null
    var version: String? = null
    // Bitmask of parameters to default, where a set bit means "use the default". It starts with
    // all bits set. Only version, the fourth parameter (bit 3, value 8), has a default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for body throws at once, while an absent body is reported only after the
        // object ends.
        0 -> {
          body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
              "body", reader)
        }
        1 -> {
          richContent = richContentAdapter.fromJson(reader)
        }
        2 -> {
          widgetContent = widgetContentAdapter.fromJson(reader)
        }
        3 -> {
          version = versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
              "version", reader)
          // Clears bit 3: -1 and not 8 gives -9, which marks version as supplied.
          mask = mask and (8.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -9 means version was read, so every parameter has a value and version is known to be
    // non-null, which allows a plain constructor call.
    if (mask == (-9)) {
      return SocialPostDataNetworkModel(
          body = body ?: throw Util.missingProperty("body", "body", reader),
          richContent = richContent,
          widgetContent = widgetContent,
          version = version as String
        ) as SocialPostDataNetworkModel
    }
    // Reached when version is absent. For example, mask stays -1, version is passed as null, and
    // the constructor substitutes "v3". The arguments are the four fields, the Int mask and a
    // marker passed as null.
    val localConstructor: Constructor<SocialPostDataNetworkModel> = this.constructorRef ?:
        SocialPostDataNetworkModel::class.java.getDeclaredConstructor(List::class.java, Map::class.java,
        List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(
        body ?: throw Util.missingProperty("body", "body", reader),
        richContent,
        widgetContent,
        version,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SocialPostDataNetworkModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    bodyAdapter.toJson(writer, value.body)
    writer.name("richContent")
    richContentAdapter.toJson(writer, value.richContent)
    writer.name("widgetContent")
    widgetContentAdapter.toJson(writer, value.widgetContent)
    writer.name("version")
    versionAdapter.toJson(writer, value.version)
    writer.endObject()
  }
}
