/*
 * Converts KeyMetricRatioDataModel to and from a JSON object with the keys backL and value.
 * fromJson accepts the keys in any order and sends each one, by its index in options, to a string
 * adapter or a nullable double adapter. It builds the model only after the object closes. toJson
 * writes backL and then value every time.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for [KeyMetricRatioDataModel].
 */
class KeyMetricRatioDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<KeyMetricRatioDataModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("backL", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "backL")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet<Annotation>(), "value")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("KeyMetricRatioDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): KeyMetricRatioDataModel = reader.run {
        beginObject()
        var ref1: String? = null
        var ref2: Double? = null
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                // An explicit JSON null for backL fails here at once, because the string adapter
                // returns null for it and the property cannot hold null.
                0 -> ref1 = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("backL", "backL", this)
                1 -> ref2 = nullableDoubleAdapter.fromJson(this)
            }
        }
        endObject()
        // A backL key that never appeared is reported only here, after endObject. An object with
        // valid other fields still fails as a whole.
        KeyMetricRatioDataModel(
            backL = ref1 ?: throw Util.missingProperty("backL", "backL", this), value = ref2)
    }

    override fun toJson(writer: JsonWriter, value_: KeyMetricRatioDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("backL")
            stringAdapter.toJson(this, value_.backL)
            name("value")
            nullableDoubleAdapter.toJson(this, value_.value)
            endObject()
        }
    }
}
