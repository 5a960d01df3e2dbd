/*
 * Converts MFStockWidgetInfoResponseModel to and from JSON with Moshi, mapping wire names such as
 * "subsector" to Kotlin properties. fromJson matches each key against the options table by index
 * and collects the values in locals. It uses mask0 to track whether mfId was seen, and that mask
 * decides between the normal constructor and the reflective default-argument constructor, which is
 * looked up once and cached in constructorRef. toJson writes every property in a fixed order under
 * the same wire names.
 */
package `in`.rensanix.common.stockwidget.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MFStockWidgetInfoResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MFStockWidgetInfoResponseModel>() {
    /**
     * The order here matters, because selectName returns the index in this list and the when
     * branches in fromJson rely on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mfId", "name", "sector",
            "direct", "subsector", "subsectorDesc", "option")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "mfId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "direct")

    // Cached constructor used when the default value of mfId has to be applied
    @Volatile
    private var constructorRef: Constructor<MFStockWidgetInfoResponseModel>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("MFStockWidgetInfoResponseModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MFStockWidgetInfoResponseModel {
        var mfId: String? = null
        var name: String? = null
        var sector: String? = null
        var direct: Boolean? = null
        var subSector: String? = null
        var subSectorDescription: String? = null
        var option: String? = null
        // With all bits set, every defaultable parameter still needs its default; only bit 0
        // (mfId) has one, and clearing it gives -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for mfId throws through Util.unexpectedNull instead of
                    // falling back to the empty default, and a repeated key simply overwrites the
                    // earlier value.
                    mfId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mfId", "mfId", reader)
                    mask0 = -2
                }
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> sector = nullableStringAdapter.fromJson(reader)
                3 -> direct = nullableBooleanAdapter.fromJson(reader)
                4 -> subSector = nullableStringAdapter.fromJson(reader)
                5 -> subSectorDescription = nullableStringAdapter.fromJson(reader)
                6 -> option = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"mfId":"F1","name":"X"} sets mask0 to -2 and takes this direct path, while
        // {"name":"X"} leaves it at -1 and goes to the else branch, where mfId becomes "".
        if (mask0 == -2) {
            return MFStockWidgetInfoResponseModel(
                mfId = mfId as String,
                name = name,
                sector = sector,
                direct = direct,
                subSector = subSector,
                subSectorDescription = subSectorDescription,
                option = option
            )
        } else {
            // Kotlin's synthetic default constructor takes the seven properties plus the int mask
            // and a marker; if two threads race here, the lookup may just run twice with the same
            // result.
            val localConstructor: Constructor<MFStockWidgetInfoResponseModel> = this.constructorRef
                ?: MFStockWidgetInfoResponseModel::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // mfId is passed as null here, and the set bit 0 in mask0 tells the constructor to
            // ignore it and use the declared default.
            return localConstructor.newInstance(
                mfId, name, sector, direct, subSector, subSectorDescription, option, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MFStockWidgetInfoResponseModel?) {
        // A null object must be handled by wrapping this adapter with nullSafe(), because this
        // adapter never writes a JSON null for the whole object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nullable properties are still written by name, and whether a null value shows up in the
        // output depends on the writer's serializeNulls setting.
        writer.name("mfId")
        stringAdapter.toJson(writer, value_.mfId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("sector")
        nullableStringAdapter.toJson(writer, value_.sector)
        writer.name("direct")
        nullableBooleanAdapter.toJson(writer, value_.direct)
        writer.name("subsector")
        nullableStringAdapter.toJson(writer, value_.subSector)
        writer.name("subsectorDesc")
        nullableStringAdapter.toJson(writer, value_.subSectorDescription)
        writer.name("option")
        nullableStringAdapter.toJson(writer, value_.option)
        writer.endObject()
    }
}
