/*
 * Converts SocialProfilePictureBucketCredentialsNetworkModel to and from JSON with Moshi. Reading
 * walks the object key by key, matching names against a fixed options list. Each value goes to a
 * String or JSONObject adapter taken from the Moshi instance at construction, and unknown keys are
 * skipped. Both properties are required: a null value fails at once, and a missing key fails after
 * the object ends. Writing emits endpoint then fields and rejects a null model.
 */
package `in`.rensanix.community.profileEdit.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.json.JSONObject

class SocialProfilePictureBucketCredentialsNetworkModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialProfilePictureBucketCredentialsNetworkModel>() {

  /**
   * The index order here matches the branches in fromJson: 0 is endpoint and 1 is fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("endpoint",
      "fields")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "endpoint")

  private val jSONObjectAdapter: JsonAdapter<JSONObject> =
      moshi.adapter(JSONObject::class.java, emptySet(), "fields")

  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("SocialProfilePictureBucketCredentialsNetworkModel").append(')')
  }

  override fun fromJson(reader: JsonReader): SocialProfilePictureBucketCredentialsNetworkModel {
    var endpoint: String? = null
    var fields: JSONObject? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options. A repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here instead of being treated as a missing key.
        0 -> endpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endpoint",
            "endpoint", reader)
        1 -> fields = jSONObjectAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields",
            "fields", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed, so the reader is left at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject. A key that never appeared leaves its variable null and throws
    // missingProperty; for example, {"endpoint":"x"} fails on fields.
    return SocialProfilePictureBucketCredentialsNetworkModel(
        endpoint = endpoint ?: throw Util.missingProperty("endpoint", "endpoint", reader),
        fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: SocialProfilePictureBucketCredentialsNetworkModel?) {
    // This adapter never writes JSON null; callers that need it must wrap the adapter in
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("endpoint")
    stringAdapter.toJson(writer, value_.endpoint)
    writer.name("fields")
    jSONObjectAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }
}
