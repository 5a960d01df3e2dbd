/*
 * Reads and writes a StockForecastExistenceItem as a JSON object with the keys exists and
 * forecastDate. While reading, fromJson uses mask0 to record whether exists appeared: bit 0 is
 * cleared once its value is read. With exists present, the plain constructor is called. Without
 * it, a reflected constructor that takes an extra mask and marker is used, so the class default of
 * false applies. That constructor is looked up once and kept in constructorRef.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(names = ["PropertyName", "ClassName", "DEPRECATION", "UNCHECKED_CAST"]) 
class StockForecastExistenceItemJsonAdapter(moshi: Moshi) : 
    JsonAdapter<StockForecastExistenceItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("exists", "forecastDate")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "exists")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "forecastDate")

  override fun toString(): String = "GeneratedJsonAdapter(${"StockForecastExistenceItem"})"

  override fun fromJson(reader: JsonReader): StockForecastExistenceItem {
    var exists: Boolean? = false
    var forecastDate: String? = null
    // All bits start set; a set bit asks for that parameter's default. For {"forecastDate":"x"}
    // the mask stays -1, while for {"exists":true} it becomes 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // An explicit JSON null for exists throws, because the field is a non-null Boolean; only
          // a missing key falls back to the default.
          exists = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("exists", "exists", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          // forecastDate has no default, so a missing key and a JSON null both leave it null.
          forecastDate = nullableStringAdapter.fromJson(reader)
        }

      }
    }
    reader.endObject()
    // The mask equals 0xfffffffe only when exists was read, so every parameter has a real value.
    return if (mask0 == 0xfffffffe.toInt()) {
      StockForecastExistenceItem(
          exists = exists!!,
          forecastDate = forecastDate
      )
    } else {
      // the synthetic constructor applies the default value for "exists"
      val constructorRef = StockForecastExistenceItem::class.java.let {
        // The looked-up signature is both fields, then the int mask and the marker type; the
        // trailing null in the call below fills the marker slot.
        @Suppress("UNCHECKED_CAST") (this.constructorRef ?: it.getDeclaredConstructor(Boolean::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
      }
      constructorRef.newInstance(
          exists,
          forecastDate,
          mask0,
          null
      )
    }
  }

  /**
   * Volatile, so a constructor stored by one thread is seen by others reading this field.
   */
  @Volatile
  private var constructorRef: Constructor<StockForecastExistenceItem>? = null

  override fun toJson(writer: JsonWriter, value_: StockForecastExistenceItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exists")
    // exists is always written, even when false, since it cannot be null.
    booleanAdapter.toJson(writer, value_.exists)
    writer.name("forecastDate")
    nullableStringAdapter.toJson(writer, value_.forecastDate)
    writer.endObject()
  }
}
