/*
 * Reads and writes SecurityDataModel as a JSON object of thirteen keys, with one Moshi adapter per
 * value type shared by every key of that type. fromJson gathers each value into a local and
 * records in mask0 which defaultable parameters were present. After the object closes, it builds
 * the result in one of two ways: the plain constructor when no default is needed, or a constructor
 * found by reflection that takes the mask and fills in defaults. That constructor is looked up
 * once and cached in constructorRef. toJson writes all thirteen keys in the same order as the
 * options list.
 */
package `in`.rensanix.common.portfolio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SecurityDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<SecurityDataModel>() {
    /**
     * Indices 0 to 12 of this list are the branch labels in the when of fromJson. Inserting or
     * reordering a key means renumbering those branches and, for averagePrice and abpExpiresAt,
     * their mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ticker", "quantity", "name", "exchange", "averagePrice",
            "editableABP", "sid", "abpExpiresAt", "priroviaQuantity", "priroviaCount", "sector", "subSector",
            "marketCap")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "ticker")

    /**
     * Shared by quantity, priroviaQuantity and priroviaCount; a null it returns for any of them
     * becomes unexpectedNull below.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "averagePrice")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "editableABP")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "abpExpiresAt")

    @Volatile
    private var constructorRef: Constructor<SecurityDataModel>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SecurityDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): SecurityDataModel {
        var ticker: String? = null
        var quantity: Int? = null
        var name: String? = null
        var exchange: String? = null
        var averagePrice: Double? = null
        var editableABP: Boolean? = null
        var sid: String? = null
        // Each bit stands for one constructor parameter by position and starts at 1, meaning use
        // the default. Bit 4 (0x10) is averagePrice and bit 7 (0x80) is abpExpiresAt, and these
        // are the only two bits cleared, each when its key appears.
        var mask0 = -1
        var abpExpiresAt: String? = null
        var priroviaQuantity: Int? = null
        var priroviaCount: Int? = null
        var sector: String? = null
        var subSector: String? = null
        var marketCap: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> ticker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticker", "ticker",
                    reader)
                1 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity",
                    reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> exchange =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchange", "exchange", reader)
                // averagePrice accepts JSON null, so clearing bit 4 records that the key was
                // present even when its value is null. This keeps an explicit null apart from an
                // absent key.
                4 -> {
                    averagePrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> editableABP = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editableABP",
                    "editableABP", reader)
                6 -> sid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sid", "sid", reader)
                7 -> {
                    abpExpiresAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> priroviaQuantity = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("priroviaQuantity", "priroviaQuantity", reader)
                9 -> priroviaCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priroviaCount",
                    "priroviaCount", reader)
                // sector, subSector and marketCap clear no mask bit, so an absent key and a JSON
                // null both reach the constructor as null.
                10 -> sector = nullableStringAdapter.fromJson(reader)
                11 -> subSector = nullableStringAdapter.fromJson(reader)
                12 -> marketCap = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xFFFFFF6F is all ones with bits 4 and 7 cleared (0xFF minus 0x90 in the low byte),
        // which happens only when both averagePrice and abpExpiresAt appeared. For example, an
        // object without abpExpiresAt leaves mask0 at 0xFFFFFFEF and takes the reflective path.
        if (mask0 == 0xFFFFFF6F.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SecurityDataModel(
                ticker = ticker ?: throw Util.missingProperty("ticker", "ticker", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                exchange = exchange ?: throw Util.missingProperty("exchange", "exchange", reader),
                averagePrice = averagePrice,
                editableABP = editableABP ?: throw Util.missingProperty("editableABP", "editableABP", reader),
                sid = sid ?: throw Util.missingProperty("sid", "sid", reader),
                abpExpiresAt = abpExpiresAt,
                priroviaQuantity = priroviaQuantity ?: throw Util.missingProperty("priroviaQuantity",
                    "priroviaQuantity", reader),
                priroviaCount = priroviaCount ?: throw Util.missingProperty("priroviaCount", "priroviaCount",
                    reader),
                sector = sector,
                subSector = subSector,
                marketCap = marketCap
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor = constructorRef ?: SecurityDataModel::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, Double::class.javaObjectType, Boolean::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The lookup above lists the thirteen property types in order, then the int mask and
            // Util.DEFAULT_CONSTRUCTOR_MARKER, using primitive Int and Boolean and a boxed Double
            // for the nullable averagePrice. This call passes mask0, so parameters whose bits are
            // still set take their defaults, and null goes in the marker slot. Required values are
            // still checked here, so a missing ticker fails before any default is applied.
            return constructor.newInstance(
                ticker ?: throw Util.missingProperty("ticker", "ticker", reader),
                quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                exchange ?: throw Util.missingProperty("exchange", "exchange", reader),
                averagePrice,
                editableABP ?: throw Util.missingProperty("editableABP", "editableABP", reader),
                sid ?: throw Util.missingProperty("sid", "sid", reader),
                abpExpiresAt,
                priroviaQuantity ?: throw Util.missingProperty("priroviaQuantity", "priroviaQuantity",
                    reader),
                priroviaCount ?: throw Util.missingProperty("priroviaCount", "priroviaCount", reader),
                sector,
                subSector,
                marketCap,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SecurityDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticker")
        stringAdapter.toJson(writer, value_.ticker)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("exchange")
        stringAdapter.toJson(writer, value_.exchange)
        writer.name("averagePrice")
        // averagePrice, abpExpiresAt, sector, subSector and marketCap go through the nullable
        // adapters, which accept a null property value, while the other eight use the adapters
        // shared with fromJson for required keys.
        nullableDoubleAdapter.toJson(writer, value_.averagePrice)
        writer.name("editableABP")
        booleanAdapter.toJson(writer, value_.editableABP)
        writer.name("sid")
        stringAdapter.toJson(writer, value_.sid)
        writer.name("abpExpiresAt")
        nullableStringAdapter.toJson(writer, value_.abpExpiresAt)
        writer.name("priroviaQuantity")
        intAdapter.toJson(writer, value_.priroviaQuantity)
        writer.name("priroviaCount")
        intAdapter.toJson(writer, value_.priroviaCount)
        writer.name("sector")
        nullableStringAdapter.toJson(writer, value_.sector)
        writer.name("subSector")
        nullableStringAdapter.toJson(writer, value_.subSector)
        writer.name("marketCap")
        nullableStringAdapter.toJson(writer, value_.marketCap)
        writer.endObject()
    }
}
