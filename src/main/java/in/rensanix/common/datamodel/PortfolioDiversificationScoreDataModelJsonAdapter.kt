/*
 * Converts PortfolioDiversificationScoreDataModel to and from a JSON object with Moshi. fromJson
 * walks the object's keys, matches each against options by index, decodes it with the boolean or
 * nullable-float adapter into a local slot, and builds the model only after the object is closed.
 * toJson writes the three keys in a fixed order. Only "available" is required and non-null; both
 * scores may be absent or null.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PortfolioDiversificationScoreDataModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<PortfolioDiversificationScoreDataModel>() {
  /**
   * The position of each name is the index selectName returns (0 available, 1 userDivScore, 2
   * genDivScore), so this list and the when branches must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("available", "userDivScore",
      "genDivScore")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "available")

  /**
   * One nullable adapter serves both score fields, so a JSON null score becomes a Kotlin null
   * instead of raising.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "userDivScore")

  override fun toString(): String = "GeneratedJsonAdapter(${"PortfolioDiversificationScoreDataModel"})"

  override fun fromJson(reader: JsonReader): PortfolioDiversificationScoreDataModel {
    reader.beginObject()
    var available: Boolean? = null
    var userDivScore: Float? = null
    var genDivScore: Float? = null
    while (reader.hasNext()) {
      // Keys not in options give -1; the name and its whole value are skipped, so extra fields are
      // ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null is rejected here, while a missing key is only caught after the loop.
          available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available", "available",
              reader)
        }
        1 -> userDivScore = nullableFloatAdapter.fromJson(reader)
        2 -> genDivScore = nullableFloatAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Absent scores stay null, e.g. {"available":true} yields a model with both scores null, but a
    // body without "available" raises missingProperty.
    return PortfolioDiversificationScoreDataModel(
        available = available ?: throw Util.missingProperty("available", "available", reader),
        userDivScore = userDivScore,
        genDivScore = genDivScore
    )
  }

  override fun toJson(writer: JsonWriter, value_: PortfolioDiversificationScoreDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available")
    booleanAdapter.toJson(writer, value_.available)
    writer.name("userDivScore")
    nullableFloatAdapter.toJson(writer, value_.userDivScore)
    writer.name("genDivScore")
    nullableFloatAdapter.toJson(writer, value_.genDivScore)
    writer.endObject()
  }
}
