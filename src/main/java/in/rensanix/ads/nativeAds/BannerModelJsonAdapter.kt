/*
 * Converts BannerModel to and from JSON objects with Moshi, using sub-adapters fetched once at
 * construction. fromJson reads keys in any order into nullable locals and builds the model only
 * after the object closes. Six properties are required: an explicit null throws during the scan,
 * and a key that never appears throws after endObject. Only cta may be missing, in which case it
 * is null. toJson writes all seven keys in the same fixed order as the options list.
 */
package `in`.rensanix.ads.nativeAds

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BannerModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerModel>() {
    /**
     * selectName returns the index of a name in this list, so the when branches below must keep
     * the same numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("highResUrl", "lowResUrl",
            "altText", "hasCta", "link", "templateParams", "cta")

    /**
     * Shared by highResUrl, lowResUrl, altText and link.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "highResUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasCta")

    private val listStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "templateParams")

    private val ctaModelAdapter: JsonAdapter<CTAModel> = moshi.adapter(CTAModel::class.java, emptySet(),
            "cta")

    /**
     * Each local stays null until its key is read, which is how the checks after endObject tell a
     * missing key apart.
     */
    override fun fromJson(reader: JsonReader): BannerModel {
        var highResUrl: String? = null
        var lowResUrl: String? = null
        var altText: String? = null
        var hasCta: Boolean? = null
        var link: String? = null
        var templateParams: List<String>? = null
        var cta: CTAModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the JSON overwrites the earlier value; unknown keys are skipped,
            // name and value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // unexpectedNull here reports a key present with a JSON null, separate from the
                // missingProperty error for an absent key.
                0 -> highResUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("highResUrl", "highResUrl", reader)
                1 -> lowResUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lowResUrl", "lowResUrl", reader)
                2 -> altText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("altText", "altText", reader)
                3 -> hasCta = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasCta", "hasCta", reader)

                4 -> link = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("link", "link", reader)

                5 -> templateParams = listStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("templateParams", "templateParams", reader)
                6 -> cta = ctaModelAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Each elvis throws missingProperty naming the first absent required key in this order;
        // cta is passed through unchecked.
        return BannerModel(
                highResUrl = highResUrl ?: throw Util.missingProperty("highResUrl",
                        "highResUrl", reader),
                lowResUrl = lowResUrl ?: throw Util.missingProperty("lowResUrl", "lowResUrl",
                        reader),
                altText = altText ?: throw Util.missingProperty("altText", "altText", reader),
                hasCta = hasCta ?: throw Util.missingProperty("hasCta", "hasCta", reader),
                link = link ?: throw Util.missingProperty("link", "link", reader),
                templateParams = templateParams ?: throw Util.missingProperty("templateParams",
                        "templateParams", reader) ,
                cta = cta,
        )
    }

    /**
     * Writes a null value only if the adapter is wrapped with nullSafe(); otherwise it throws
     * before any output.
     */
    override fun toJson(writer: JsonWriter, value: BannerModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("highResUrl")
        stringAdapter.toJson(writer, value.highResUrl)
        writer.name("lowResUrl")
        stringAdapter.toJson(writer, value.lowResUrl)
        writer.name("altText")
        stringAdapter.toJson(writer, value.altText)
        writer.name("hasCta")
        booleanAdapter.toJson(writer, value.hasCta)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.name("templateParams")
        listStringAdapter.toJson(writer, value.templateParams)
        writer.name("cta")
        ctaModelAdapter.toJson(writer, value.cta)
        writer.endObject()
    }

    /**
     * 33 is the exact length of the result: 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("BannerModel").append(')')
    }
}
