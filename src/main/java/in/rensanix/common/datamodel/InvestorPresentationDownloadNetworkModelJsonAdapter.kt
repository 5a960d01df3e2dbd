/*
 * Reads and writes InvestorPresentationDownloadNetworkModel as a JSON object whose url key maps to
 * link. Unlike the sid-based adapters, url may be absent or null and parsing still succeeds.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InvestorPresentationDownloadNetworkModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvestorPresentationDownloadNetworkModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "link"
  )

  override fun toString(): String = StringBuilder(62)
      .append("GeneratedJsonAdapter(")
      .append("InvestorPresentationDownloadNetworkModel")
      .append(')')
      .toString()

  override fun fromJson(reader: JsonReader): InvestorPresentationDownloadNetworkModel {
    var link: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so an explicit null stores null, and if url never appears,
        // link keeps its initial null.
        0 -> link = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InvestorPresentationDownloadNetworkModel(
        link = link)
  }

  override fun toJson(writer: JsonWriter, value: InvestorPresentationDownloadNetworkModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key written is url, not link, matching the @Json name on the model.
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.link)
    writer.endObject()
  }
}
