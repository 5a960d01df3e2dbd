/*
 * Converts SingleStockInvestmentChecklistItem to and from JSON with Moshi, ignoring unknown keys.
 * fromJson clears one mask bit for each key it reads. When all five keys were present it calls the
 * primary constructor; otherwise it calls a reflective constructor that takes the mask, so missing
 * fields get their declared defaults. toJson writes the five keys in a fixed order and rejects a
 * null item.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SingleStockInvestmentChecklistItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SingleStockInvestmentChecklistItem>() {
  /**
   * A key's position here is both the index selectName returns and the mask bit it clears, from
   * title at bit 0 up to type at bit 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "explanation", "state", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Used for state and type, which the data class declares as non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "state")

  @Volatile
  private var constructorRef: Constructor<SingleStockInvestmentChecklistItem>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("SingleStockInvestmentChecklistItem")
      .append(')')
  }


  override fun fromJson(reader: JsonReader): SingleStockInvestmentChecklistItem {
    var title: String? = null
    var description: String? = null
    var explanation: String? = null
    var state: String? = null
    var type: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null title still clears bit 0, so the item keeps null instead of the ""
          // default.
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          explanation = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          // state and type may be absent but not null; a JSON null throws with the property and
          // key names.
          state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
          mask = mask and 8.inv()
        }
        4 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask = mask and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are all cleared. For example, JSON with only title and state
    // gives 0xfffffff6, so the reflective path fills description and explanation with "" and type
    // with InvestmentChecklistAccessType.BASIC.type.
    if (mask == 0xffffffe0.toInt()) {
      return SingleStockInvestmentChecklistItem(
          title,
          description,
          explanation,
          state!!,
          type!!
      )
    } else {
      // The lookup is cached in constructorRef; the trailing null argument fills the marker
      // parameter slot.
      val localConstructor =
          constructorRef ?:
          SingleStockInvestmentChecklistItem::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          title,
          description,
          explanation,
          state,
          type,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SingleStockInvestmentChecklistItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("explanation")
    nullableStringAdapter.toJson(writer, value_.explanation)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
