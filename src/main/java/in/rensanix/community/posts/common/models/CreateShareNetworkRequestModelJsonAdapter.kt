/*
 * Converts a CreateShareNetworkRequestModel to and from a JSON object whose only required key is
 * postID. fromJson reads the object's names one by one, keeps postID, skips every other name, and
 * then builds the model. toJson writes that one field back through the same string adapter.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateShareNetworkRequestModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<CreateShareNetworkRequestModel>() {
  /**
   * selectName returns 0 for this single name and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("postID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "postID")

  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("CreateShareNetworkRequestModel").append(')')
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): CreateShareNetworkRequestModel {
    var postID: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here at once and is never treated as a missing key.
          postID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postID", "postID",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If postID is still null here, the key never appeared, so a missing-property error is thrown
    // and no model is built.
    return CreateShareNetworkRequestModel(
        postID = postID ?: throw Util.missingProperty("postID", "postID", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateShareNetworkRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("postID")
    stringAdapter.toJson(writer, value_.postID)
    writer.endObject()
  }
}
