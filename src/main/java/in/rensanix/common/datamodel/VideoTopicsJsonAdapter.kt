/*
 * Converts VideoTopics objects to and from JSON objects keyed global, sector and stock. Reading
 * decodes each known key's list with one shared adapter, skips unknown keys, and clears a mask bit
 * for each key found. A full set of keys uses the plain constructor. Any missing key sends the
 * values and the mask to a cached reflected default-argument constructor. Writing always emits the
 * three keys in that order and passes each list, null or not, to the list adapter.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.ArrayList

class VideoTopicsJsonAdapter(moshi: Moshi) : JsonAdapter<VideoTopics>() {
  private val options: JsonReader.Options = JsonReader.Options.of("global", "sector", "stock")

  /**
   * Serves all three fields, since each one is a nullable ArrayList of TopicItem.
   */
  private val nullableArrayListOfTopicItemAdapter: JsonAdapter<ArrayList<TopicItem>?> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, TopicItem::class.java),
      emptySet(), "global")

  @Volatile
  private var constructorRef: Constructor<VideoTopics>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("VideoTopics").append(')')
    }

  override fun fromJson(reader: JsonReader): VideoTopics {
    var global: ArrayList<TopicItem>? = null
    var sector: ArrayList<TopicItem>? = null
    var stock: ArrayList<TopicItem>? = null
    // Starts with every bit set; bits 0, 1 and 2 clear when global, sector and stock are read. A
    // repeated key keeps its last value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          global = nullableArrayListOfTopicItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          sector = nullableArrayListOfTopicItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          stock = nullableArrayListOfTopicItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, with only global and stock present, bit 1 stays set and the mask is 0xfffffffa,
    // so the reflected path runs.
    if (mask0 == 0xfffffff8.toInt()) {
      return VideoTopics(
        global = global,
        sector = sector,
        stock = stock
      )
    } else {
      // The constructor is found once and kept in the volatile field; the trailing null passed
      // below fills its marker parameter.
      val localConstructor: Constructor<VideoTopics> = this.constructorRef ?:
          VideoTopics::class.java.getDeclaredConstructor(ArrayList::class.java,
          ArrayList::class.java, ArrayList::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

      return localConstructor.newInstance(
          global,
          sector,
          stock,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VideoTopics?) {
    // Null input is refused rather than written; callers that need null output use the nullSafe
    // wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("global")
    nullableArrayListOfTopicItemAdapter.toJson(writer, value_.global)

    writer.name("sector")
    nullableArrayListOfTopicItemAdapter.toJson(writer, value_.sector)

    writer.name("stock")
    nullableArrayListOfTopicItemAdapter.toJson(writer, value_.stock)

    writer.endObject()
  }
}
