/*
 * Converts SocialLoginResponse to and from JSON with Moshi. fromJson reads keys into nullable
 * locals and keeps a bit mask that records whether signUp appeared. After endObject it either
 * calls the normal constructor or, when signUp was absent, the Kotlin default-argument
 * constructor, which it finds by reflection and caches in constructorRef so the data class default
 * applies. toJson writes the five fields in a fixed order.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialLoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SocialLoginResponse>() {

    /**
     * Indices 0 to 4 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("status", "signUp", "token", "brokerName", "brokerId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "signUp")

    /**
     * Used for brokerName and brokerId, which may be null in both JSON and the class, so no null
     * check follows their reads.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "brokerName")

    /**
     * Caches the reflective constructor lookup, and volatile makes the cached value visible to
     * other threads; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SocialLoginResponse>? = null

    override fun toString(): String {
        // 41 is the exact length of the result, 21 characters for the prefix plus 19 for the class
        // name plus 1 for the closing parenthesis.
        val s = StringBuilder(41)
        s.append("GeneratedJsonAdapter(").append("SocialLoginResponse").append(')')
        return s.toString()
    }

    override fun fromJson(reader: JsonReader): SocialLoginResponse {
        // Starts as false rather than null because the default-argument constructor takes a
        // primitive boolean and needs some value in that slot even when the mask tells it to use
        // the default.
        var signUp = false as Boolean?
        reader.beginObject()
        // Default-argument mask: -3 once signUp has been read, so no defaults are needed
        var mask = -1
        var status = null as String?
        var token = null as String?
        var brokerName = null as String?
        var brokerId = null as String?
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }

                1 -> {
                    signUp = booleanAdapter.fromJson(reader)
                    if (signUp == null) {
                        throw Util.unexpectedNull("signUp", "signUp", reader)
                    }
                    // Clears bit 1 (value 2), the position of the signUp parameter; -1 has every
                    // bit set, and clearing that bit gives -3.
                    mask = -3
                }

                2 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }

                3 -> {
                    brokerName = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    brokerId = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only signUp has a default, so mask is either -1 or -3, and -3 means every parameter with
        // a default was supplied.
        if (mask == -3) {
            if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            } else if (token == null) {
                throw Util.missingProperty("token", "token", reader)
            } else {
                return SocialLoginResponse(
                    status,
                    signUp!!,
                    token,
                    brokerName,
                    brokerId
                )
            }
        } else {
            // Use the synthetic constructor so the default for signUp is applied
            var localConstructor = constructorRef
            // The parameter list is the five properties followed by the int mask and the marker
            // type that Kotlin adds to the default-argument constructor.
            if (localConstructor == null) {
                localConstructor = SocialLoginResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }
            // Seven slots hold the five properties, the mask and the marker.
            val args = arrayOfNulls<Any>(7)
            if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            }
            args[0] = status
            // For input like {"status":"ok","token":"t"}, this is the placeholder false and the
            // mask stays -1, so the constructor substitutes the declared default.
            args[1] = signUp
            if (token == null) {
                throw Util.missingProperty("token", "token", reader)
            }
            args[2] = token
            args[3] = brokerName
            args[4] = brokerId
            args[5] = mask
            // The marker argument is always null and serves only to match the constructor's
            // signature.
            args[6] = null
            // Through reflection, any exception the constructor throws arrives wrapped in
            // InvocationTargetException.
            return localConstructor!!.newInstance(*args)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SocialLoginResponse?) {
        if (value_ == null) {
            // Null input is refused; wrapping the adapter with nullSafe() allows null to be
            // written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("signUp")
        booleanAdapter.toJson(writer, value_.signUp)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("brokerName")
        // Whether a null broker value is written as JSON null or its key is dropped depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.brokerName)
        writer.name("brokerId")
        nullableStringAdapter.toJson(writer, value_.brokerId)
        writer.endObject()
    }
}
