/*
 * Maps Flags to and from a JSON object with a single subscriptionCancelled boolean through Moshi.
 * fromJson ignores other keys and fails if the boolean is null or absent, so a default of false is
 * never assumed. toJson writes only that key.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlagsJsonAdapter(moshi: Moshi) : JsonAdapter<Flags>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptionCancelled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "subscriptionCancelled")

  /**
   * Capacity 27: 21 characters for the prefix, 5 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Flags").append(')')
  }

  override fun fromJson(reader: JsonReader): Flags {
    // This is nullable only to tell an absent key apart from a value that was read, since the
    // constructor still needs a non-null Boolean.
    var subscriptionCancelled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          subscriptionCancelled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("subscriptionCancelled", "subscriptionCancelled", reader)
        }
      }
    }
    reader.endObject()
    return Flags(
        subscriptionCancelled = subscriptionCancelled
            ?: throw Util.missingProperty("subscriptionCancelled",
            "subscriptionCancelled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Flags?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptionCancelled")
    booleanAdapter.toJson(writer, value_.subscriptionCancelled)
    writer.endObject()
  }
}
