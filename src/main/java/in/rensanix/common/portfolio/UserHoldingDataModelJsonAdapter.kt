/*
 * Converts UserHoldingDataModel to and from a JSON object with Moshi. The constructor looks up the
 * delegate adapters from the given Moshi instance once, and both directions reuse them. fromJson
 * collects each field by key into a local, then checks that both required strings are present
 * before building the model. toJson writes all four keys in a fixed order. One String adapter
 * serves both userId and lastUpdated.
 */
package `in`.rensanix.common.portfolio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserHoldingDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserHoldingDataModel>() {

    /**
     * The order of these names sets the indices 0 to 3 that fromJson matches on, so reordering
     * them means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("securities", "userId", "lastUpdated", "smallcases")

    /**
     * The list is nullable, so a JSON null or an absent "securities" key leaves the field null
     * without an error.
     */
    private val nullableListOfSecurityDataModelAdapter: JsonAdapter<List<SecurityDataModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SecurityDataModel::class.java
            ),
            emptySet(),
            "securities"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userId"
    )

    private val nullableListOfPortfolioPriroviaDataModelAdapter: JsonAdapter<List<PortfolioPriroviaDataModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PortfolioPriroviaDataModel::class.java
            ),
            emptySet(),
            "smallcases"
        )

    /**
     * The capacity of 42 is exactly the length of "GeneratedJsonAdapter(UserHoldingDataModel)": 21
     * + 20 + 1 characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UserHoldingDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): UserHoldingDataModel {
        reader.beginObject()
        // Locals start as null so that, after the loop, a key that never appeared can be told
        // apart from one that was read; if a key is repeated, the last value wins.
        var securities: List<SecurityDataModel>? = null
        var userId: String? = null
        var lastUpdated: String? = null
        var smallcases: List<PortfolioPriroviaDataModel>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> securities =
                    nullableListOfSecurityDataModelAdapter.fromJson(reader)
                // An explicit JSON null for a required string fails here with unexpectedNull,
                // while a key that is absent fails only after the loop with missingProperty.
                1 -> userId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userId",
                        "userId",
                        reader
                    )
                2 -> lastUpdated =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastUpdated",
                        "lastUpdated",
                        reader
                    )
                3 -> smallcases =
                    nullableListOfPortfolioPriroviaDataModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, nested objects and arrays included, so the
                    // loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run after endObject has consumed the whole object; for example
        // {"userId":"u1"} reaches this point and then throws missingProperty for lastUpdated.
        return UserHoldingDataModel(
            securities = securities,
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            lastUpdated = lastUpdated ?: throw Util.missingProperty(
                "lastUpdated",
                "lastUpdated",
                reader
            ),
            smallcases = smallcases
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserHoldingDataModel?) {
        if (value_ == null) {
            // A null root value is rejected here; callers that need to write null must go through
            // the nullSafe() wrapper instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null list is still handed to its adapter, which accepts null because the field type is
        // nullable.
        writer.name("securities")
        nullableListOfSecurityDataModelAdapter.toJson(writer, value_.securities)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("lastUpdated")
        stringAdapter.toJson(writer, value_.lastUpdated)
        writer.name("smallcases")
        nullableListOfPortfolioPriroviaDataModelAdapter.toJson(writer, value_.smallcases)
        writer.endObject()
    }
}
