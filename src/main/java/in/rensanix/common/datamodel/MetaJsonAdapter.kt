/*
 * Converts Meta to and from a JSON object with five string fields, all required and non-null.
 * fromJson accepts the names in any order, skips unknown names, and builds Meta only after the
 * object closes. It throws if any field is absent. toJson writes the five fields in a fixed order.
 * Both directions use one shared string adapter.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Meta>() {
  /**
   * selectName returns indices 0 to 4 in this order, so the when branches in fromJson must stay in
   * step with this list.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("mfId", "isin", "name", "fullName", "option")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "mfId")

  /**
   * The capacity 26 is the exact length of the result: 21 characters for the prefix, 4 for the
   * type name and 1 for the closing bracket.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Meta").append(')')
   }

  override fun fromJson(reader: JsonReader): Meta {
    // Each local stays null until its name is read, and a repeated name overwrites the earlier
    // value.
    var mfId: String? = null
    var isin: String? = null
    var name: String? = null
    var fullName: String? = null
    var option: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here with its own error, separate from an absent
        // field, which is rejected after the loop.
        0 -> mfId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mfId", "mfId",
            reader)
        1 -> isin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isin", "isin",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName",
            "fullName", reader)
        4 -> option = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("option",
            "option", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Meta(
        mfId = mfId ?: throw Util.missingProperty("mfId", "mfId", reader),
        isin = isin ?: throw Util.missingProperty("isin", "isin", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
        option = option ?: throw Util.missingProperty("option", "option", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Meta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mfId")
    stringAdapter.toJson(writer, value_.mfId)
    writer.name("isin")
    stringAdapter.toJson(writer, value_.isin)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("fullName")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("option")
    stringAdapter.toJson(writer, value_.option)
    writer.endObject()
  }
}
