/*
 * Converts SocialMetaParserDataNetworkModel to and from JSON through Moshi. fromJson reads keys in
 * any order. It sends the seven text fields through one nullable String adapter and videoStartTime
 * through a nullable boxed Int adapter, and it skips keys it does not know. No field is required,
 * so a missing key, an explicit null and an empty object all leave the field null instead of
 * failing. If a key repeats, the last value read is kept. toJson writes all eight keys in a fixed
 * order, nulls included, so the output always has the full key set.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SocialMetaParserDataNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialMetaParserDataNetworkModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "image",
      "url", "type", "video", "videoId", "videoStartTime")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "title")

  /**
   * Int::class.javaObjectType asks Moshi for the boxed Integer adapter, which can read and write
   * null, unlike the primitive int adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "videoStartTime")

  override fun toString(): String = StringBuilder(54)
      .append("GeneratedJsonAdapter(").append("SocialMetaParserDataNetworkModel").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): SocialMetaParserDataNetworkModel {
    reader.beginObject()
    var title: String? = null
    var description: String? = null
    var image: String? = null
    var url: String? = null
    var type: String? = null
    var video: String? = null
    var videoId: String? = null
    var videoStartTime: Int? = null
    while (reader.hasNext()) {
      // Indexes follow the order of options, from 0 for title to 7 for videoStartTime; -1 is any
      // other key, which is skipped with its value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          image = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          url = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          type = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          video = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          videoId = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          videoStartTime = nullableIntAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // No presence checks are needed here; for example, {} yields a model with all eight fields
    // null.
    return SocialMetaParserDataNetworkModel(title, description, image, url, type, video, videoId,
        videoStartTime)
  }

  override fun toJson(writer: JsonWriter, value_: SocialMetaParserDataNetworkModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("video")
    nullableStringAdapter.toJson(writer, value_.video)
    writer.name("videoId")
    nullableStringAdapter.toJson(writer, value_.videoId)
    writer.name("videoStartTime")
    nullableIntAdapter.toJson(writer, value_.videoStartTime)
    writer.endObject()
  }
}
