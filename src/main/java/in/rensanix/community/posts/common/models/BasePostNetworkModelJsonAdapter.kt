/*
 * Reads and writes BasePostNetworkModel as a JSON object. messageId may be null or absent.
 * senderId, ts and data must be present and non-null, otherwise fromJson throws. Unknown names are
 * skipped together with their values. toJson writes all four fields in a fixed order, messageId
 * included even when it is null, and throws on a null model.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.JsonUtil

class BasePostNetworkModelJsonAdapter(moshi: Moshi) : JsonAdapter<BasePostNetworkModel>() {
  /**
   * Option indexes 0 to 3 map, in this order, to the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messageId", "senderId", "ts", "data")

  /**
   * A separate nullable adapter lets messageId accept JSON null, which the senderId adapter would
   * not.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "messageId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "senderId")

  /**
   * ts is read as a Long; the mapper fills it with epoch millis.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "ts")

  private val postDataNetworkModelAdapter: JsonAdapter<PostDataNetworkModel> =
      moshi.adapter(PostDataNetworkModel::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(${"BasePostNetworkModel"})"

  override fun fromJson(reader: JsonReader): BasePostNetworkModel {
    var messageId: String? = null
    var senderId: String? = null
    var ts: Long? = null
    var data: PostDataNetworkModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // There is no null check, so a null or absent messageId yields a model whose messageId is
        // null.
        0 -> messageId = nullableStringAdapter.fromJson(reader)
        1 -> senderId = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("senderId",
            "senderId", reader)
        2 -> ts = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("ts", "ts", reader)
        // Errors for this field name the property "data_", while the JSON name stays "data".
        3 -> data = postDataNetworkModelAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("data_", "data", reader)
      }
    }
    reader.endObject()
    return BasePostNetworkModel(
        messageId = messageId,
        senderId = senderId ?: throw JsonUtil.missingProperty("senderId", "senderId", reader),
        ts = ts ?: throw JsonUtil.missingProperty("ts", "ts", reader),
        data = data ?: throw JsonUtil.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BasePostNetworkModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messageId")
    nullableStringAdapter.toJson(writer, value.messageId)
    writer.name("senderId")
    stringAdapter.toJson(writer, value.senderId)
    writer.name("ts")
    longAdapter.toJson(writer, value.ts)
    writer.name("data")
    postDataNetworkModelAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
