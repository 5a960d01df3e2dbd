/*
 * Converts SocialSpaceMembersNetworkModel to and from a JSON object keyed "id", "status", "type",
 * "role" and "user". fromJson collects each known key into a nullable local and skips unknown
 * keys. After the object closes it builds the model, and it throws if any key is missing. One
 * string adapter serves the four text fields, and a nested adapter handles "user".
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SocialSpaceMembersNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialSpaceMembersNetworkModel>() {
  /**
   * The order of names here fixes the indexes matched in fromJson's when, so "id" is 0 and "user"
   * is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "type", "role",
      "user")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "membershipId")

  private val socialSpaceMembersUserNetworkModelAdapter:
      JsonAdapter<SocialSpaceMembersUserNetworkModel> = moshi.adapter(SocialSpaceMembersUserNetworkModel::class.java,
      emptySet(), "user")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(")
      append("SocialSpaceMembersNetworkModel")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): SocialSpaceMembersNetworkModel {
    // Each null here means the key has not been seen yet; a repeated key simply overwrites the
    // earlier value.
    var membershipId: String? = null
    var status: String? = null
    var type: String? = null
    var role: String? = null
    var user: SocialSpaceMembersUserNetworkModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws unexpectedNull at once, while an absent key is only caught
        // after endObject by missingProperty.
        0 -> membershipId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "membershipId", "id", reader)
        1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role",
            reader)
        4 -> user = socialSpaceMembersUserNetworkModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("user", "user", reader)
      }
    }
    reader.endObject()
    // Each check runs in parameter order, so when several keys are missing the error names the
    // first, membershipId before status.
    return SocialSpaceMembersNetworkModel(
        membershipId = membershipId ?: throw Util.missingProperty("membershipId", "id", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        role = role ?: throw Util.missingProperty("role", "role", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  /**
   * All five keys are written every time, and "id" is used again as the name for membershipId, so
   * fromJson can read the output back.
   */
  public override fun toJson(writer: JsonWriter, value_: SocialSpaceMembersNetworkModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.membershipId)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("role")
    stringAdapter.toJson(writer, value_.role)
    writer.name("user")
    socialSpaceMembersUserNetworkModelAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
