/*
 * Converts DigitalGoldLearnMoreBlogConfigModel to and from a JSON object with two required keys,
 * data and sectionTitle. The list adapter comes from Moshi and reads each element with whatever
 * adapter Moshi supplies for DigitalGoldLearnMoreBlogList. fromJson collects both values in any
 * key order and throws if either is missing or null. toJson writes them in a fixed order.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DigitalGoldLearnMoreBlogConfigModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<DigitalGoldLearnMoreBlogConfigModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "sectionTitle"
    )

    private val listAdapter: JsonAdapter<List<DigitalGoldLearnMoreBlogList>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, DigitalGoldLearnMoreBlogList::class.java
            ), emptySet(), "data"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sectionTitle")

    override fun fromJson(reader: JsonReader): DigitalGoldLearnMoreBlogConfigModel {
        reader.beginObject()

        var data: List<DigitalGoldLearnMoreBlogList>? = null
        var sectionTitle: String? = null

        while (reader.hasNext()) {
            // Unknown keys are skipped and duplicates overwrite. Error messages name the property
            // data_ while citing the JSON key data.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)

                1 -> {
                    sectionTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sectionTitle", "sectionTitle", reader)
                }
            }
        }
        reader.endObject();

        // Neither parameter has a default, so no mask or reflective constructor is needed and the
        // primary constructor is called directly.
        return DigitalGoldLearnMoreBlogConfigModel(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            sectionTitle = sectionTitle
                ?: throw Util.missingProperty("sectionTitle", "sectionTitle", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DigitalGoldLearnMoreBlogConfigModel?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject();
        writer.name("data")
        listAdapter.toJson(writer, value_.data)
        writer.name("sectionTitle")
        stringAdapter.toJson(writer, value_.sectionTitle)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 57 is 21 + 35 + 1, the exact length of the text.
        return StringBuilder(57).append("GeneratedJsonAdapter(")
            .append("DigitalGoldLearnMoreBlogConfigModel").append(')').toString()
    }
}
