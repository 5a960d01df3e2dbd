/*
 * Converts SendOtpResponse to and from JSON. It handles three required strings (token, status,
 * email) and three optional members (userId, signUp, userName) that have defaults in the data
 * class. While reading, a bitmask records which optional members appeared. If all three did, the
 * primary constructor is called directly. Otherwise Kotlin's synthetic defaults constructor is
 * found by reflection, cached in constructorRef, and told through the mask which parameters take
 * their defaults. Writing always emits all six members in declaration order.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendOtpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SendOtpResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "signUp", "token",
            "userName", "status", "email")

    /**
     * Shared by userId and userName; this nullable adapter accepts JSON null without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "userId")

    /**
     * javaObjectType asks for the boxed Boolean so that null can be read and written for signUp.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "signUp")

    /**
     * Used for token, status and email; a null it returns is turned into an unexpected-null error
     * below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "token")

    @Volatile
    private var constructorRef: Constructor<SendOtpResponse>? = null

    /**
     * 37 equals the length of GeneratedJsonAdapter(SendOtpResponse), which is 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SendOtpResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SendOtpResponse {
        reader.beginObject()
        var userId: String? = null
        var signUp: Boolean? = null
        var token: String? = null
        var userName: String? = null
        var status: String? = null
        var email: String? = null
        // Starts with every bit set. Bits 0, 1 and 3 match the parameter positions of userId,
        // signUp and userName, and each is cleared when its key appears. A bit still set later
        // tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed as given rather than treated as absent.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    signUp = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    // Required members leave the mask untouched; their presence is checked when
                    // the constructor arguments are built.
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
                3 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                5 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff4 is all ones except bits 0, 1 and 3, meaning every optional key was present.
        // For example, a response lacking signUp ends with mask 0xfffffff6, so control takes the
        // else branch.
        if (mask0 == 0xfffffff4.toInt()) {
            return SendOtpResponse(
                userId,
                signUp,
                token ?: throw Util.missingProperty("token", "token", reader),
                userName,
                status ?: throw Util.missingProperty("status", "status", reader),
                email ?: throw Util.missingProperty("email", "email", reader)
            )
        } else {
            // The field is read once into a local so the null check and the later use see the same
            // reference.
            val localConstructorRef = this.constructorRef
            // The signature is the six declared parameter types plus the Int mask and the marker
            // type. It must stay in step with the data class's constructor, or the lookup fails.
            val constructorRef: Constructor<SendOtpResponse> =
                localConstructorRef ?: SendOtpResponse::class.java.getDeclaredConstructor(
                    String::class.java, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The trailing null fills the marker parameter. A missing required member still throws
            // while the arguments are evaluated, before the constructor runs.
            return constructorRef.newInstance(
                userId,
                signUp,
                token ?: throw Util.missingProperty("token", "token", reader),
                userName,
                status ?: throw Util.missingProperty("status", "status", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Writing consults no mask: members holding default values are written like any other.
     */
    override fun toJson(writer: JsonWriter, value_: SendOtpResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("signUp")
        nullableBooleanAdapter.toJson(writer, value_.signUp)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
