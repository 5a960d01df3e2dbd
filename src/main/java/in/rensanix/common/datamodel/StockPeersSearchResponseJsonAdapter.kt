/*
 * Converts StockPeersSearchResponse to and from a JSON object with the keys total and items.
 * fromJson reads items through an adapter that Moshi builds for List<StockPeersSearchDataModel>,
 * which hands each element to the adapter for that element type. Both fields are required: a JSON
 * null fails as soon as it is read, and a missing key fails after the object ends. toJson writes
 * total and then items, in options order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StockPeersSearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StockPeersSearchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total", "items")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

    /**
     * Types.newParameterizedType keeps the element type at runtime, which a bare List class would
     * lose to erasure, so elements decode as StockPeersSearchDataModel and not as generic maps.
     */
    private val listOfStockPeersSearchDataModelAdapter: JsonAdapter<List<StockPeersSearchDataModel>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            StockPeersSearchDataModel::class.java
        ),
        emptySet(),
        "searchResults"
    )

    override fun toString(): String =
        StringBuilder(46).append("GeneratedJsonAdapter(").append("StockPeersSearchResponse")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): StockPeersSearchResponse {
        var total: Int? = null
        var searchResults: List<StockPeersSearchDataModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is total and 1 is items, following options; any other key is skipped
            // together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    total = intAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                }
                1 -> {
                    searchResults = listOfStockPeersSearchDataModelAdapter.fromJson(reader)
                    if (searchResults == null) {
                        // The error names the property searchResults and the JSON key items, so a
                        // message shows both spellings.
                        throw Util.unexpectedNull("searchResults", "items", reader)
                    }
                }
            }
        }
        reader.endObject()

        // An empty items array is accepted and gives an empty list, since only absence or null
        // fails. total is never checked against the list size.
        return StockPeersSearchResponse(
            total = total ?: throw Util.missingProperty("total", "total", reader),
            searchResults = searchResults ?: throw Util.missingProperty("searchResults", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StockPeersSearchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("items")
        listOfStockPeersSearchDataModelAdapter.toJson(writer, value_.searchResults)
        writer.endObject()
    }
}
