/*
 * Converts TTLoginResponseDataModel to and from JSON objects for Moshi. The constructor asks the
 * given Moshi for one delegate adapter per field type. fromJson matches each incoming key against
 * a fixed options table by index, hands the value to the matching delegate, and builds the data
 * class once the object ends. toJson writes all seven keys in declaration order, passing each
 * value through its delegate.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import `in`.rensanix.auth.userprofile.UserProfileDataModel

class TTLoginResponseDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<TTLoginResponseDataModel>() {

    /**
     * Order matters: selectName returns the position of a matched key in this list, so index 3
     * means expire and 6 means subsId in fromJson below.
     */
    private val options = JsonReader.Options.of("csrfToken", "reqToken", "token", "expire", "jwt", "user", "subsId")

    /**
     * Shared by csrfToken, reqToken, token and jwt, so a JSON null simply yields null for each of
     * them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "csrfToken")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "expire")

    private val nullableUserProfileDataModelAdapter: JsonAdapter<UserProfileDataModel?> = moshi.adapter(UserProfileDataModel::class.java, emptySet(), "user")

    /**
     * This is a non-null String adapter for subsId, so unlike nullableStringAdapter a null result
     * from it triggers unexpectedNull in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subsId")

    /**
     * The capacity 46 is only a size hint for the builder; the result reads
     * GeneratedJsonAdapter(TTLoginResponseDataModel).
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("TTLoginResponseDataModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TTLoginResponseDataModel {
        reader.beginObject()
        var csrfToken: String? = null
        var reqToken: String? = null
        var token: String? = null
        // expire and subsId start as null so that a key absent from the input can be told apart
        // from one that was read; see the missingProperty checks below.
        var expire: Long? = null
        var jwt: String? = null
        var user: UserProfileDataModel? = null
        var subsId: String? = null

        // If a key appears twice, the later value wins, since each branch just reassigns its
        // local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the key is not in options; skipping both name and value keeps the
                    // reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    csrfToken = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    reqToken = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    token = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // An explicit JSON null for expire fails here, naming the property and the
                    // JSON key.
                    expire = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expire", "expire", reader)
                }
                4 -> {
                    jwt = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    user = nullableUserProfileDataModelAdapter.fromJson(reader)
                }
                6 -> {
                    subsId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subsId", "subsId", reader)
                }
            }
        }
        reader.endObject()
        // Only expire and subsId are checked here: if either key never appeared, missingProperty
        // throws, while the other five stay null when absent. For example, {"subsId":"a"} fails on
        // expire, while {"expire":5,"subsId":"a"} yields an object with five null fields.
        return TTLoginResponseDataModel(
            csrfToken = csrfToken,
            reqToken = reqToken,
            token = token,
            expire = expire ?: throw Util.missingProperty("expire", "expire", reader),
            jwt = jwt,
            user = user,
            subsId = subsId ?: throw Util.missingProperty("subsId", "subsId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TTLoginResponseDataModel?) {
        // The model itself may not be null here; only its fields are nullable.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("csrfToken"); nullableStringAdapter.toJson(writer, value_.csrfToken)
        writer.name("reqToken"); nullableStringAdapter.toJson(writer, value_.reqToken)
        writer.name("token"); nullableStringAdapter.toJson(writer, value_.token)
        writer.name("expire"); longAdapter.toJson(writer, value_.expire)
        writer.name("jwt"); nullableStringAdapter.toJson(writer, value_.jwt)
        writer.name("user"); nullableUserProfileDataModelAdapter.toJson(writer, value_.user)
        writer.name("subsId"); stringAdapter.toJson(writer, value_.subsId)
        writer.endObject()
    }
}
