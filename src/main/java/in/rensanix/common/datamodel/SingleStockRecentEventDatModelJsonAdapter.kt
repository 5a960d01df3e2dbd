/*
 * Converts SingleStockRecentEventDatModel to and from a JSON object of eight string keys, in the
 * style of Moshi's generated adapters. fromJson reads each matched key, rejects an explicit null
 * for title, date and type, and clears that key's bit in a mask. If all eight keys appeared, the
 * constructor is called directly. Otherwise the Kotlin defaults constructor, found once by
 * reflection and cached in constructorRef, fills each missing field from the data class defaults,
 * while toJson writes all eight properties back under the same names.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SingleStockRecentEventDatModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SingleStockRecentEventDatModel>() {
    /**
     * Each name's position is the index selectName returns and must match its when branch and bit
     * below; "attachement" must stay spelled as the data class key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "desc",
        "date",
        "type",
        "subType",
        "value",
        "attachement",
        "ticker"
    )

    /**
     * Non-null adapter for title, date and type; the reads below still check for null, so a JSON
     * null raises an error naming the field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Used for the five nullable fields, where a JSON null is kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "desc"
    )

    /**
     * Holds the reflective constructor after its first lookup; if two threads race, each looks it
     * up and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<SingleStockRecentEventDatModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"SingleStockRecentEventDatModel"})"

    override fun fromJson(reader: JsonReader): SingleStockRecentEventDatModel {
        reader.beginObject()
        // Each key read clears its bit, so bits still set after the loop mark keys absent from the
        // JSON.
        var mask = -1
        var title: String? = null //00000000 00000001
        var desc: String? = null  //00000000 00000010
        var date: String? = null  //00000000 00000100
        var type: String? = null  //00000000 00001000
        var subType: String? = null //00000000 00010000
        var value: String? = null //00000000 00100000
        var attachement: String? = null //00000000 01000000
        var ticker: String? = null //00000000 10000000
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // Util.unexpectedNull builds an exception naming the property and the JSON
                    // path; a missing title is not an error, since its bit then stays set and the
                    // default "" applies.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask = mask and 0b00000001.inv()
                }
                1 -> {
                    desc = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b00000010.inv()
                }
                2 -> {
                    date = stringAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                    mask = mask and 0b00000100.inv()
                }
                3 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask = mask and 0b00001000.inv()
                }
                4 -> {
                    // An explicit null clears the bit too, so "subType": null gives null rather
                    // than the default dash.
                    subType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b00010000.inv()
                }
                5 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b00100000.inv()
                }
                6 -> {
                    attachement = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b01000000.inv()
                }
                7 -> {
                    ticker = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b10000000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so the name and then its
                    // value are both skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Equal only when all eight low bits were cleared; the as String casts then hold because
        // the null checks above let no null reach title, date or type.
        return if (mask == 0b11111111.inv()) {
            SingleStockRecentEventDatModel(
                title = title as String,
                desc = desc,
                date = date as String,
                type = type as String,
                subType = subType,
                value = value,
                attachement = attachement,
                ticker = ticker
            )
        } else {
            // Example: {"title":"A","date":"d","type":"t"} leaves bits 1 and 4 to 7 set, so desc
            // becomes "", subType "—", value "", and attachement and ticker null from the data
            // class defaults. Int::class.java is the primitive int the mask parameter needs.
            val localConstructor = constructorRef ?: SingleStockRecentEventDatModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            // Positional arguments must follow the constructor's parameter order; the final null
            // fills the marker slot.
            localConstructor.newInstance(
                title,
                desc,
                date,
                type,
                subType,
                value,
                attachement,
                ticker,
                mask,
                null
            )
        }
    }

    /**
     * A null value_ is rejected, and nullSafe() wraps the adapter to write a JSON null instead.
     * Nullable fields are written even when null, and whether those pairs appear depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SingleStockRecentEventDatModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.desc)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("subType")
        nullableStringAdapter.toJson(writer, value_.subType)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("attachement")
        nullableStringAdapter.toJson(writer, value_.attachement)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }
}
