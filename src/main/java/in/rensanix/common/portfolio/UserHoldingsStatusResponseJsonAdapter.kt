/*
 * Reads and writes UserHoldingsStatusResponse as a JSON object through Moshi. The constructor
 * builds a String adapter and a List<AssetStatus> adapter once. fromJson gathers fields by key and
 * treats both fields as required. toJson writes userId and then assetsStatus.
 */
package `in`.rensanix.common.portfolio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserHoldingsStatusResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserHoldingsStatusResponse>() {

    /**
     * Index 0 is userId and index 1 is assetsStatus, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("userId", "assetsStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userId"
    )

    /**
     * Unlike the lists in the holdings adapter, this list type is non-null, so a JSON null for
     * assetsStatus is an error.
     */
    private val listOfAssetStatusAdapter: JsonAdapter<List<AssetStatus>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            AssetStatus::class.java
        ),
        emptySet(),
        "assetsStatus"
    )

    /**
     * The capacity of 48 is the exact length of the output: 21 + 26 + 1 characters.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("UserHoldingsStatusResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): UserHoldingsStatusResponse {
        reader.beginObject()
        var userId: String? = null
        var assetsStatus: List<AssetStatus>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userId",
                        "userId",
                        reader
                    )
                // An explicit null fails at once with unexpectedNull, naming assetsStatus and the
                // reader's position.
                1 -> assetsStatus =
                    listOfAssetStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "assetsStatus",
                        "assetsStatus",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unmatched keys are consumed together with their values, so unknown fields
                    // are ignored and do not cause an error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} fails on userId first, because the elvis checks run in argument
        // order.
        return UserHoldingsStatusResponse(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            assetsStatus = assetsStatus ?: throw Util.missingProperty(
                "assetsStatus",
                "assetsStatus",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserHoldingsStatusResponse?) {
        if (value_ == null) {
            // Writing a null response is not allowed here and needs the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("assetsStatus")
        listOfAssetStatusAdapter.toJson(writer, value_.assetsStatus)
        writer.endObject()
    }
}
