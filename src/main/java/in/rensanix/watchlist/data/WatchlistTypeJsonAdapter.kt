/*
 * Reads and writes WatchlistType with Moshi, mapping the JSON keys _id and title onto id and
 * watchlistName. fromJson holds each field in a nullable local while it scans the object, so key
 * order does not matter. It builds the model only after the whole object is read. An explicit null
 * value fails with unexpectedNull, and a key that never appears fails with missingProperty. toJson
 * writes the same five keys in a fixed order and refuses a null value.
 */
package `in`.rensanix.watchlist.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import `in`.rensanix.watchlist.datamodel.WatchlistConstituentDataModel

class WatchlistTypeJsonAdapter(moshi: Moshi) : JsonAdapter<WatchlistType>() {
    /**
     * The positions 0 to 4 here must match the branches in fromJson, or values land in the wrong
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("_id", "title", "emoji", "assetClass", "constituents")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Types builds the parameterized List type so Moshi can find an adapter for the element class.
     */
    private val constituentsAdapter: JsonAdapter<List<WatchlistConstituentDataModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, WatchlistConstituentDataModel::class.java),
            emptySet(),
            "constituents"
        )

    override fun fromJson(reader: JsonReader): WatchlistType {
        var id: String? = null
        var watchlistName: String? = null
        var emoji: String? = null
        var assetClass: String? = null
        var constituents: List<WatchlistConstituentDataModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed.
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "_id", reader)
                1 -> watchlistName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("watchlistName", "title", reader)
                2 -> emoji = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("emoji", "emoji", reader)
                3 -> assetClass = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("assetClass", "assetClass", reader)
                4 -> constituents = constituentsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("constituents", "constituents", reader)
                -1 -> {
                    // Skip fields the model does not declare
                    reader.skipName()
                    // An undeclared key such as "createdAt" is dropped together with its value,
                    // however nested that value is.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject, so a key absent from the whole object is reported here instead of
        // inside the loop.
        return WatchlistType(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            watchlistName = watchlistName ?: throw Util.missingProperty("watchlistName", "title", reader),
            emoji = emoji ?: throw Util.missingProperty("emoji", "emoji", reader),
            assetClass = assetClass ?: throw Util.missingProperty("assetClass", "assetClass", reader),
            constituents = constituents ?: throw Util.missingProperty("constituents", "constituents", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WatchlistType?) {
        if (value == null) {
            // A null value needs a nullSafe wrapper; writing it directly here throws.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.watchlistName)
        writer.name("emoji")
        stringAdapter.toJson(writer, value.emoji)
        writer.name("assetClass")
        stringAdapter.toJson(writer, value.assetClass)
        writer.name("constituents")
        constituentsAdapter.toJson(writer, value.constituents)
        writer.endObject()
    }

    /**
     * The capacity 35 is the exact length of "GeneratedJsonAdapter(WatchlistType)": 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("WatchlistType").append(')')
    }
}
