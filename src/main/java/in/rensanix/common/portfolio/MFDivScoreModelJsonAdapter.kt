/*
 * Converts MFDivScoreModel to and from a JSON object with the keys available, genDivScore and
 * userDivScore. fromJson ignores unknown keys and requires available to be present and non-null.
 * The two scores may be null or absent. No mask or reflection is involved, so the object is always
 * built with its plain constructor.
 */
package `in`.rensanix.common.portfolio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MFDivScoreModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MFDivScoreModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("available", "genDivScore",
      "userDivScore")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "available")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "genDivScore")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MFDivScoreModel").append(')') }

  override fun fromJson(reader: JsonReader): MFDivScoreModel = reader.run {
    beginObject()
    var available: Boolean? = null
    var genDivScore: Double? = null
    var userDivScore: Double? = null
    while (hasNext()) {
      when (selectName(options)) {
        // An explicit null for available fails immediately with unexpectedNull, while a missing
        // key fails at construction with missingProperty.
        0 -> available = booleanAdapter.fromJson(this) ?: throw
            Util.unexpectedNull("available", "available", this)
        // A null or absent score leaves the local at null, and that null goes straight into the
        // model.
        1 -> genDivScore = nullableDoubleAdapter.fromJson(this)
        2 -> userDivScore = nullableDoubleAdapter.fromJson(this)
        -1 -> {
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    MFDivScoreModel(
        available = available ?: throw Util.missingProperty("available", "available", this),
        genDivScore = genDivScore,
        userDivScore = userDivScore
    )
  }

  /**
   * Writes all three keys every time, passing null scores to the writer as they are.
   */
  override fun toJson(writer: JsonWriter, value_: MFDivScoreModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("available")
      booleanAdapter.toJson(writer, value_.available)
      name("genDivScore")
      nullableDoubleAdapter.toJson(writer, value_.genDivScore)
      name("userDivScore")
      nullableDoubleAdapter.toJson(writer, value_.userDivScore)
      endObject()
    }
  }
}
