/*
 * Moshi adapter that reads and writes EngagementCardActionGroup with "id" and "type" keys. Reading
 * walks the object once, tracking in mask0 whether "type" was present. If it was, the public
 * constructor is called directly; otherwise a reflected defaults-aware constructor is used so
 * Kotlin's "post" default fills type.
 */
package `in`.rensanix.community.engagementcard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class EngagementCardActionGroupJsonAdapter(moshi: Moshi) : JsonAdapter<EngagementCardActionGroup>() {
  /**
   * Index order matters: selectName returns 0 for "id" and 1 for "type", matching the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "postId")

  @Volatile
  private var constructorRef: Constructor<EngagementCardActionGroup>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"EngagementCardActionGroup"})"

  override fun fromJson(reader: JsonReader): EngagementCardActionGroup {
    var postId: String? = null
    var type: String? = null
    // All bits set means every defaultable parameter still needs its default; bit 1 belongs to
    // type.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          postId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId", "id",
              reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          // Clears bit 1, so after reading "type" the mask becomes 0xfffffffd.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"p1","type":"poll"} leaves mask0 at 0xfffffffd and takes this branch;
    // {"id":"p1"} keeps -1 and goes to the reflective path.
    return if (mask0 == 0xfffffffd.toInt()) {
      EngagementCardActionGroup(
          postId = postId ?: throw Util.missingProperty("postId", "id", reader),
          type = type as String
      )
    } else {
      // The extra Int mask tells Kotlin which parameters to replace with defaults, so a null type
      // there becomes "post".
      val localConstructor: Constructor<EngagementCardActionGroup> = this.constructorRef ?:
          EngagementCardActionGroup::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          postId ?: throw Util.missingProperty("postId", "id", reader),
          type,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes both keys, "id" then "type", including a type that came from the default.
   */
  override fun toJson(writer: JsonWriter, value_: EngagementCardActionGroup?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.postId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
