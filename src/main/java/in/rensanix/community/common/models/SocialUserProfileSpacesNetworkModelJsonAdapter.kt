/*
 * Converts SocialUserProfileSpacesNetworkModel to and from a JSON object whose only known key is
 * memberships. The list adapter is resolved once at construction from a parameterized List type,
 * so each element is parsed by whatever adapter Moshi supplies for the membership model. fromJson
 * skips unknown keys. It fails on an explicit null and on a missing memberships key, but it
 * accepts an empty array. toJson writes the single key back.
 */
package `in`.rensanix.community.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SocialUserProfileSpacesNetworkModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SocialUserProfileSpacesNetworkModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("memberships")

  /**
   * Types.newParameterizedType keeps the element type for Moshi, which a raw List class would
   * lose.
   */
  private val listOfSocialUserProfileMembershipNetworkModelAdapter:
      JsonAdapter<List<SocialUserProfileMembershipNetworkModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SocialUserProfileMembershipNetworkModel::class.java), emptySet(), "memberships")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("SocialUserProfileSpacesNetworkModel").append(')')
  }

  override
      fun fromJson(reader: JsonReader): SocialUserProfileSpacesNetworkModel {
    reader.beginObject()
    var memberships: List<SocialUserProfileMembershipNetworkModel>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          memberships =
              listOfSocialUserProfileMembershipNetworkModelAdapter.fromJson(reader)
          if (memberships == null) {
            throw Util.unexpectedNull("memberships", "memberships", reader)
          }
        }
      }
    }
    reader.endObject()
    // Reached only when the key never appeared; an explicit null already threw inside the loop.
    if (memberships == null) {
      throw Util.missingProperty("memberships", "memberships", reader)
    }
    return SocialUserProfileSpacesNetworkModel(memberships)
  }

  override
      fun toJson(writer: JsonWriter, value_: SocialUserProfileSpacesNetworkModel?) {
    // Writing needs a non-null model; callers that pass nulls must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("memberships")
    listOfSocialUserProfileMembershipNetworkModelAdapter.toJson(writer, value_.memberships)
    writer.endObject()
  }
}
