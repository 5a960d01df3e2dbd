/*
 * Reads and writes PostWidgetContentNetworkModel as a JSON object with type and data keys. The
 * nested data object goes to whatever adapter Moshi supplies for
 * PostWidgetContentDataNetworkModel.
 */
package `in`.rensanix.widgets.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostWidgetContentNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostWidgetContentNetworkModel>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is type and 1 is data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val typeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

  private val dataAdapter: JsonAdapter<PostWidgetContentDataNetworkModel?> =
      moshi.adapter(PostWidgetContentDataNetworkModel::class.java, emptySet(), "data")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PostWidgetContentNetworkModel").append(')')
    }

  /**
   * Both fields are optional, so a missing key or a JSON null leaves the field null. Keys other
   * than these two are skipped together with their values, including nested objects.
   */
  override fun fromJson(reader: JsonReader): PostWidgetContentNetworkModel {
    var type: String? = null
    var data: PostWidgetContentDataNetworkModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader)
        1 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostWidgetContentNetworkModel(
        type = type,
        data = data
    )
  }

  /**
   * Writes both names, type first and then data, whatever their values are.
   */
  override fun toJson(writer: JsonWriter, value: PostWidgetContentNetworkModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
