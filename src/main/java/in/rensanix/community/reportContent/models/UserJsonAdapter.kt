/*
 * Converts between JSON objects and User using Moshi. fromJson reads five string fields by their
 * index in the options table, skips unknown keys, and throws if any field is null or absent, since
 * none has a default. toJson writes all five in a fixed order and rejects a null User. One shared
 * String adapter serves every field.
 */
package `in`.rensanix.community.reportContent.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<User>() {
  /**
   * Positions here match the when branches in fromJson; reordering the names would send values to
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userName", "name", "phone",
      "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')') }

  override fun fromJson(reader: JsonReader): User {
    reader.beginObject()
    var id: String? = null
    var userName: String? = null
    var name: String? = null
    var phone: String? = null
    var email: String? = null
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values, nested objects included, are consumed so that the
          // reader stays on the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
            "userName", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
            "phone", reader)
        4 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
            "email", reader)
      }
    }
    reader.endObject()
    // Missing-field checks run only after endObject, so an absent field is reported once the whole
    // object is consumed; the first missing field in argument order is the one named.
    return User(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userName = userName ?: throw Util.missingProperty("userName", "userName", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("userName")
    stringAdapter.toJson(writer, value_.userName)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
