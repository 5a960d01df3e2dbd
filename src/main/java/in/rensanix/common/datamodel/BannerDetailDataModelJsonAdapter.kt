/*
 * Converts BannerDetailDataModel to and from a JSON object keyed image and url, sharing one
 * nullable string adapter for both values. Keys may arrive in any order and unknown keys are
 * skipped; output always lists image before url.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class BannerDetailDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<BannerDetailDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "url")

  /**
   * Declared nullable, so a JSON null image or url reads as null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")


  /**
   * Capacity 43 is exact: 21 prefix characters, 21 for the class name and one paren.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("BannerDetailDataModel").append(')') }

  override fun fromJson(reader: JsonReader): BannerDetailDataModel {
    var image: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last one wins.
        0 -> image = nullableStringAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A key that never appears leaves its property at the initial null.
    reader.endObject()
    return BannerDetailDataModel(
        image = image,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, `value`: BannerDetailDataModel?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("image") 
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("url") 
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
