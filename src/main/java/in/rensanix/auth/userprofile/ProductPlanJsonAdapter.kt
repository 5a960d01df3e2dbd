/*
 * Reads and writes ProductPlan as a JSON object through Moshi. fromJson matches each key against
 * options and routes the value to the int or string adapter. Each value is held in a nullable
 * local, and unknown keys are skipped along with their values. After the object closes, all four
 * fields must have been seen before the model is built. toJson emits the fields in a fixed order.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [ProductPlan].
 */
public class ProductPlanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductPlan>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access", "id", "name",
      "referenceId")

  /**
   * access uses the primitive int adapter; id, name and referenceId share one string adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "access")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ProductPlan").append(')') }

  public override fun fromJson(reader: JsonReader): ProductPlan {
    var access: Int? = null
    var id: String? = null
    var name: String? = null
    var referenceId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key appearing twice keeps the last value read.
      when (reader.selectName(options)) {
        // Example: {"access": 2, "id": "a", "name": "b", "referenceId": "c", "x": 1} fills all
        // four locals and skips x.
        0 -> access = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access", "access",
            reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> referenceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referenceId",
            "referenceId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductPlan(
        access = access ?: throw Util.missingProperty("access", "access", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        referenceId = referenceId ?: throw Util.missingProperty("referenceId", "referenceId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductPlan?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access")
    intAdapter.toJson(writer, value_.access)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("referenceId")
    stringAdapter.toJson(writer, value_.referenceId)
    writer.endObject()
  }
}
