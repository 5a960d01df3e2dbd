/*
 * Converts MobileLoginResponse to and from JSON with Moshi. The requestToken and signUp keys are
 * read in any order into nullable locals, and unknown keys are skipped. The response is built
 * after endObject, so it exists only when both keys are present with non-null values. Writing
 * always emits the two keys in a fixed order.
 */
package `in`.rensanix.common.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MobileLoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MobileLoginResponse>() {
  /**
   * selectName returns the index of a matching name here, 0 for requestToken and 1 for signUp,
   * which selects the when branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestToken", "signUp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestToken")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "signUp")

  override fun fromJson(reader: JsonReader): MobileLoginResponse {
    reader.beginObject()
    var requestToken: String? = null
    var signUp: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unlisted key returns -1, and its name and value are consumed so the loop can
          // continue to the next key.
          reader.skipName()
          reader.skipValue()
        }
        // A requestToken given as JSON null throws unexpectedNull with the field name and the
        // reader's path.
        0 -> requestToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestToken",
            "requestToken", reader)
        1 -> signUp = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signUp", "signUp", reader)
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null; for example, {"requestToken":"a"} throws
    // missingProperty for signUp.
    return MobileLoginResponse(
        requestToken = requestToken ?: throw Util.missingProperty("requestToken", "requestToken", reader),
        signUp = signUp ?: throw Util.missingProperty("signUp", "signUp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MobileLoginResponse?) {
    // Writing a null value throws; callers who need JSON null must use nullSafe() on this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestToken")
    stringAdapter.toJson(writer, value_.requestToken)
    writer.name("signUp")
    booleanAdapter.toJson(writer, value_.signUp)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("MobileLoginResponse").append(')')
  }
}
