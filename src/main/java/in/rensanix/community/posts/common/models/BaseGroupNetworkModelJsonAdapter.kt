/*
 * Reads and writes BaseGroupNetworkModel as a JSON object with groupType, groupId and posts.
 * fromJson loops over the names, fills locals by option index, skips unknown names along with
 * their values, and builds the model only after endObject. A null value or a missing field throws.
 * toJson writes the three fields in a fixed order and throws on a null model.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jsonutil.JsonUtil

class BaseGroupNetworkModelJsonAdapter(moshi: Moshi) : JsonAdapter<BaseGroupNetworkModel>() {
  /**
   * Indexes 0, 1 and 2 here match the when branches in fromJson, so reordering these names would
   * put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupType", "groupId", "posts")

  /**
   * One string adapter serves both groupType and groupId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "groupType")

  private val listOfBasePostNetworkModelAdapter: JsonAdapter<List<BasePostNetworkModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BasePostNetworkModel::class.java), emptySet(), "posts")

  override fun toString(): String = "GeneratedJsonAdapter(${"BaseGroupNetworkModel"})"

  override fun fromJson(reader: JsonReader): BaseGroupNetworkModel {
    var groupType: String? = null
    var groupId: String? = null
    var posts: List<BasePostNetworkModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options; such a name and its value are skipped,
      // so extra fields are tolerated.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> groupType = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("groupType",
            "groupType", reader)
        1 -> groupId = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("groupId",
            "groupId", reader)
        2 -> posts = listOfBasePostNetworkModelAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("posts", "posts", reader)
      }
    }
    reader.endObject()
    // A local is still null here only if its name never appeared, which is reported as a missing
    // property rather than as an unexpected null.
    return BaseGroupNetworkModel(
        groupType = groupType ?: throw JsonUtil.missingProperty("groupType", "groupType", reader),
        groupId = groupId ?: throw JsonUtil.missingProperty("groupId", "groupId", reader),
        posts = posts ?: throw JsonUtil.missingProperty("posts", "posts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BaseGroupNetworkModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupType")
    stringAdapter.toJson(writer, value.groupType)
    writer.name("groupId")
    stringAdapter.toJson(writer, value.groupId)
    writer.name("posts")
    listOfBasePostNetworkModelAdapter.toJson(writer, value.posts)
    writer.endObject()
  }
}
