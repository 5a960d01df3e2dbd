/*
 * Reads and writes Assets as a JSON object with Moshi. fromJson fills four locals from matching
 * names and skips unknown ones. It builds Assets only after the object ends, and fails when a
 * required field is null or absent. toJson writes all four fields in declaration order.
 */
package `in`.rensanix.share.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssetsJsonAdapter(moshi: Moshi) : JsonAdapter<Assets>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("ogImgUrl", "tag", "assetUrl", "imgTemplateUrl")

    /**
     * Used only for ogImgUrl, the one field allowed to hold null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "ogImgUrl"
    )

    /**
     * Shared by tag, assetUrl and imgTemplateUrl; fromJson turns any null it returns into an
     * error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "tag"
    )


    override fun fromJson(reader: JsonReader): Assets {
        // The locals start as null, so after the loop a name that never appeared can still be
        // detected.
        var ogImgUrl: String? = null
        var tag: String? = null
        var assetUrl: String? = null
        var imgTemplateUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> ogImgUrl = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for a required field throws at once, using the exception
                // built by Util.unexpectedNull, which names the field and the reader.
                1 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
                2 -> assetUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "assetUrl",
                    "assetUrl",
                    reader
                )
                3 -> imgTemplateUrl =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imgTemplateUrl",
                        "imgTemplateUrl",
                        reader
                    )
            }
        }
        reader.endObject()
        // A required field that is still null here never appeared in the JSON, so
        // Util.missingProperty supplies the exception; a missing ogImgUrl simply stays null.
        return Assets(
            ogImgUrl,
            tag ?: throw Util.missingProperty("tag", "tag", reader),
            assetUrl ?: throw Util.missingProperty("assetUrl", "assetUrl", reader),
            imgTemplateUrl ?: throw Util.missingProperty("imgTemplateUrl", "imgTemplateUrl", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value_: Assets?) {
        // A null Assets is rejected; wrap the adapter with nullSafe to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("ogImgUrl")
            this.nullableStringAdapter.toJson(writer, value_.ogImgUrl)
            writer.name("tag")
            this.stringAdapter.toJson(writer, value_.tag)
            writer.name("assetUrl")
            this.stringAdapter.toJson(writer, value_.assetUrl)
            writer.name("imgTemplateUrl")
            this.stringAdapter.toJson(writer, value_.imgTemplateUrl)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // The capacity of 28 equals the length of the result: 21 + 6 + 1 characters.
        return StringBuilder(28).append("GeneratedJsonAdapter(").append("Assets").append(')').toString()
    }
}
