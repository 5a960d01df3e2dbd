/*
 * Converts VerifyOtpResponse to and from a JSON object with Moshi. fromJson matches each key
 * against the options table by index, holds each value in a nullable local, and builds the
 * response only after the object closes. toJson writes all six keys in a fixed order. The three
 * delegate adapters come from the Moshi instance passed in, and both directions share them.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyOtpResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyOtpResponse>() {
    /**
     * The when branches in fromJson match on index position here, so reordering these names
     * without changing the branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status","token",
        "userName", "email", "signUp", "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "signUp")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("VerifyOtpResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): VerifyOtpResponse  {
        reader.beginObject()
        var status: String? = null
        var token: String? = null
        var userName: String? = null
        var email: String? = null
        var signUp: Boolean? = null
        var userId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field throws at once, while a field that is
                // absent is caught only after endObject.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                // userName is the only field that may be null or missing.
                2 -> userName = nullableStringAdapter.fromJson(reader)
                3 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                4 -> signUp = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("signUp", "signUp", reader)
                5 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
            }
        }
        reader.endObject()
        // Any required local that is still null here was absent from the object, and
        // missingProperty reports it by name; for example, a body holding only status and token
        // fails on email.
        return VerifyOtpResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader),
            userName = userName,
            email = email ?: throw Util.missingProperty("email", "email", reader),
            signUp = signUp ?: throw Util.missingProperty("signUp", "signUp", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyOtpResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("signUp")
        booleanAdapter.toJson(writer, value_.signUp)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
