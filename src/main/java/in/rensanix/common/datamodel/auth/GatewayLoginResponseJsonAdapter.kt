/*
 * Reads and writes GatewayLoginResponse as a JSON object through Moshi. fromJson matches each name
 * against a fixed option table and hands each value to a per-type adapter. It tracks in a bitmask
 * whether the defaulted email field was seen. If email was present, it calls the plain
 * constructor; otherwise it calls the Kotlin defaults constructor, looked up once by reflection
 * and cached. toJson emits the seven fields in declaration order.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GatewayLoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GatewayLoginResponse>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 6
     * in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "reqToken",
            "token", "userName", "verified", "signUp", "email")

    /**
     * status and token share this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "reqToken")

    /**
     * javaObjectType asks for java.lang.Boolean rather than the primitive, so a JSON null can
     * become a null Boolean? value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "verified")

    @Volatile
    private var constructorRef: Constructor<GatewayLoginResponse>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GatewayLoginResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GatewayLoginResponse {
        var status: String? = null
        var reqToken: String? = null
        var token: String? = null
        var userName: String? = null
        var verified: Boolean? = null
        var signUp: Boolean? = null
        var email: String? = null
        // Bit 6 stands for email; -1 has every bit set, meaning every defaulted parameter takes
        // its default until its bit is cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for status fails here at once, while an absent status
                    // is only caught after the loop.
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                1 -> {
                    reqToken = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                            "token", reader)
                }
                3 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    verified = nullableBooleanAdapter.fromJson(reader)
                }
                5 -> {
                    signUp = nullableBooleanAdapter.fromJson(reader)
                }
                // Bit 6 is cleared even when the value read is null, so an explicit null is kept
                // rather than replaced by the default.
                6 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    // email has a default value; mark it as present
                    mask0 = mask0 and (1 shl 6).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when email appeared: -1 with bit 6 cleared is 0xFFFFFFBF. Then no parameter
        // needs its default and the plain constructor suffices.
        if (mask0 == (1 shl 6).inv()) {
            return GatewayLoginResponse(
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    reqToken = reqToken,
                    token = token ?: throw Util.missingProperty("token", "token", reader),
                    userName = userName,
                    verified = verified,
                    signUp = signUp,
                    email = email
            )
        } else {
            // The defaults constructor takes the seven fields, then an Int mask whose set bits
            // choose defaults, then a marker argument that is passed as null below.
            val localConstructor: Constructor<GatewayLoginResponse> = this.constructorRef ?:
                GatewayLoginResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Missing status or token still throws before the reflective call; email stays null
            // here, and since bit 6 is still set, the constructor applies the declared default.
            return localConstructor.newInstance(
                    status ?: throw Util.missingProperty("status", "status", reader),
                    reqToken,
                    token ?: throw Util.missingProperty("token", "token", reader),
                    userName,
                    verified,
                    signUp,
                    email,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GatewayLoginResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in declaration order, whatever order fromJson received them in.
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("reqToken")
        nullableStringAdapter.toJson(writer, value_.reqToken)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("verified")
        nullableBooleanAdapter.toJson(writer, value_.verified)
        writer.name("signUp")
        nullableBooleanAdapter.toJson(writer, value_.signUp)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
