/*
 * Reads and writes SearchResponseMFQuote as JSON, with navClose and navChange1Day both optional
 * numbers.
 */
package `in`.rensanix.common.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResponseMFQuoteJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponseMFQuote>() {

    /**
     * Index 0 is navClose and index 1 is navChange1Day; the when branches below rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("navClose", "navChange1Day")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "navClose")

    override fun toString(): String = "GeneratedJsonAdapter(SearchResponseMFQuote)"

    override fun fromJson(reader: JsonReader): SearchResponseMFQuote {
        var navClose: Double? = null
        var navChange1Day: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"navClose": 101.5, "navChange1Day": -0.8}, both values are set; a missing
                // or null key leaves its value null.
                0 -> navClose = nullableDoubleAdapter.fromJson(reader)
                1 -> navChange1Day = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names stay unread after selectName, so they are skipped along with
                    // their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResponseMFQuote(navClose = navClose, navChange1Day = navChange1Day)
    }

    override fun toJson(writer: JsonWriter, value_: SearchResponseMFQuote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always named; the writer's null setting decides whether null values are
        // written or dropped.
        writer.name("navClose")
        nullableDoubleAdapter.toJson(writer, value_.navClose)
        writer.name("navChange1Day")
        nullableDoubleAdapter.toJson(writer, value_.navChange1Day)
        writer.endObject()
    }
}
