/*
 * Converts SocialBlockedUsersResponseModel to and from JSON. fromJson walks the object's keys,
 * matches `blocked` through the options table and hands its array to a List<String> adapter
 * obtained from the Moshi instance; toJson writes that same single key back. Unknown keys are
 * skipped, and a null or absent `blocked` throws instead of producing a model.
 */
package `in`.rensanix.community.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SocialBlockedUsersResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialBlockedUsersResponseModel>() {
  /**
   * selectName returns 0 for `blocked`, the only entry here, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("blocked")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "blocked")

  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("SocialBlockedUsersResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): SocialBlockedUsersResponseModel {
    var blocked_: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          blocked_ = listOfStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("blocked", "blocked", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is only detected after the whole object is read, so `{}` fails here, while
    // `{"blocked":null}` already failed inside the loop.
    return SocialBlockedUsersResponseModel(blocked = blocked_ ?: throw Util.missingProperty("blocked", "blocked", reader))}

  override fun toJson(writer: JsonWriter, value_: SocialBlockedUsersResponseModel?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("blocked")
    listOfStringAdapter.toJson(writer, value_.blocked)
    writer.endObject()
  }
}
