/*
 * Reads and writes StockPicksSubmitDataModel as a JSON object whose "sids" key maps to the sidList
 * property. fromJson collects both values, skips unknown keys and throws if either value is null
 * or missing. toJson writes segment then sids and rejects a null value.
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

/**
 * GeneratedJsonAdapter for [StockPicksSubmitDataModel]
 * without Kotlin reflection
 */
@Suppress("unused")
class StockPicksSubmitDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockPicksSubmitDataModel>() {

    /**
     * Position 0 is segment and 1 is sids, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "segment",
        "sids"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "segment")
    /**
     * A parameterized List<String> type is built so that the adapter knows the element type, which
     * List::class.java alone does not carry.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "sidList")

    override fun toString(): String {
        return "GeneratedJsonAdapter(StockPicksSubmitDataModel)"
    }

    override fun fromJson(reader: JsonReader): StockPicksSubmitDataModel {
        var segment: String? = null
        var sidList: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> segment = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("segment", "segment", reader)
                1 -> sidList = listOfStringAdapter.fromJson(reader) ?: throw
                    // The error names both the Kotlin property sidList and its JSON key "sids".
                    Util.unexpectedNull("sidList", "sids", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"segment":"x"} reaches here with sidList still null and throws
        // missingProperty for "sids".
        return StockPicksSubmitDataModel(
            segment = segment ?: throw Util.missingProperty("segment", "segment", reader),
            sidList = sidList ?: throw Util.missingProperty("sidList", "sids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StockPicksSubmitDataModel?) {
        // Null input throws; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("segment")
        stringAdapter.toJson(writer, value.segment)
        writer.name("sids")
        listOfStringAdapter.toJson(writer, value.sidList)
        writer.endObject()
    }
}
