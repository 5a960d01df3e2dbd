/*
 * Converts group JSON objects to and from SocialGetPostsListGroupNetworkResponseModel through
 * Moshi. fromJson reads keys in any order. It routes id and type through a non-null String adapter
 * and name through a nullable one, and skips unknown keys together with their values. A key given
 * as explicit null and a key left out fail at different points, but both stop parsing. toJson
 * always writes all three keys, including name when it is null.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SocialGetPostsListGroupNetworkResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialGetPostsListGroupNetworkResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "name")

  override fun toString(): String = StringBuilder(65)
      .append("GeneratedJsonAdapter(").append("SocialGetPostsListGroupNetworkResponseModel")
      .append(')').toString()

  override fun fromJson(reader: JsonReader): SocialGetPostsListGroupNetworkResponseModel {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          // An explicit JSON null for id fails here, as soon as the value is read, rather than
          // after the object closes.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
      }
    }
    reader.endObject()
    // Reached only when id never appeared; for example {"type":"t"} fails here, while a missing
    // name is accepted.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (type == null) {
      throw Util.missingProperty("type", "type", reader)
    }
    return SocialGetPostsListGroupNetworkResponseModel(id, name, type)
  }

  override fun toJson(writer: JsonWriter, value_: SocialGetPostsListGroupNetworkResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
