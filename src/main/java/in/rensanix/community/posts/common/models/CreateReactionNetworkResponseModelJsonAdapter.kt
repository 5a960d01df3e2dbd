/*
 * Reads and writes CreateReactionNetworkResponseModel as a JSON object that holds one required
 * string under message. Other keys are skipped. A null message throws unexpectedNull and a missing
 * one throws missingProperty after endObject.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class CreateReactionNetworkResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateReactionNetworkResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("CreateReactionNetworkResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): CreateReactionNetworkResponseModel {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"message":"ok","extra":1} skips extra and returns a model whose message is ok,
    // while {} throws missingProperty.
    return CreateReactionNetworkResponseModel(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateReactionNetworkResponseModel?) {
    // Null input is refused here, so nullable values need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
