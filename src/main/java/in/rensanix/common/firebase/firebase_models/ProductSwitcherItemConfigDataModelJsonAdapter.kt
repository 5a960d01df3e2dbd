/*
 * Reads and writes ProductSwitcherItemConfigDataModel as a JSON object with three string keys, id,
 * label and logo, through one shared Moshi String adapter. fromJson collects each value into a
 * local, skips unknown keys, and constructs the model after endObject. toJson emits the keys in
 * the same order.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductSwitcherItemConfigDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductSwitcherItemConfigDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "logo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  public override fun fromJson(reader: JsonReader): ProductSwitcherItemConfigDataModel {
    var id: String? = null
    var label: String? = null
    var logo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0 to 2 follow the order of options, and -1 marks a key that is not in it.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // All three fields are required, so a JSON null throws here right away.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        2 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo", reader)
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so construction stops with missingProperty
    // naming that key.
    return ProductSwitcherItemConfigDataModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        logo = logo ?: throw Util.missingProperty("logo", "logo", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ProductSwitcherItemConfigDataModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("logo")
    stringAdapter.toJson(writer, value.logo)
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ProductSwitcherItemConfigDataModel").append(')')
  }
}
