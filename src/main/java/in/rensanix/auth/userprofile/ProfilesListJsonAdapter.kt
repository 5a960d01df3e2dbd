/*
 * Maps ProfilesList to and from a JSON object whose single known key is profiles. fromJson
 * delegates the array to a list adapter for SocialUserProfileNetworkModel elements and skips other
 * keys. It requires the list to be present and non-null. toJson writes the list back under the
 * same key.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [ProfilesList].
 */
public class ProfilesListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfilesList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("profiles")

  /**
   * A parameterized List type makes Moshi supply an adapter that reads and writes each element
   * with the element type's adapter.
   */
  private val listOfSocialUserProfileNetworkModelAdapter:
      JsonAdapter<List<SocialUserProfileNetworkModel>> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
          SocialUserProfileNetworkModel::class.java), emptySet(), "profiles")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ProfilesList").append(')') }

  public override fun fromJson(reader: JsonReader): ProfilesList {
    var profiles: List<SocialUserProfileNetworkModel>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array yields an empty list; only null or absence fails.
        0 -> profiles = listOfSocialUserProfileNetworkModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("profiles", "profiles", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} reaches here with profiles still null and throws missingProperty.
    return ProfilesList(
        profiles = profiles ?: throw Util.missingProperty("profiles", "profiles", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProfilesList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profiles")
    listOfSocialUserProfileNetworkModelAdapter.toJson(writer, value_.profiles)
    writer.endObject()
  }
}
