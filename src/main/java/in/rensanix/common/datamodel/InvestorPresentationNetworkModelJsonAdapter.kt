/*
 * Converts InvestorPresentationNetworkModel to and from a JSON object with the keys annId and
 * broadcastTime, which map to annualReportId and time. Reading goes through the object once and
 * matches each key by its index in options. Each matched value goes to the shared nullable string
 * adapter. Writing puts out both keys in a fixed order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapter for [InvestorPresentationNetworkModel].
 */
class InvestorPresentationNetworkModelJsonAdapter(moshi: Moshi) : JsonAdapter<InvestorPresentationNetworkModel>() {
    /**
     * The index order here decides the branches in fromJson: 0 is annId and 1 is broadcastTime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("annId", "broadcastTime")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "annualReportId")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("InvestorPresentationNetworkModel").append(')')
    }

    override fun fromJson(reader: JsonReader): InvestorPresentationNetworkModel = reader.run {
        beginObject()
        var ref1: String? = null
        var ref2: String? = null
        while (hasNext()) {
            // An unknown key returns -1 and is skipped together with its value. A missing key
            // leaves its field null, and a repeated key keeps the last value read.
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> ref1 = nullableStringAdapter.fromJson(this)
                1 -> ref2 = nullableStringAdapter.fromJson(this)
            }
        }
        endObject()
        InvestorPresentationNetworkModel(annualReportId = ref1, time = ref2)
    }

    override fun toJson(writer: JsonWriter, value_: InvestorPresentationNetworkModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("annId")
            nullableStringAdapter.toJson(this, value_.annualReportId)
            name("broadcastTime")
            nullableStringAdapter.toJson(this, value_.time)
            endObject()
        }
    }
}
