/*
 * Converts TopicsList to and from a JSON object whose single "topics" key holds an array,
 * delegating each element to the adapter Moshi supplies for SocialProfileTopicItemNetworkModel.
 * fromJson skips any other key and fails if "topics" is absent or null; toJson writes only that
 * key.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class TopicsListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopicsList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("topics")

  private val listOfSocialProfileTopicItemNetworkModelAdapter:
      JsonAdapter<List<SocialProfileTopicItemNetworkModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SocialProfileTopicItemNetworkModel::class.java), emptySet(), "topics")

  /**
   * Capacity 32 equals the length of the built text, GeneratedJsonAdapter(TopicsList).
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TopicsList").append(')')
   }

  /**
   * TopicsList has no default values, so no bit mask is kept and the constructor is always called
   * directly.
   */
  override fun fromJson(reader: JsonReader): TopicsList {
    var topics: List<SocialProfileTopicItemNetworkModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null "topics" value fails at once with unexpectedNull; a repeated key
        // overwrites the earlier list.
        0 -> topics =
            listOfSocialProfileTopicItemNetworkModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topics",
            "topics", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject, so an absent key is reported as a missing property rather than
    // as a null.
    return TopicsList(
        topics = topics ?: throw Util.missingProperty("topics", "topics", reader)
    )
  }

  /**
   * An empty topics list is written as an empty array, not omitted.
   */
  override fun toJson(writer: JsonWriter, value_: TopicsList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topics")
    listOfSocialProfileTopicItemNetworkModelAdapter.toJson(writer, value_.topics)
    writer.endObject()
  }
}
