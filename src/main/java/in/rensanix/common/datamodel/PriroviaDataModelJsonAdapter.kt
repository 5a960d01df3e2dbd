/*
 * Reads and writes PriroviaDataModel as a JSON object, with the "scid" key mapped to priroviaId.
 * fromJson walks the object and collects each known field into a nullable local. It builds the
 * model only after endObject succeeds, and throws if any field was null or absent. toJson writes
 * all five fields in a fixed order through the same String and Double adapters.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PriroviaDataModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PriroviaDataModel>() {
    /**
     * The order of these names sets the index that selectName returns: "scid" is 0 and "weight" is
     * 4, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scid",
            "name",
            "publisherName",
            "cagr",
            "weight")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "priroviaId")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(), "cagr")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PriroviaDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): PriroviaDataModel {
        var priroviaId: String? = null
        var name: String? = null
        var publisherName: String? = null
        var cagr: Double? = null
        var weight: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its later value, since each match overwrites the
            // local.
            when (reader.selectName(options)) {
                0 -> priroviaId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priroviaId", "scid",
reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> publisherName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publisherName",
"publisherName", reader)
                3 -> cagr = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cagr", "cagr", reader)
                4 -> weight = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "weight", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are checked only after the whole object is read, so an object without
        // "cagr" fails here and not while reading.
        return PriroviaDataModel(
                priroviaId = priroviaId ?: throw Util.missingProperty("priroviaId", "scid", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                publisherName = publisherName ?: throw Util.missingProperty("publisherName", "publisherName", reader),
                cagr = cagr ?: throw Util.missingProperty("cagr", "cagr", reader),
                weight = weight ?: throw Util.missingProperty("weight", "weight", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PriroviaDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // priroviaId is written under "scid", the same key that fromJson reads, so the output
        // reads back into an equal model.
        writer.name("scid")
        stringAdapter.toJson(writer, value_.priroviaId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("publisherName")
        stringAdapter.toJson(writer, value_.publisherName)
        writer.name("cagr")
        doubleAdapter.toJson(writer, value_.cagr)
        writer.name("weight")
        doubleAdapter.toJson(writer, value_.weight)
        writer.endObject()
    }
}
