/*
 * Converts AnnualReportModel to and from a JSON object keyed year and link, using one shared
 * nullable string adapter for both values. Reading accepts the keys in any order and skips unknown
 * ones; writing always emits year and then link.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class AnnualReportModelJsonAdapter(moshi: Moshi) : JsonAdapter<AnnualReportModel>() {
  /**
   * Index 0 is year and 1 is link, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("year", "link")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "year")


  /**
   * Capacity 39 fits exactly: 21 prefix characters, 17 for the class name and one closing paren.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AnnualReportModel").append(')') }

  override fun fromJson(reader: JsonReader): AnnualReportModel {
    var year: String? = null
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> year = nullableStringAdapter.fromJson(reader)
        1 -> link = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its property null, and a repeated key keeps its last value.
    return AnnualReportModel(
        year = year,
        link = link
    )
  }

  override fun toJson(writer: JsonWriter, `value`: AnnualReportModel?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("year") 
    nullableStringAdapter.toJson(writer, value.year)
    writer.name("link") 
    nullableStringAdapter.toJson(writer, value.link)
    writer.endObject()
  }
}
