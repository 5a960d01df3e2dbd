/*
 * Reads and writes RazorPaySubsId as a JSON object with the keys subsId and offerCode, using Moshi
 * string adapters for the values. fromJson records in a bit mask whether offerCode appeared. If it
 * did, the primary constructor is called. Otherwise a constructor that applies the class default
 * for offerCode is looked up once and cached in constructorRef.
 */
package `in`.rensanix.pricing.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RazorPaySubsIdJsonAdapter(moshi: Moshi) : JsonAdapter<RazorPaySubsId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subsId", "offerCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subsId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "offerCode")

    @Volatile
    private var constructorRef: Constructor<RazorPaySubsId>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RazorPaySubsId)"

    override fun fromJson(jsonReader: JsonReader): RazorPaySubsId {
        var subsId: String? = null
        var offerCode: String? = null
        // All bits start set; bit 1 (value 2) stays set while offerCode is absent, telling the
        // default-aware constructor to fill it in.
        var mask = -1
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(options)) {
                // An explicit JSON null for subsId throws here, while a missing subsId key throws
                // missingProperty after the object ends.
                0 -> subsId = stringAdapter.fromJson(jsonReader) ?: throw Util.unexpectedNull(
                    "subsId", "subsId", jsonReader
                )
                1 -> {
                    offerCode = nullableStringAdapter.fromJson(jsonReader)
                    // Clearing bit 1 turns -1 into -3, the value checked below.
                    mask = mask and 2.inv()
                }
                -1 -> jsonReader.run {
                    skipName()
                    skipValue()
                }
            }
        }
        jsonReader.endObject()
        if (mask == -3) return RazorPaySubsId(
            subsId = subsId ?: throw Util.missingProperty("subsId", "subsId", jsonReader),
            offerCode = offerCode
        )
        else {
            val constructorRef = constructorRef ?: RazorPaySubsId::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return constructorRef.newInstance(
                subsId ?: throw Util.missingProperty("subsId", "subsId", jsonReader), offerCode,
                mask, null
            )
        }
    }

    override fun toJson(jsonWriter: JsonWriter, razorPaySubsId: RazorPaySubsId?) {
        // Null values are rejected, so callers needing null support wrap this adapter with
        // nullSafe().
        if (razorPaySubsId == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        jsonWriter.run {
            beginObject()
            name("subsId")
            stringAdapter.toJson(this, razorPaySubsId.subsId)
            name("offerCode")
            nullableStringAdapter.toJson(this, razorPaySubsId.offerCode)
            endObject()
        }
    }
}
