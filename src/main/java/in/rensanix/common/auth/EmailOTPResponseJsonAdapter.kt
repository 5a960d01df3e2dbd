/*
 * Converts EmailOTPResponse to and from JSON with Moshi. Fields can arrive in any order and are
 * read into nullable locals. The object is built only after the reader leaves the JSON object, so
 * both keys must be present with non-null values.
 */
package `in`.rensanix.common.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmailOTPResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EmailOTPResponse>() {
  /**
   * The position of each name here is the index that selectName returns below, so the order must
   * match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("emailToken", "signUp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "emailToken")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "signUp")

  override fun fromJson(reader: JsonReader): EmailOTPResponse {
    reader.beginObject()
    var emailToken: String? = null
    var signUp: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A key not listed in options yields -1, and both the key and its value are skipped so
          // that extra server fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws here and names the field, rather than being treated as an
        // absent key.
        0 -> emailToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailToken",
            "emailToken", reader)
        1 -> signUp = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signUp", "signUp", reader)
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws missingProperty; for example,
    // {"signUp":true} fails on emailToken.
    return EmailOTPResponse(
        emailToken = emailToken ?: throw Util.missingProperty("emailToken", "emailToken", reader),
        signUp = signUp ?: throw Util.missingProperty("signUp", "signUp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmailOTPResponse?) {
    // Only non-null values are written; nullSafe() must wrap this adapter when a null should
    // become JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emailToken")
    stringAdapter.toJson(writer, value_.emailToken)
    writer.name("signUp")
    booleanAdapter.toJson(writer, value_.signUp)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("EmailOTPResponse").append(')')
  }
}
