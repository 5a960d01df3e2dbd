/*
 * Converts MFHoldingsModel to and from a JSON object keyed userId, fundDetails and lastUpdated.
 * fromJson resolves each key by its index in options, reads it through a delegate adapter and
 * records in a bitmask whether fundDetails appeared. If it did, the constructor is called
 * directly; otherwise the Kotlin default-argument constructor is called by reflection with that
 * mask, and its lookup is cached in constructorRef.
 */
package `in`.rensanix.common.portfolio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class MFHoldingsModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MFHoldingsModel>() {

    /**
     * The order here fixes the indexes that selectName returns in fromJson: 0 is userId, 1 is
     * fundDetails and 2 is lastUpdated.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId",
            "fundDetails",
            "lastUpdated")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "userId")

    private val listOfFundDetailsAdapter: JsonAdapter<List<FundDetails>> =
            moshi.adapter<List<FundDetails>>(Types.newParameterizedType(MutableList::class.java,
                    FundDetails::class.java), emptySet(), "fundDetails")

    /**
     * Holds the cached default-argument constructor. It is volatile so that a lookup stored by one
     * thread is seen by others, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MFHoldingsModel>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MFHoldingsModel").append(')') }

    override fun fromJson(reader: JsonReader): MFHoldingsModel {
        // Every bit starts set. Clearing bit 1 (0xfffffffd) records that fundDetails, the second
        // parameter, came from the JSON.
        var mask0 = -1
        var userId: String? = null
        var fundDetails: List<FundDetails>? = null
        var lastUpdated: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here at once, while a missing key is only detected after
                    // endObject. A repeated key overwrites the earlier value.
                    userId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("userId", "userId", reader)
                }
                1 -> {
                    fundDetails = listOfFundDetailsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("fundDetails", "fundDetails", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    lastUpdated = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("lastUpdated", "lastUpdated", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: once fundDetails is read, -1 and 0xfffffffd gives 0xfffffffd, so this branch
        // runs and the cast below never meets null.
        if (mask0 == 0xfffffffd.toInt()) {
            return MFHoldingsModel(
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                fundDetails = fundDetails as List<FundDetails>,
                lastUpdated = lastUpdated ?:
                        throw Util.missingProperty("lastUpdated", "lastUpdated", reader)
            )
        } else {
            // Without fundDetails the mask stays -1, and the default-argument constructor takes
            // the set bit as a request to use that parameter's default instead of the null passed
            // here. The trailing null fills the marker parameter.
            val localConstructor: Constructor<MFHoldingsModel> = this.constructorRef ?:
            MFHoldingsModel::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                fundDetails,
                lastUpdated ?: throw Util.missingProperty("lastUpdated", "lastUpdated", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MFHoldingsModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("fundDetails")
        listOfFundDetailsAdapter.toJson(writer, value_.fundDetails)
        writer.name("lastUpdated")
        stringAdapter.toJson(writer, value_.lastUpdated)
        writer.endObject()
    }
}
