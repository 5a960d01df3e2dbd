/*
 * Converts PostWidgetContentDataNetworkModel to and from a JSON object whose only known key is
 * url. The string value itself is handled by the String adapter that Moshi supplies.
 */
package `in`.rensanix.widgets.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostWidgetContentDataNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostWidgetContentDataNetworkModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("PostWidgetContentDataNetworkModel").append(')')
    }

  override fun fromJson(reader: JsonReader): PostWidgetContentDataNetworkModel {
    // Stays null when the key is absent or its value is JSON null; if the key repeats, the last
    // value wins.
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so 0 means url. For -1 the unknown name is
      // left unread, which is why skipName comes before skipValue.
      when (reader.selectName(options)) {
        0 -> url = urlAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostWidgetContentDataNetworkModel(
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value: PostWidgetContentDataNetworkModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
