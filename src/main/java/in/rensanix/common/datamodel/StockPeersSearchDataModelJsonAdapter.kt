/*
 * Reads and writes StockPeersSearchDataModel as a JSON object through Moshi. The constructor
 * builds four delegate adapters once from the given Moshi instance. fromJson walks the object key
 * by key, matches each key to an index in options, and passes the value to the delegate for that
 * field. A required string fails at once on an explicit JSON null, and one that is missing fails
 * only after the whole object has been read. toJson writes the nine keys in the same order as
 * options.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StockPeersSearchDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<StockPeersSearchDataModel>() {

    /**
     * The position of each name here is the case number selectName returns in fromJson, so
     * reordering this list means renumbering the when branches. "quote" is the JSON spelling of
     * the quotes property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("marketCap", "ticker", "name", "type", "sector", "slug", "sid", "match", "quote")

    /**
     * The boxed Double class lets a JSON null come back as null rather than a primitive; the third
     * argument only labels the field in Moshi's lookup errors.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "marketCap")

    /**
     * Shared by all five required string fields; it can return null for a JSON null, which
     * fromJson rejects field by field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ticker")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    private val nullableQuotesAdapter: JsonAdapter<Quotes?> = moshi.adapter<Quotes?>(Quotes::class.java, emptySet(), "quotes")

    /**
     * 47 is the exact length of "GeneratedJsonAdapter(StockPeersSearchDataModel)": 21 + 25 + 1.
     */
    override fun toString(): String = StringBuilder(47).append("GeneratedJsonAdapter(").append("StockPeersSearchDataModel").append(')').toString()

    override fun fromJson(reader: JsonReader): StockPeersSearchDataModel {
        // Every local starts null so that, after the loop, a null required value means its key
        // never appeared; a repeated key overwrites the earlier value.
        var marketCap: Double? = null
        var ticker: String? = null
        var name: String? = null
        var type: String? = null
        var sector: String? = null
        var slug: String? = null
        var sid: String? = null
        var match: String? = null
        var quotes: Quotes? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value, including nested objects or arrays, so the reader
                    // stays aligned on the next key.
                    reader.skipValue()
                }

                0 -> {
                    marketCap = nullableDoubleAdapter.fromJson(reader)
                }

                1 -> {
                    ticker = stringAdapter.fromJson(reader)
                    // A key that is present with JSON null throws here and names both the property
                    // and the JSON key, before any later keys are read.
                    if (ticker == null) {
                        throw Util.unexpectedNull("ticker", "ticker", reader)
                    }
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                4 -> {
                    sector = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    slug = stringAdapter.fromJson(reader)
                    if (slug == null) {
                        throw Util.unexpectedNull("slug", "slug", reader)
                    }
                }

                6 -> {
                    sid = stringAdapter.fromJson(reader)
                    if (sid == null) {
                        throw Util.unexpectedNull("sid", "sid", reader)
                    }
                }

                7 -> {
                    match = stringAdapter.fromJson(reader)
                    if (match == null) {
                        throw Util.unexpectedNull("match", "match", reader)
                    }
                }

                8 -> {
                    quotes = nullableQuotesAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Required values still null here were absent. The checks run in the order ticker, type,
        // slug, sid, match, so if both ticker and sid are missing, the error names ticker.
        return StockPeersSearchDataModel(
            ticker = ticker ?: throw Util.missingProperty("ticker", "ticker", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            sid = sid ?: throw Util.missingProperty("sid", "sid", reader),
            match = match ?: throw Util.missingProperty("match", "match", reader),
            marketCap = marketCap,
            name = name,
            sector = sector,
            quotes = quotes
        )
    }

    override fun toJson(writer: JsonWriter, value_: StockPeersSearchDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("marketCap")
        nullableDoubleAdapter.toJson(writer, value_.marketCap)
        writer.name("ticker")
        stringAdapter.toJson(writer, value_.ticker)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("sector")
        nullableStringAdapter.toJson(writer, value_.sector)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("sid")
        stringAdapter.toJson(writer, value_.sid)
        writer.name("match")
        stringAdapter.toJson(writer, value_.match)
        // The quotes property goes back out under the key "quote", matching options, so the output
        // reads back through fromJson.
        writer.name("quote")
        nullableQuotesAdapter.toJson(writer, value_.quotes)
        writer.endObject()
    }
}
