/*
 * Reads and writes SocialPostGifWidgetContentDataModel as a JSON object with one required url
 * string; any other keys are skipped.
 */
package `in`.rensanix.widgets.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialPostGifWidgetContentDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialPostGifWidgetContentDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  /**
   * A non-null String adapter, so url must be present and must not be JSON null.
   */
  private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * Capacity 57 is the exact length: 21 characters of prefix, 35 of class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("SocialPostGifWidgetContentDataModel").append(')')
    }

  override fun fromJson(reader: JsonReader): SocialPostGifWidgetContentDataModel {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null url throws unexpectedNull here, naming url and the reader's path. A
        // missing url throws missingProperty when the model is built.
        0 -> {
          url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
              "url", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SocialPostGifWidgetContentDataModel(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SocialPostGifWidgetContentDataModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
