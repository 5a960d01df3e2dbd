/*
 * Converts SetEmailResponse to and from a JSON object with Moshi. fromJson walks the object's keys
 * once and matches each against options to pick the adapter that reads its value. It keeps each
 * field in a nullable local and, only after endObject, checks that all five were present before
 * building the instance. toJson writes the five fields in a fixed order through the same two
 * shared adapters.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetEmailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SetEmailResponse>() {

    /**
     * Key order here sets the indices 0 to 4 that the when branches in fromJson use, so adding or
     * reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("status", "reqToken", "userName", "verified", "signup")

    /**
     * One String adapter serves status, reqToken and userName.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * Primitive boolean adapter, shared by verified and signup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "verified")

    override fun toString(): String {
        // Capacity 38 is the exact length of the result, 21 characters for the prefix plus 16 for
        // the class name plus 1 for the closing parenthesis.
        val s = StringBuilder(38)
        s.append("GeneratedJsonAdapter(").append("SetEmailResponse").append(')')
        return s.toString()
    }

    override fun fromJson(reader: JsonReader): SetEmailResponse {
        reader.beginObject()
        // Every field starts as null so the checks after the loop can tell a missing key from one
        // that was read; a repeated key simply overwrites the earlier value.
        var verified = null as Boolean?
        var signup = null as Boolean?
        var status = null as String?
        var reqToken = null as String?
        var userName = null as String?
        while (reader.hasNext()) {
            // Gives the index of a known key, or -1 for any other key, which is then skipped
            // together with its value.
            when (reader.selectName(options)) {
                0 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        // A key that is present with a JSON null fails here, separately from the
                        // missing-key failure after the loop.
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }

                1 -> {
                    reqToken = stringAdapter.fromJson(reader)
                    if (reqToken == null) {
                        throw Util.unexpectedNull("reqToken", "reqToken", reader)
                    }
                }

                2 -> {
                    userName = stringAdapter.fromJson(reader)
                    if (userName == null) {
                        throw Util.unexpectedNull("userName", "userName", reader)
                    }
                }

                3 -> {
                    verified = booleanAdapter.fromJson(reader)
                    if (verified == null) {
                        throw Util.unexpectedNull("verified", "verified", reader)
                    }
                }

                4 -> {
                    signup = booleanAdapter.fromJson(reader)
                    if (signup == null) {
                        throw Util.unexpectedNull("signup", "signup", reader)
                    }
                }

                -1 -> {
                    // An unmatched name is not consumed by selectName, so the name and its value
                    // must both be skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in declaration order, so the first missing field is the one reported; for
        // example {"status":"ok"} fails on reqToken.
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        } else if (reqToken == null) {
            throw Util.missingProperty("reqToken", "reqToken", reader)
        } else if (userName == null) {
            throw Util.missingProperty("userName", "userName", reader)
        } else if (verified == null) {
            throw Util.missingProperty("verified", "verified", reader)
        } else if (signup == null) {
            throw Util.missingProperty("signup", "signup", reader)
        } else {
            return SetEmailResponse(
                status,
                reqToken,
                userName,
                verified,
                signup
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SetEmailResponse?) {
        if (value_ == null) {
            // Null input is refused rather than written as JSON null; wrapping the adapter with
            // nullSafe() allows it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("reqToken")
        stringAdapter.toJson(writer, value_.reqToken)
        writer.name("userName")
        stringAdapter.toJson(writer, value_.userName)
        writer.name("verified")
        booleanAdapter.toJson(writer, value_.verified)
        writer.name("signup")
        booleanAdapter.toJson(writer, value_.signup)
        writer.endObject()
    }
}
