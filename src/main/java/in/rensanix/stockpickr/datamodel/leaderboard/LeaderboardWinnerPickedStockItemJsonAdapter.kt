/*
 * Converts LeaderboardWinnerPickedStockItem to and from JSON with Moshi, using five required keys.
 * fromJson reads keys in any order and puts each value into a nullable local as its key appears.
 * It skips keys it does not know and builds the item only after the object ends. An explicit JSON
 * null for any field fails at once, and an absent key fails at construction. toJson writes the
 * five keys back in a fixed order and rejects a null item.
 */
package `in`.rensanix.stockpickr.datamodel.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeaderboardWinnerPickedStockItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<LeaderboardWinnerPickedStockItem>() {

    /**
     * Positions 0 to 4 are the values selectName returns and the when branches rely on. Reordering
     * these names means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("sid", "stockName", "stockTicker", "returns", "isSuspended")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sid")
    /**
     * The primitive double type reads a JSON number such as 4.25 into returns. The locals stay
     * nullable only to tell an unseen key from a seen one.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "returns")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSuspended")

    override fun fromJson(reader: JsonReader): LeaderboardWinnerPickedStockItem? {
        var sid: String? = null
        var stockName: String? = null
        var stockTicker: String? = null
        var returns: Double? = null
        var isSuspended: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sid", "sid", reader)
                1 -> stockName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stockName", "stockName", reader)
                2 -> stockTicker = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stockTicker", "stockTicker", reader)
                3 -> returns = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("returns", "returns", reader)
                4 -> isSuspended = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSuspended", "isSuspended", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName must come before
                    // skipValue. For example, an extra "rank": 3 is dropped, and reading moves on
                    // to the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: if isSuspended is missing, the other four fields still parse, but
        // missingProperty throws here naming isSuspended, so no partial item is returned.
        return LeaderboardWinnerPickedStockItem(
            sid = sid ?: throw Util.missingProperty("sid", "sid", reader),
            stockName = stockName ?: throw Util.missingProperty("stockName", "stockName", reader),
            stockTicker = stockTicker ?: throw Util.missingProperty("stockTicker", "stockTicker", reader),
            returns = returns ?: throw Util.missingProperty("returns", "returns", reader),
            isSuspended = isSuspended ?: throw Util.missingProperty("isSuspended", "isSuspended", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LeaderboardWinnerPickedStockItem?,
    ) {
        // Only a non-null item can be written. Callers that need null output must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("sid")
        stringAdapter.toJson(writer, value.sid)
        writer.name("stockName")
        stringAdapter.toJson(writer, value.stockName)
        writer.name("stockTicker")
        stringAdapter.toJson(writer, value.stockTicker)
        writer.name("returns")
        doubleAdapter.toJson(writer, value.returns)
        writer.name("isSuspended")
        booleanAdapter.toJson(writer, value.isSuspended)
        writer.endObject()
    }

    override fun toString() =
        "GeneratedJsonAdapter(${LeaderboardWinnerPickedStockItem::class.java.simpleName})"
}
