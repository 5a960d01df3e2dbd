/*
 * Converts SingleStockLabels to and from JSON with Moshi, handing each of the three Label fields
 * to one shared nullable Label adapter. It needs no mask or reflective constructor, because the
 * data class declares no defaults: a missing or null key just leaves that label null. Unknown keys
 * are skipped. toJson writes all three keys in a fixed order and throws on a null object.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SingleStockLabelsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SingleStockLabels>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sector", "marketCap", "risk")

  /**
   * One adapter instance serves sector, marketCap and risk alike.
   */
  private val nullableLabelAdapter: JsonAdapter<Label?> = moshi.adapter(Label::class.java, emptySet(),
      "sector")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SingleStockLabels")
      .append(')')
  }

  override fun fromJson(reader: JsonReader): SingleStockLabels {
    var sector: Label? = null
    var marketCap: Label? = null
    var risk: Label? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> sector = nullableLabelAdapter.fromJson(reader)
        1 -> marketCap = nullableLabelAdapter.fromJson(reader)
        2 -> risk = nullableLabelAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SingleStockLabels(
        sector,
        marketCap,
        risk
    )
  }

  override fun toJson(writer: JsonWriter, value_: SingleStockLabels?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sector")
    nullableLabelAdapter.toJson(writer, value_.sector)
    writer.name("marketCap")
    nullableLabelAdapter.toJson(writer, value_.marketCap)
    writer.name("risk")
    nullableLabelAdapter.toJson(writer, value_.risk)
    writer.endObject()
  }
}
