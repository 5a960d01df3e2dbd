/*
 * Converts PreviousSubmissionData to and from JSON with Moshi, using one nullable adapter for both
 * submissions and one string adapter for the four identifying strings. fromJson gathers values in
 * any key order, skips unknown keys, and constructs the object after the closing brace. up and
 * down may be null or absent, but each string must be present and non-null. The JSON key createdAt
 * maps to the contestCreatedDate property, and error messages cite both names.
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreviousSubmissionDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreviousSubmissionData>() {
  /**
   * These indices drive the when branches below: 0 up, 1 down, 2 contestId, 3 contestDate, 4
   * createdAt, 5 userId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("up", "down", "contestId",
      "contestDate", "createdAt", "userId")

  private val nullableIndividualSubmissionDataModelAdapter:
      JsonAdapter<IndividualSubmissionDataModel?> =
      moshi.adapter(IndividualSubmissionDataModel::class.java, emptySet(), "up")

  /**
   * Shared by all four string properties, whose nulls are rejected by the checks in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contestId")

  /**
   * 44 equals 21 prefix characters, 22 for the class name and one parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("PreviousSubmissionData").append(')')
  }

  override fun fromJson(reader: JsonReader): PreviousSubmissionData {
    var up: IndividualSubmissionDataModel? = null
    var down: IndividualSubmissionDataModel? = null
    var contestId: String? = null
    var contestDate: String? = null
    var contestCreatedDate: String? = null
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null or missing submission is kept as null rather than rejected.
        0 -> up = nullableIndividualSubmissionDataModelAdapter.fromJson(reader)
        1 -> down = nullableIndividualSubmissionDataModelAdapter.fromJson(reader)
        2 -> contestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contestId",
            "contestId", reader)
        3 -> contestDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "contestDate", "contestDate", reader)
        // Errors here name the property contestCreatedDate and the JSON key createdAt.
        4 -> contestCreatedDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "contestCreatedDate", "createdAt", reader)
        5 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PreviousSubmissionData(
        up = up,
        down = down,
        contestId = contestId ?: throw Util.missingProperty("contestId", "contestId", reader),
        contestDate = contestDate ?: throw Util.missingProperty("contestDate", "contestDate",
            reader),
        contestCreatedDate = contestCreatedDate ?: throw
            Util.missingProperty("contestCreatedDate", "createdAt", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
    )
  }

  /**
   * Writes six keys in fixed order, using createdAt for contestCreatedDate; a null value itself is
   * refused.
   */
  override fun toJson(writer: JsonWriter, value: PreviousSubmissionData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("up")
    nullableIndividualSubmissionDataModelAdapter.toJson(writer, value.up)
    writer.name("down")
    nullableIndividualSubmissionDataModelAdapter.toJson(writer, value.down)
    writer.name("contestId")
    stringAdapter.toJson(writer, value.contestId)
    writer.name("contestDate")
    stringAdapter.toJson(writer, value.contestDate)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value.contestCreatedDate)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }
}
