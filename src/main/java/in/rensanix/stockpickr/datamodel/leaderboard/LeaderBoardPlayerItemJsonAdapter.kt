/*
 * Converts between JSON and LeaderBoardPlayerItem with Moshi, using one adapter per property type
 * taken from the Moshi instance given to the constructor. fromJson reads keys into nullable locals
 * and fails when a required key is absent or explicitly null. A bit mask records whether stocks,
 * the only parameter with a default, was seen. When stocks was read, fromJson calls the primary
 * constructor; otherwise it calls Kotlin's synthetic defaults constructor through reflection,
 * which is looked up once and cached in constructorRef. toJson writes all eight properties in
 * declaration order.
 */
package `in`.rensanix.stockpickr.datamodel.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class LeaderBoardPlayerItemJsonAdapter(moshi: Moshi) : JsonAdapter<LeaderBoardPlayerItem>() {
    private val options = JsonReader.Options.of("userId", "rank", "returns", "submissionCount",
            "firstName", "lastName", "stocks", "expanded")
    /**
     * Shared by userId and lastName; both are nullable, so a JSON null is accepted and their reads
     * have no null check.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "userId")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "rank")
    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "returns")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "firstName")
    private val nullableListOfLeaderboardWinnerPickedStockItemAdapter = moshi.adapter<List<LeaderboardWinnerPickedStockItem>>(Types.newParameterizedType(List::class.java, LeaderboardWinnerPickedStockItem::class.java), emptySet(), "stocks")
    /**
     * javaObjectType requests the boxed Boolean, so expanded can be read and written as null.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "expanded")

    @Volatile
    private var constructorRef: Constructor<LeaderBoardPlayerItem>? = null

    override fun toString(): String {
        return StringBuilder(43).append("GeneratedJsonAdapter(").append("LeaderBoardPlayerItem").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): LeaderBoardPlayerItem {
        reader.beginObject()
        // Each bit stands for one constructor parameter, and all bits start set. Only bit 6, for
        // stocks, is ever cleared: a cleared bit means the value came from JSON, and a set bit
        // tells the defaults constructor to use the declared default.
        var mask = -1
        var userId: String? = null
        var rank: Int? = null
        var returns: Double? = null
        var submissionCount: Int? = null
        var firstName: String? = null
        var lastName: String? = null
        var stocks: List<LeaderboardWinnerPickedStockItem>? = null
        var expanded: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userId = nullableStringAdapter.fromJson(reader)
                1 -> rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank", reader)
                2 -> returns = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returns", "returns", reader)
                3 -> submissionCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submissionCount", "submissionCount", reader)
                4 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                5 -> lastName = nullableStringAdapter.fromJson(reader)
                6 -> {
                    stocks = nullableListOfLeaderboardWinnerPickedStockItemAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null for
                    // stocks counts as present and bypasses the defaults constructor.
                    mask = mask and 0x40.inv()
                }
                // expanded has no default, so an absent key passes null, the same as for userId
                // and lastName.
                7 -> expanded = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every defaulted parameter was present, so the primary constructor can be used directly.
        if (mask == -65) {
            // Clearing bit 0x40 from -1 gives -65, a value reached only when the stocks key
            // appeared; required properties still throw missingProperty if they are absent.
            return LeaderBoardPlayerItem(userId, rank ?: throw Util.missingProperty("rank", "rank", reader),
                    returns ?: throw Util.missingProperty("returns", "returns", reader),
                    submissionCount ?: throw Util.missingProperty("submissionCount", "submissionCount", reader),
                    firstName ?: throw Util.missingProperty("firstName", "firstName", reader), lastName, stocks, expanded)
        }
        val localConstructor: Constructor<LeaderBoardPlayerItem>? = this.constructorRef
        return if (localConstructor == null) {
            // The parameter types are those of the primary constructor followed by an Int mask and
            // the DefaultConstructorMarker that Kotlin appends; primitive and boxed types must
            // match exactly, or the lookup fails.
            val constructor = LeaderBoardPlayerItem::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            // The trailing null fills the marker parameter; with mask -1 the constructor
            // substitutes the default null for stocks.
            constructor.newInstance(userId, rank ?: throw Util.missingProperty("rank", "rank", reader),
                    returns ?: throw Util.missingProperty("returns", "returns", reader),
                    submissionCount ?: throw Util.missingProperty("submissionCount", "submissionCount", reader),
                    firstName ?: throw Util.missingProperty("firstName", "firstName", reader), lastName, stocks, expanded, mask, null)
        } else {
            localConstructor.newInstance(userId, rank ?: throw Util.missingProperty("rank", "rank", reader),
                    returns ?: throw Util.missingProperty("returns", "returns", reader),
                    submissionCount ?: throw Util.missingProperty("submissionCount", "submissionCount", reader),
                    firstName ?: throw Util.missingProperty("firstName", "firstName", reader), lastName, stocks, expanded, mask, null)
        } as LeaderBoardPlayerItem
    }

    /**
     * Writes every property name, in the same order as options and with the same adapters used for
     * reading.
     */
    override fun toJson(writer: JsonWriter, item: LeaderBoardPlayerItem?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        nullableStringAdapter.toJson(writer, item.userId)
        writer.name("rank")
        intAdapter.toJson(writer, item.rank)
        writer.name("returns")
        doubleAdapter.toJson(writer, item.returns)
        writer.name("submissionCount")
        intAdapter.toJson(writer, item.submissionCount)
        writer.name("firstName")
        stringAdapter.toJson(writer, item.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, item.lastName)
        writer.name("stocks")
        nullableListOfLeaderboardWinnerPickedStockItemAdapter.toJson(writer, item.stocks)
        writer.name("expanded")
        nullableBooleanAdapter.toJson(writer, item.expanded)
        writer.endObject()
    }
}
