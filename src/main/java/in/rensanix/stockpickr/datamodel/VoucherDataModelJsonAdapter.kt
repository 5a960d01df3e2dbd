/*
 * Converts VoucherDataModel to and from a JSON object with the keys expiresAt, code, segment and
 * value. All four are required and non-null. A key present with null throws at once through
 * Util.unexpectedNull, and a key never seen throws after the object ends through
 * Util.missingProperty. The JSON key value carries the prizeAmount property in both directions.
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** The adapter Moshi's code generator writes for VoucherDataModel (no annotation processor runs here). */
class VoucherDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VoucherDataModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("expiresAt", "code", "segment", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "expiresAt")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(), "prizeAmount")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("VoucherDataModel").append(')') }

    override fun fromJson(reader: JsonReader): VoucherDataModel {
        var expiresAt: String? = null
        var code: String? = null
        var segment: String? = null
        var prizeAmount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch rejects an explicit null; Util.unexpectedNull takes the property
                // name and then the JSON name, which differ only for prizeAmount and value.
                0 -> expiresAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt", "expiresAt", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> segment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("segment", "segment", reader)
                // Example: {"value": 50.0} sets prizeAmount to 50.0 here; with only this key,
                // construction below fails on expiresAt, the first missing property checked.
                3 -> prizeAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prizeAmount", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped, so extra fields in the object do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The null checks run in argument order, so when several keys are missing the error names
        // the first of expiresAt, code, segment and prizeAmount.
        return VoucherDataModel(
            expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            segment = segment ?: throw Util.missingProperty("segment", "segment", reader),
            prizeAmount = prizeAmount ?: throw Util.missingProperty("prizeAmount", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VoucherDataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expiresAt")
        stringAdapter.toJson(writer, value.expiresAt)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("segment")
        stringAdapter.toJson(writer, value.segment)
        // Written under value, the same name fromJson reads, so the output can be read back by
        // fromJson.
        writer.name("value")
        doubleAdapter.toJson(writer, value.prizeAmount)
        writer.endObject()
    }
}
