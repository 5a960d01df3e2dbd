/*
 * Converts a PortfolioWidgetProBannerConfig to and from a JSON object with four optional string
 * fields using Moshi. fromJson matches each key against options by index, parses its value with
 * one shared nullable String adapter, and builds the config from what it saw. toJson writes all
 * four names in a fixed order through that same adapter.
 */
package `in`.rensanix.common.portfolio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioWidgetProBannerConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortfolioWidgetProBannerConfig>() {
    /**
     * selectName returns an index into this list, so its order must match the 0 to 3 branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("header", "description", "ctaText", "bgColor")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "header")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PortfolioWidgetProBannerConfig")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): PortfolioWidgetProBannerConfig {

        // A key missing from the input leaves its field null, since no field is required.
        var _header: String? = null
        var _description: String? = null
        var _ctaText: String? = null
        var _bgColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _header = nullableStringAdapter.fromJson(reader)
                1 -> _description = nullableStringAdapter.fromJson(reader)
                2 -> _ctaText = nullableStringAdapter.fromJson(reader)
                3 -> _bgColor = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName gives -1 for an unknown key without consuming it, so the name and
                    // then its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioWidgetProBannerConfig(
            header = _header,
            description = _description,
            ctaText = _ctaText,
            bgColor = _bgColor,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioWidgetProBannerConfig?) {
        // Only a null top-level value is rejected; null fields inside are passed on to the
        // nullable adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("ctaText")
        nullableStringAdapter.toJson(writer, value_.ctaText)
        writer.name("bgColor")
        nullableStringAdapter.toJson(writer, value_.bgColor)
        writer.endObject()
    }
}
