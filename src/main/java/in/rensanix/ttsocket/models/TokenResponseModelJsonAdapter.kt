/*
 * Reads and writes TokenResponseModel as a JSON object with one jwt key, using Moshi's String
 * adapter. fromJson skips unknown keys and builds the model only after the object closes.
 */
package `in`.rensanix.ttsocket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TokenResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<TokenResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("jwt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "jwt")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TokenResponseModel").append(')') }

  public override fun fromJson(reader: JsonReader): TokenResponseModel {
    var jwt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null jwt throws here, while an absent jwt throws missingProperty after
        // endObject instead.
        0 -> jwt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jwt", "jwt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the unknown value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If jwt appears more than once, the last value read is kept.
    return TokenResponseModel(
        jwt = jwt ?: throw Util.missingProperty("jwt", "jwt", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TokenResponseModel?) {
    // A null model is rejected rather than written as JSON null, so callers must wrap the adapter
    // with nullSafe to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jwt")
    stringAdapter.toJson(writer, value_.jwt)
    writer.endObject()
  }
}
