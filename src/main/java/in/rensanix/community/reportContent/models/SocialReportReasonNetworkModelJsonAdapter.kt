/*
 * Converts between JSON objects and SocialReportReasonNetworkModel using Moshi. fromJson matches
 * keys by their index in the options table, skips unknown keys, rejects null values and missing
 * required strings, and records in a bitmask whether requiresMoreInfo appeared. When it appeared,
 * the data-class constructor is called directly. Otherwise the Kotlin default-argument constructor
 * is looked up once by reflection, cached in constructorRef, and invoked so the declared default
 * applies. toJson writes all four fields in a fixed order and refuses a null value.
 */
package `in`.rensanix.community.reportContent.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialReportReasonNetworkModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SocialReportReasonNetworkModel>() {
  /**
   * The position of each name is the number selectName returns, so the when branches in fromJson
   * depend on this order; -1 means the key is not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "contentType", "reason",
      "requiresMoreInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "requiresMoreInfo")

  @Volatile
  private var constructorRef: Constructor<SocialReportReasonNetworkModel>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SocialReportReasonNetworkModel").append(')') }

  override fun fromJson(reader: JsonReader): SocialReportReasonNetworkModel {
    var localConstructorRef = constructorRef
    reader.beginObject()
    val localMask: Int
    var id: String? = null
    var contentType: String? = null
    var reason: String? = null
    var requiresMoreInfo: Boolean? = false
    // Each set bit marks a constructor parameter that should take its default; -1 sets every bit,
    // and only bit 3 (requiresMoreInfo) is ever cleared.
    var _mask = -1
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    loop@while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
          continue@loop
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> contentType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contentType", "contentType", reader)
        2 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
            "reason", reader)
        3 -> {
          requiresMoreInfo = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("requiresMoreInfo", "requiresMoreInfo", reader)
          // $mask = $mask and (1 shl 3).inv()
          _mask = _mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    localMask = _mask
    // 0xfffffff7 is -1 with bit 3 cleared, meaning requiresMoreInfo was present, so every argument
    // is known and the plain constructor runs; the !! holds because branch 3 only stores a
    // non-null value.
    if (localMask == 0xfffffff7.toInt()) {
      return SocialReportReasonNetworkModel(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          contentType = contentType ?: throw Util.missingProperty("contentType", "contentType",
              reader),
          reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
          requiresMoreInfo = requiresMoreInfo!!)
    }
    // The synthetic constructor takes the four fields, then the mask and a marker; with bit 3 set,
    // it ignores the false passed in and applies the declared default.
    if (localConstructorRef == null) {
      localConstructorRef = SocialReportReasonNetworkModel::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    // The required strings are still checked here, so a missing id throws before the cached
    // constructor is invoked.
    return localConstructorRef.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
        reason ?: throw Util.missingProperty("reason", "reason", reader),
        requiresMoreInfo,
        localMask,
        null)
  }

  /**
   * Output key order is fixed, whatever order the keys had when they were read.
   */
  override fun toJson(writer: JsonWriter, value_: SocialReportReasonNetworkModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("contentType")
    stringAdapter.toJson(writer, value_.contentType)
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    writer.name("requiresMoreInfo")
    booleanAdapter.toJson(writer, value_.requiresMoreInfo)
    writer.endObject()
  }
}
