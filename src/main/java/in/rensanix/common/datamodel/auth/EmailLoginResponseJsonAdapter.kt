/*
 * Converts EmailLoginResponse to and from a JSON object with Moshi. fromJson matches each key
 * against options and reads it with the adapter for its type. It records in mask0 which of the
 * defaulted fields were seen. It then builds the object either with the plain constructor or
 * through the Kotlin defaults constructor, which is cached in constructorRef. toJson writes all
 * eight fields in declaration order.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailLoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EmailLoginResponse>() {
  /**
   * The position of each name here is the case number that selectName returns in fromJson, so this
   * order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "reqToken",
      "token", "verified", "signup", "email", "brokerName", "brokerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reqToken")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "verified")

  /**
   * Holds the defaults constructor, found by reflection on first use and reused afterwards.
   * Volatile makes a stored value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<EmailLoginResponse>? = null

  /**
   * Capacity 40 is the exact length: 21 characters for the prefix, 18 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("EmailLoginResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): EmailLoginResponse {
    var status: String? = null
    var reqToken: String? = null
    var token: String? = null
    var verified: Boolean? = null
    var signup: Boolean? = null
    var email: String? = null
    var brokerName: String? = null
    var brokerId: String? = null
    // Holds one bit per constructor parameter, and a set bit tells the defaults constructor to use
    // that parameter's default. It starts with all bits set, and only bits 6 (brokerName) and 7
    // (brokerId) are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for status fails at once, while an absent key is caught later by
          // missingProperty.
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        1 -> {
          reqToken = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          token = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          verified = nullableBooleanAdapter.fromJson(reader)
        }
        4 -> {
          signup = nullableBooleanAdapter.fromJson(reader)
        }
        5 -> {
            email = nullableStringAdapter.fromJson(reader)
        }
          6 -> {
              brokerName = nullableStringAdapter.fromJson(reader)
              // Clear the bit so the read value is used instead of the default.
              mask0 = mask0 and 0x00000040.inv()
          }
          7 -> {
              brokerId = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000080.inv()
          }

      }
    }
    reader.endObject()
    // 0xffffff3f is all bits set except 6 and 7, so it means both broker keys were present and the
    // plain constructor is enough. If only brokerName came, mask0 is 0xffffffbf and the else
    // branch runs, leaving brokerId at its default.
    if (mask0 == 0xffffff3f.toInt()) {
      // All parameters with defaults are set
        @Suppress("UNCHECKED_CAST")
        return EmailLoginResponse(
          status = status ?: throw Util.missingProperty("status", "status", reader),
          reqToken = reqToken,
          token = token,
          verified = verified,
          signup = signup,
          email = email,
            brokerName = brokerName,
            brokerId = brokerId
        )
    } else {
        // Reflectively invoke the synthetic defaults constructor.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The signature is the eight properties, then the int mask and the marker Kotlin adds
            // to its defaults constructor, and it must follow the property types and order.
            localConstructor = EmailLoginResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                String::class.java,String::class.java,String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        return localConstructor.newInstance(
            status ?: throw Util.missingProperty("status", "status", reader),
            reqToken,
            token,
            verified,
            signup,
            email,
            brokerName,
            brokerId,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EmailLoginResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("reqToken")
    nullableStringAdapter.toJson(writer, value_.reqToken)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("verified")
    nullableBooleanAdapter.toJson(writer, value_.verified)
    writer.name("signup")
    nullableBooleanAdapter.toJson(writer, value_.signup)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("brokerName")
    nullableStringAdapter.toJson(writer, value_.brokerName)
    writer.name("brokerId")
    nullableStringAdapter.toJson(writer, value_.brokerId)
    writer.endObject()
  }
}
