/*
 * Converts MFStockWidgetInfoResponseModel to and from JSON with Moshi's streaming reader and
 * writer. fromJson matches each key against an options table, reads values through one shared
 * String adapter and builds the model when the object closes. toJson writes the five keys in a
 * fixed order.
 */
package `in`.rensanix.stockwidget.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MFStockWidgetInfoResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MFStockWidgetInfoResponseModel>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "sector", "subsector",
      "subsectorDesc", "option")

  /**
   * One adapter serves all five fields, since each is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String =
      buildString(52) {
    append("GeneratedJsonAdapter(").append("MFStockWidgetInfoResponseModel").append(')')
  }

  override fun fromJson(reader: JsonReader): MFStockWidgetInfoResponseModel {
    // Each local starts as null, so any key missing from the object leaves that property null in
    // the result.
    var name: String? = null
    var sector: String? = null
    var subSector: String? = null
    var subSectorDescription: String? = null
    var option: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Duplicate keys are not rejected: a second "sector" simply overwrites the first value.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> sector = nullableStringAdapter.fromJson(reader)
        2 -> subSector = nullableStringAdapter.fromJson(reader)
        3 -> subSectorDescription = nullableStringAdapter.fromJson(reader)
        4 -> option = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Fields the server adds later are therefore ignored instead of making the parse fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MFStockWidgetInfoResponseModel(
        name = name,
        sector = sector,
        subSector = subSector,
        subSectorDescription = subSectorDescription,
        option = option
    )
  }

  override fun toJson(writer: JsonWriter, value: MFStockWidgetInfoResponseModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("sector")
    nullableStringAdapter.toJson(writer, value.sector)
    writer.name("subsector")
    nullableStringAdapter.toJson(writer, value.subSector)
    writer.name("subsectorDesc")
    nullableStringAdapter.toJson(writer, value.subSectorDescription)
    writer.name("option")
    nullableStringAdapter.toJson(writer, value.option)
    writer.endObject()
  }
}
