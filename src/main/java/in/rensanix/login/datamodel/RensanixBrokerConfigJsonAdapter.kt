/*
 * Converts a RensanixBrokerConfig to and from a JSON object with five string fields and two
 * boolean fields. fromJson reads each known name into a nullable local and skips unknown names. It
 * builds the object only once the whole JSON object has been read, so every field must be present
 * and non-null. toJson writes all seven names in a fixed order. Both directions use the same two
 * delegate adapters, which are fetched from the Moshi instance when the adapter is constructed.
 */
package `in`.rensanix.login.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNUSED", "unused")
class RensanixBrokerConfigJsonAdapter(moshi: Moshi) : JsonAdapter<RensanixBrokerConfig>() {
  /**
   * The position of each name in this list is the number that fromJson's when matches on, so
   * reordering the list without changing those branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brokerDisplayName",
      "brokerShortName", "platformURL", "disabledInRensanix", "allowSessionExtension",
      "baseLoginURL", "broker")

  /**
   * This one adapter serves all five string fields, even though it is requested under the first
   * field's name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "brokerDisplayName")

  /**
   * Shared by both boolean fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "disabledInRensanix")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RensanixBrokerConfig").append(')') }

  /**
   * There are two failure paths. An explicit JSON null for a known key throws unexpectedNull as
   * soon as it is read, while a key that never appears throws missingProperty only after the
   * object is closed. If a key repeats, the later value overwrites the earlier one, so
   * {"broker":"x","broker":"y"} yields broker "y".
   */
  override fun fromJson(reader: JsonReader): RensanixBrokerConfig {
    var brokerDisplayName: String? = null
    var brokerShortName: String? = null
    var platformURL: String? = null
    var disabledInRensanix: Boolean? = null
    var allowSessionExtension: Boolean? = null
    var baseLoginURL: String? = null
    var broker: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options, or -1 for any name not listed there.
      when (reader.selectName(options)) {
        0 -> brokerDisplayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brokerDisplayName", "brokerDisplayName", reader)
        1 -> brokerShortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brokerShortName", "brokerShortName", reader)
        2 -> platformURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platformURL", "platformURL", reader)
        3 -> disabledInRensanix = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disabledInRensanix", "disabledInRensanix", reader)
        4 -> allowSessionExtension = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowSessionExtension", "allowSessionExtension", reader)
        5 -> baseLoginURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseLoginURL", "baseLoginURL", reader)
        6 -> broker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("broker", "broker", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a whole value, whether scalar, array or nested object, so extra
          // keys never cause parsing to fail.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the missing-field checks, so the reader has already consumed the
    // closing brace when a config is built or an error is thrown.
    reader.endObject()
    return RensanixBrokerConfig(
        brokerDisplayName = brokerDisplayName ?: throw Util.missingProperty("brokerDisplayName", "brokerDisplayName", reader),
        brokerShortName = brokerShortName ?: throw Util.missingProperty("brokerShortName", "brokerShortName", reader),
        platformURL = platformURL ?: throw Util.missingProperty("platformURL", "platformURL", reader),
        disabledInRensanix = disabledInRensanix ?: throw Util.missingProperty("disabledInRensanix", "disabledInRensanix", reader),
        allowSessionExtension = allowSessionExtension ?: throw Util.missingProperty("allowSessionExtension", "allowSessionExtension", reader),
        baseLoginURL = baseLoginURL ?: throw Util.missingProperty("baseLoginURL", "baseLoginURL", reader),
        broker = broker ?: throw Util.missingProperty("broker", "broker", reader)
    )
  }

  /**
   * A null value is rejected instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: RensanixBrokerConfig?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including false booleans, so the output always has all seven keys.
    writer.beginObject()
    writer.name("brokerDisplayName")
    stringAdapter.toJson(writer, value_.brokerDisplayName)
    writer.name("brokerShortName")
    stringAdapter.toJson(writer, value_.brokerShortName)
    writer.name("platformURL")
    stringAdapter.toJson(writer, value_.platformURL)
    writer.name("disabledInRensanix")
    booleanAdapter.toJson(writer, value_.disabledInRensanix)
    writer.name("allowSessionExtension")
    booleanAdapter.toJson(writer, value_.allowSessionExtension)
    writer.name("baseLoginURL")
    stringAdapter.toJson(writer, value_.baseLoginURL)
    writer.name("broker")
    stringAdapter.toJson(writer, value_.broker)
    writer.endObject()
  }
}
