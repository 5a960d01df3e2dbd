/*
 * Moshi adapter for EngagementCardAction, mapping the "group" and "action" keys. The nested group
 * is read and written through the Moshi adapter for EngagementCardActionGroup, so its "id" and
 * "type" handling comes from there. Neither property has a default, so after the object is read
 * both must be present and non-null or a JsonDataException-style error is thrown.
 */
package `in`.rensanix.community.engagementcard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class EngagementCardActionJsonAdapter(moshi: Moshi) : JsonAdapter<EngagementCardAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("group", "action")
  private val groupAdapter: JsonAdapter<EngagementCardActionGroup> =
      moshi.adapter(EngagementCardActionGroup::class.java, emptySet(), "group")
  private val actionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  override fun toString(): String = "GeneratedJsonAdapter(${"EngagementCardAction"})"

  override fun fromJson(reader: JsonReader): EngagementCardAction {
    var group: EngagementCardActionGroup? = null
    var action: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Explicit JSON null for either key fails right away via unexpectedNull; an absent key only
      // fails after endObject via missingProperty.
      when (reader.selectName(options)) {
        0 -> {
          group = groupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group", "group",
              reader)
        }
        1 -> {
          action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped whole, so extra server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EngagementCardAction(
        group = group ?: throw Util.missingProperty("group", "group", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EngagementCardAction?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group")
    groupAdapter.toJson(writer, value_.group)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    // Output always has exactly the two keys, group before action.
    writer.endObject()
  }
}
