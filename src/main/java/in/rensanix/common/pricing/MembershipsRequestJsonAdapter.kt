/*
 * Converts MembershipsRequest to and from JSON, requiring subsId and method and letting offer be
 * absent. fromJson gathers fields into locals and uses a bit mask to track whether offer appeared.
 * If it did, the plain constructor runs. Otherwise the Kotlin default-arguments constructor is
 * found once by reflection, cached, and given the mask so that offerCode takes its declared
 * default.
 */
package `in`.rensanix.common.pricing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MembershipsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MembershipsRequest>() {
  /**
   * Indexes 0, 1 and 2 map to subsId, offer and method in the when below; offer is the JSON name
   * of offerCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subsId", "offer", "method")

  private val subsIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "subsId")

  private val offerCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "offerCode")

  @Volatile
  private var constructorRef: Constructor<MembershipsRequest>? = null

  override fun fromJson(reader: JsonReader): MembershipsRequest {
    // All bits set means every defaulted parameter still needs its default; bit 1 stands for
    // offerCode.
    var mask0 = -1
    var subsId: String? = null
    var offerCode: String? = null
    var method: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for subsId throws at once; a missing key throws later, when the object is
          // built.
          subsId = subsIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subsId", "subsId",
              reader)
        }
        1 -> {
          offerCode = offerCodeAdapter.fromJson(reader)
          // Clears bit 1 to mark offerCode as supplied, even when its value is null: -1 and
          // 0xfffffffd gives 0xfffffffd.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> method = subsIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method",
            reader)
      }
    }
    reader.endObject()
    // Equal only when offer was read, so no default is needed and the regular constructor can be
    // called.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are present.
      return MembershipsRequest(
          subsId = subsId ?: throw Util.missingProperty("subsId", "subsId", reader),
          offerCode = offerCode,
          method = method ?: throw Util.missingProperty("method", "method", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<MembershipsRequest> = this.constructorRef ?:
          MembershipsRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with defaults, and the
      // trailing null fills its marker parameter.
      return localConstructor.newInstance(
          subsId ?: throw Util.missingProperty("subsId", "subsId", reader),
          offerCode,
          method ?: throw Util.missingProperty("method", "method", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MembershipsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subsId")
    subsIdAdapter.toJson(writer, value_.subsId)
    writer.name("offer")
    offerCodeAdapter.toJson(writer, value_.offerCode)
    writer.name("method")
    // method is written with the subsId adapter because both fields are non-null Strings.
    subsIdAdapter.toJson(writer, value_.method)
    writer.endObject()
  }

  /**
   * 40 is 21 for the prefix, 18 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MembershipsRequest").append(')') }
}
