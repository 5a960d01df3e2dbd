/*
 * Turns a JSON object into FeatureFlags and back, and lets absent keys fall back to the defaults
 * declared on FeatureFlags. fromJson reads known keys into locals and clears one bit of an int
 * mask for each key it reads. After the object ends, the mask decides between the ordinary
 * constructor and the constructor Kotlin emits for default arguments, which is called through
 * cached reflection. Unknown keys are skipped, and a JSON null for any flag throws. toJson always
 * writes all ten keys.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureFlagsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureFlags>() {
    /**
     * The index in this list equals the bit position in the mask: index 0 clears 0x1 and index 9
     * clears 0x200, so adding a key needs both a new branch and a new bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bts",
            "notificationCenter", "giphy", "engagementCards", "learnWidget", "ads",
            "mfPortfolio", "brokerSorting", "showOTPLogin", "goldLandingPage")

    /**
     * One Boolean adapter serves all ten keys; "bts" only labels the lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "bts")

    @Volatile
    private var constructorRef: Constructor<FeatureFlags>? = null

    override fun fromJson(reader: JsonReader): FeatureFlags {
        // These false values are placeholders: when a key is absent, its bit stays set and the
        // constructor ignores the passed value in favour of the declared default, so ads still
        // ends up true.
        var bts: Boolean? = false
        var notificationCenter: Boolean? = false
        var giphy: Boolean? = false
        var engagementCards: Boolean? = false
        var learnWidget: Boolean? = false
        var ads: Boolean? = false
        var mfPortfolio: Boolean? = false
        var brokerSorting: Boolean? = false
        var showOTPLogin: Boolean? = false
        var goldLandingPage: Boolean? = false

        reader.beginObject()
        // All bits start set, and each key read clears its own bit, so any low bits still set mark
        // absent keys.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the value and clears the same bit again, with no
                    // other effect.
                    bts = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bts", "bts", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    notificationCenter = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("notificationCenter",
                                    "notificationCenter", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    giphy = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giphy",
                            "giphy", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    engagementCards = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("engagementCards", "engagementCards",
                                    reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    learnWidget = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("learnWidget", "learnWidget", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    ads = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ads",
                            "ads", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    mfPortfolio = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("mfPortfolio", "mfPortfolio", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    brokerSorting = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("brokerSorting", "brokerSorting", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    showOTPLogin = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("showOTPLogin", "showOTPLogin", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    goldLandingPage = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("goldLandingPage", "goldLandingPage",
                                    reader)
                    mask = mask and 0x200.inv()
                }
            }
        }
        reader.endObject()

        // 0xfffffc00 has only the low ten bits clear, which means all ten keys were present; every
        // local then holds a read value, so the !! cannot fail.
        return if (mask == 0xfffffc00.toInt()) {
            FeatureFlags(bts = bts!!,
                    notificationCenter = notificationCenter!!,
                    giphy = giphy!!,
                    engagementCards = engagementCards!!,
                    learnWidget = learnWidget!!, ads = ads!!,
                    mfPortfolio = mfPortfolio!!, brokerSorting = brokerSorting!!,
                    showOTPLogin = showOTPLogin!!, goldLandingPage = goldLandingPage!!)
        } else {
            // Example: {"bts":true} leaves the mask at 0xfffffffe, which does not equal
            // 0xfffffc00, so this path runs. FeatureFlags gets bts true, ads and brokerSorting
            // true from their defaults, and the rest false. The signature is the ten Booleans plus
            // the int mask and the marker type, matching Kotlin's default-argument constructor.
            val localConstructor: Constructor<FeatureFlags> = this.constructorRef ?: FeatureFlags::class.java.getDeclaredConstructor(
                    Boolean::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    Boolean::class.java, Boolean::class.java, Boolean::class.java, Boolean::class.java, Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The arguments must follow the declared parameter order, and the marker parameter
            // takes null.
            localConstructor.newInstance(bts, notificationCenter, giphy, engagementCards,
                    learnWidget, ads, mfPortfolio, brokerSorting, showOTPLogin, goldLandingPage,
                    mask,
                    /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FeatureFlags?) {
        // Null input throws rather than writing JSON null; wrap the adapter with nullSafe() for
        // nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every flag, including those equal to their default, so the output always has ten
        // keys.
        writer.beginObject()
        writer.name("bts")
        booleanAdapter.toJson(writer, value.bts)
        writer.name("notificationCenter")
        booleanAdapter.toJson(writer, value.notificationCenter)
        writer.name("giphy")
        booleanAdapter.toJson(writer, value.giphy)
        writer.name("engagementCards")
        booleanAdapter.toJson(writer, value.engagementCards)
        writer.name("learnWidget")
        booleanAdapter.toJson(writer, value.learnWidget)
        writer.name("ads")
        booleanAdapter.toJson(writer, value.ads)
        writer.name("mfPortfolio")
        booleanAdapter.toJson(writer, value.mfPortfolio)
        writer.name("brokerSorting")
        booleanAdapter.toJson(writer, value.brokerSorting)
        writer.name("showOTPLogin")
        booleanAdapter.toJson(writer, value.showOTPLogin)
        writer.name("goldLandingPage")
        booleanAdapter.toJson(writer, value.goldLandingPage)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FeatureFlags").append(')')
    }
}
