/*
 * Converts StockScorecardDataModel to and from JSON objects for Moshi. Each field goes through an
 * adapter fetched once from the Moshi instance when this adapter is built. Reading matches keys
 * against a prebuilt options table and fills thirteen local variables. It also records in a
 * bitmask which defaulted fields were seen. The mask then picks either the plain constructor or a
 * defaults constructor found by reflection and cached across calls. Writing emits every property
 * in a fixed order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StockScorecardDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<StockScorecardDataModel>() {
  /**
   * Key order here fixes the indices that selectName returns, so the when branches in fromJson
   * must stay aligned with it; inserting a key shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "tag", "type",
      "description", "colour", "score", "rank", "peers", "locked", "callout", "comment", "stack",
      "elements")

  /**
   * The trailing "name" argument only labels the field in Moshi's error messages; this one adapter
   * serves all six string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableStockScorecardScoreModelAdapter:
      JsonAdapter<StockScorecardScoreModel?> = moshi.adapter(StockScorecardScoreModel::class.java,
      emptySet(), "score")

  /**
   * Uses the boxed Integer type so a JSON null decodes to a Kotlin null; shared by rank, peers and
   * stack.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rank")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "locked")

  private val nullableStockScorecardCalloutModelAdapter:
      JsonAdapter<StockScorecardCalloutModel?> = moshi.adapter(StockScorecardCalloutModel::class.java,
      emptySet(), "callout")

  /**
   * Built from a parameterized List<StockScorecardElement> type so each array item is decoded as
   * an element.
   */
  private val nullableListOfStockScorecardElementAdapter:
      JsonAdapter<List<StockScorecardElement>?> = moshi.adapter(Types.newParameterizedType(List::class.java, StockScorecardElement::class.java),
      emptySet(), "elements")

  /**
   * Looked up by reflection the first time a default is needed, then reused; volatile so a
   * reference stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<StockScorecardDataModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(StockScorecardDataModel)"

  override fun fromJson(reader: JsonReader): StockScorecardDataModel {
    reader.beginObject()
    var name: String? = null
    // Each cleared bit marks a parameter with a default value that was present in the JSON.
    var mask0 = -1
    // Bit n of mask0 stands for constructor parameter n. Fields that never clear a bit (name, tag,
    // locked, comment, stack) are passed as null when their key is missing.
    var tag: String? = null
    var type: String? = null
    var description: String? = null
    var colour: String? = null
    var score: StockScorecardScoreModel? = null
    var rank: Int? = null
    var peers: Int? = null
    var locked: Boolean? = null
    var callout: StockScorecardCalloutModel? = null
    var comment: String? = null
    var stack: Int? = null
    var elements: List<StockScorecardElement>? = null
    while (reader.hasNext()) {
      // selectName returns the options index for a known key, or -1 for any other key without
      // consuming the name, which is why the -1 branch skips the name before the value.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> tag = nullableStringAdapter.fromJson(reader)
        2 -> {
          type = nullableStringAdapter.fromJson(reader)
          // Clears bit 2, type's position as the third constructor parameter; each later branch
          // clears the bit of its own position, from description at 3 to elements at 12.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          colour = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          score = nullableStockScorecardScoreModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          rank = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          peers = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> locked = nullableBooleanAdapter.fromJson(reader)
        9 -> {
          callout = nullableStockScorecardCalloutModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> comment = nullableStringAdapter.fromJson(reader)
        11 -> stack = nullableIntAdapter.fromJson(reader)
        12 -> {
          elements = nullableListOfStockScorecardElementAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffed03 is -1 with bits 2-7, 9 and 12 cleared, so equality means every defaulted key was
    // read and the ordinary constructor suffices. Example: JSON lacking only "rank" keeps bit 6
    // set, giving 0xffffed43, which takes the defaults path.
    if (mask0 == 0xffffed03.toInt()) {
      return StockScorecardDataModel(
          name = name,
          tag = tag,
          type = type,
          description = description,
          colour = colour,
          score = score,
          rank = rank,
          peers = peers,
          locked = locked,
          callout = callout,
          comment = comment,
          stack = stack,
          elements = elements
      )
    } else {
      // Use the synthetic defaults constructor so absent fields get their default values.
      val localConstructor: Constructor<StockScorecardDataModel> = this.constructorRef
          ?: StockScorecardDataModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          StockScorecardScoreModel::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Boolean::class.javaObjectType,
          StockScorecardCalloutModel::class.java, String::class.java, Int::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Arguments follow the looked-up signature: the thirteen values, then mask0 marking which
      // parameters take their declared defaults in place of the passed null, then null for the
      // marker slot.
      return localConstructor.newInstance(
          name,
          tag,
          type,
          description,
          colour,
          score,
          rank,
          peers,
          locked,
          callout,
          comment,
          stack,
          elements,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: StockScorecardDataModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether a null pair appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, value.tag)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("colour")
    nullableStringAdapter.toJson(writer, value.colour)
    writer.name("score")
    nullableStockScorecardScoreModelAdapter.toJson(writer, value.score)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value.rank)
    writer.name("peers")
    nullableIntAdapter.toJson(writer, value.peers)
    writer.name("locked")
    nullableBooleanAdapter.toJson(writer, value.locked)
    writer.name("callout")
    nullableStockScorecardCalloutModelAdapter.toJson(writer, value.callout)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value.comment)
    writer.name("stack")
    nullableIntAdapter.toJson(writer, value.stack)
    writer.name("elements")
    nullableListOfStockScorecardElementAdapter.toJson(writer, value.elements)
    writer.endObject()
  }
}
