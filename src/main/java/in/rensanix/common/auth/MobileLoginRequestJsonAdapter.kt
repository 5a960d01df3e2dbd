/*
 * Converts MobileLoginRequest to and from JSON with Moshi. The token and allowWhatsapp keys can
 * come in any order and are collected into nullable locals. The request is constructed only after
 * endObject, so both keys must be present with non-null values, and any other keys are ignored.
 */
package `in`.rensanix.common.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MobileLoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MobileLoginRequest>() {
  /**
   * The index of each name is the value that selectName returns, and the when branches below
   * depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "allowWhatsapp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "allowWhatsapp")

  override fun fromJson(reader: JsonReader): MobileLoginRequest {
    reader.beginObject()
    var token: String? = null
    var allowWhatsapp: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // For a key that is not in options, both the name and the value are skipped, so parsing
          // continues.
          reader.skipName()
          reader.skipValue()
        }
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
        // A JSON null for allowWhatsapp throws instead of defaulting to false.
        1 -> allowWhatsapp = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowWhatsapp",
            "allowWhatsapp", reader)
      }
    }
    reader.endObject()
    // A missing key throws missingProperty; for example, {"token":"x"} fails on allowWhatsapp.
    return MobileLoginRequest(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        allowWhatsapp = allowWhatsapp ?: throw Util.missingProperty("allowWhatsapp", "allowWhatsapp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MobileLoginRequest?) {
    // A null request is rejected rather than written as JSON null, unless the adapter is wrapped
    // in nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("allowWhatsapp")
    booleanAdapter.toJson(writer, value_.allowWhatsapp)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("MobileLoginRequest").append(')')
  }
}
