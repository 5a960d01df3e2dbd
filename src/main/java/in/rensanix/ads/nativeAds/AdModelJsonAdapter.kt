/*
 * Converts AdModel to and from JSON objects with Moshi, using sub-adapters fetched from the Moshi
 * instance at construction. fromJson reads keys in any order into locals and keeps a bitmask of
 * whether the two defaulted lists were read. It then calls AdModel's constructor directly, or, if
 * either list is absent, a constructor that fills in the defaults. That constructor is found by
 * reflection on first need and cached for later calls.
 */
package `in`.rensanix.ads.nativeAds

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdModel>() {
    /**
     * selectName returns the index of a name in this list, so the when branches in fromJson depend
     * on this order; reordering names means renumbering branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ad", "campaignId",
            "platform", "type", "ids", "banner", "cta")

    /**
     * Shared by the ad and type properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "ad")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "campaignId")

    private val listStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "platform")

    private val bannerModelAdapter: JsonAdapter<BannerModel?> = moshi.adapter(BannerModel::class.java, emptySet(),
            "banner")

    private val ctaModelAdapter: JsonAdapter<CTAModel?> = moshi.adapter(CTAModel::class.java, emptySet(),
            "cta")

    /**
     * Volatile so a constructor found on one thread is seen by others; if two threads race, each
     * looks it up and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<AdModel>? = null

    override fun fromJson(reader: JsonReader): AdModel {
        // Starts with all bits set; clearing bit 2 (value 4) and bit 4 (value 16) records that
        // platform and ids, parameters 2 and 4, were read.
        var mask = -1
        var ad: String? = null
        var platform: List <String>? = null
        var type: String? = null
        var ids: List<String>? = null
        var banner:BannerModel? = null
        var campaignId: Int?  = null
        var cta: CTAModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the JSON overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0-> ad = stringAdapter.fromJson(reader)
                1-> campaignId = intAdapter.fromJson(reader)
                2-> {
                    // An explicit JSON null fails here instead of falling back to the empty-list
                    // default.
                    platform = listStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("platform", "platform", reader)
                    mask = mask and 4.inv()
                }
                3 -> type = stringAdapter.fromJson(reader)
                4 -> {
                    ids = listStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ids", "ids", reader)
                    mask = mask and 16.inv()
                }
                5 -> banner = bannerModelAdapter.fromJson(reader)
                6 -> cta = ctaModelAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -1 with 4 and 16 cleared is 0xffffffeb, so equality means both lists were read non-null,
        // which is what makes the !! below hold.
        if (mask == 0xffffffeb.toInt()) {
            // Both defaulted parameters were read, call the constructor directly.
            return AdModel(
                ad = ad,
                ids = ids!!,
                platform = platform!!,
                type = type,
                banner =  banner,
                cta = cta,
                campaignId =  campaignId

            )
        }
        // Some defaulted parameters are missing, use the constructor that applies defaults.
        var localConstructor: Constructor<AdModel>? = this.constructorRef
        if (localConstructor == null) {
            // AdModel's seven property types in order, then the int mask and the marker type that
            // together select the constructor which applies defaults.
            val constructorParams: Array<Class<*>> = arrayOf(String::class.java,
                    Int::class.javaObjectType, List::class.java, String::class.java, List::class.java,
                BannerModel::class.java,CTAModel::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER!!)
            localConstructor =
                    AdModel::class.java.getDeclaredConstructor(*constructorParams)
            this.constructorRef = localConstructor
        }
        // Example: if only platform was read, mask is 0xfffffffb, bit 16 is still set and ids gets
        // listOf(); the trailing null fills the marker slot.
        val list = localConstructor!!.newInstance(ad, campaignId, platform, type, ids,  banner, cta, mask, null)
        return list
    }

    /**
     * A null value is rejected unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AdModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ad")
        stringAdapter.toJson(writer, value.ad)

        writer.name("campaignId")
        intAdapter.toJson(writer, value.campaignId)

        writer.name("platform")
        listStringAdapter.toJson(writer, value.platform)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("ids")
        listStringAdapter.toJson(writer, value.ids)

        writer.name("banner")
        bannerModelAdapter.toJson(writer, value.banner)

        writer.name("cta")
        ctaModelAdapter.toJson(writer, value.cta)

        writer.endObject()
    }

    /**
     * 29 is the exact length of the result: 21 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("AdModel").append(')')
    }
}
