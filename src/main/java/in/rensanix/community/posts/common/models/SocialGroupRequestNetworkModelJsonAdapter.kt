/*
 * Converts SocialGroupRequestNetworkModel to and from JSON through Moshi. fromJson reads type and
 * id in any order with one shared non-null String adapter. It discards other keys with their
 * values, and after the object ends it requires both fields to have been set. A null value for
 * either key throws as soon as it is read, while an absent key throws only after endObject. toJson
 * writes type first, then id.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SocialGroupRequestNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialGroupRequestNetworkModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "type")

  override fun toString(): String = StringBuilder(52)
      .append("GeneratedJsonAdapter(").append("SocialGroupRequestNetworkModel").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): SocialGroupRequestNetworkModel {
    reader.beginObject()
    var type: String? = null
    var id: String? = null
    while (reader.hasNext()) {
      // selectName gives 0 for type and 1 for id, following the order of options, and -1 for any
      // other key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
      }
    }
    reader.endObject()
    if (type == null) {
      throw Util.missingProperty("type", "type", reader)
    }
    // For example, {"type":"g"} gets through the loop but fails here because id was never set.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    return SocialGroupRequestNetworkModel(type, id)
  }

  override fun toJson(writer: JsonWriter, value_: SocialGroupRequestNetworkModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
