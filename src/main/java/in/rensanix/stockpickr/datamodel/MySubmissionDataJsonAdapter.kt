/*
 * Reads and writes MySubmissionData as a JSON object with keys up and down, both handled by one
 * shared child adapter for IndividualSubmissionDataModel. fromJson accepts the keys in any order,
 * skips unknown ones, and throws if either is null or absent. toJson writes up before down and
 * rejects a null value.
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MySubmissionDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MySubmissionData>() {
  /**
   * Index 0 is up and index 1 is down, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("up", "down")

  private val individualSubmissionDataModelAdapter: JsonAdapter<IndividualSubmissionDataModel> =
      moshi.adapter(IndividualSubmissionDataModel::class.java, emptySet(), "up")

  /**
   * 38 is the result's exact length: 21 prefix characters, 16 for the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("MySubmissionData").append(')')
  }

  override fun fromJson(reader: JsonReader): MySubmissionData {
    var up: IndividualSubmissionDataModel? = null
    var down: IndividualSubmissionDataModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The same non-null adapter serves both keys, and an explicit JSON null fails immediately
        // here.
        0 -> up = individualSubmissionDataModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("up", "up", reader)
        1 -> down = individualSubmissionDataModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("down", "down", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Absence is checked only after the whole object is consumed, so a missing down is reported
    // even when up parsed successfully.
    reader.endObject()
    return MySubmissionData(
        up = up ?: throw Util.missingProperty("up", "up", reader),
        down = down ?: throw Util.missingProperty("down", "down", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MySubmissionData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("up")
    individualSubmissionDataModelAdapter.toJson(writer, value.up)
    writer.name("down")
    individualSubmissionDataModelAdapter.toJson(writer, value.down)
    writer.endObject()
  }
}
