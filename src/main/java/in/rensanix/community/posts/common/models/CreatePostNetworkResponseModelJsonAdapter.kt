/*
 * Reads and writes CreatePostNetworkResponseModel as a JSON object with the string keys message
 * and id, both handled by one shared String adapter. Both are required: an explicit null throws
 * unexpectedNull inside the loop, and an absent key throws missingProperty after the object
 * closes. Unknown keys are skipped, and a repeated key keeps its last value.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class CreatePostNetworkResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreatePostNetworkResponseModel>() {
  /**
   * selectName returns 0 for message and 1 for id, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CreatePostNetworkResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): CreatePostNetworkResponseModel {
    var message: String? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"7"} ends the loop with message null, so missingProperty for message is
    // thrown before id is even checked.
    return CreatePostNetworkResponseModel(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreatePostNetworkResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
