/*
 * Converts SingleStockAnnouncementsDataModel to and from JSON with Moshi, keeping the data class's
 * defaults for absent keys. fromJson records in an integer bit mask which defaulted properties
 * were read. When all were read, it calls the public constructor directly. Otherwise it calls
 * Kotlin's synthetic default-argument constructor by reflection, so that the still-set bits select
 * defaults. That constructor is looked up on first need and cached in constructorRef.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SingleStockAnnouncementsDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SingleStockAnnouncementsDataModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "subject", "broadcastTime",
            "attachment", "description", "ticker")

    /**
     * Shared by id, attachment, description and ticker, which may all hold null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "subject")

    /**
     * Volatile so a constructor cached by one thread is seen by others. Two threads on first use
     * may both look it up, and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<SingleStockAnnouncementsDataModel>? = null

    override fun toString(): String {
        return StringBuilder(55).append("GeneratedJsonAdapter(").append("SingleStockAnnouncementsDataModel").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SingleStockAnnouncementsDataModel {
        var id: String? = null
        var subject: String? = null
        var broadcastTime: String? = null
        var attachment: String? = null
        var description: String? = null
        var ticker: String? = null
        // All bits start set. Bit n stands for constructor parameter n, and a set bit tells the
        // synthetic constructor to use that parameter's default. Reading subject through ticker
        // clears bits 1 to 5: and -3 clears value 2, -5 clears 4, -9 clears 8, -17 clears 16, and
        // -33 clears 32.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // id has no default, so it never clears a bit. An absent id stays null and is
                // passed as null.
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> {
                    subject = stringAdapter.fromJson(reader)
                    // An explicit null fails here, even though an absent subject would fall back
                    // to its empty-string default.
                    if (subject == null) {
                        val exception: JsonDataException = Util.unexpectedNull("subject",
                                "subject", reader)
                        throw exception
                    }
                    mask0 = mask0 and -3
                }
                2 -> {
                    broadcastTime = stringAdapter.fromJson(reader)
                    if (broadcastTime == null) {
                        val exception: JsonDataException = Util.unexpectedNull("broadcastTime",
                                "broadcastTime", reader)
                        throw exception
                    }
                    mask0 = mask0 and -5
                }
                3 -> {
                    // An explicit null is accepted and still clears the bit, so the value given in
                    // the JSON is used rather than the default.
                    attachment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    ticker = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
            }
        }
        reader.endObject()
        // -63 is -1 with bits 1 to 5 (2+4+8+16+32 = 62) cleared, meaning every defaulted key was
        // read. Those bits are cleared only after the null checks, so the casts of subject and
        // broadcastTime hold.
        if (mask0 == -63) {
            return SingleStockAnnouncementsDataModel(
                    id = id,
                    subject = subject as String,
                    broadcastTime = broadcastTime as String,
                    attachment = attachment,
                    description = description,
                    ticker = ticker
            )
        } else {
            // For example, {"id":"a","subject":"s"} leaves mask0 at -3. Bits 2 to 5 are still set,
            // so broadcastTime becomes an empty string and the other three properties become null
            // from their defaults.
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Six String parameters, then the Int mask, then the marker type from Util.DEFAULT_CONSTRUCTOR_MARKER,
                // matching the synthetic constructor Kotlin emits for default arguments. This list
                // must change whenever the constructor's parameters change.
                val constructorParameterTypes = arrayOf<Class<*>>(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER!!)
                localConstructor = SingleStockAnnouncementsDataModel::class.java.getDeclaredConstructor(
                        *constructorParameterTypes)
                this.constructorRef = localConstructor
            }
            // The final slot is the marker argument, passed as null. The null locals for absent
            // keys are placeholders that the constructor replaces with defaults.
            val constructorParameters = arrayOf<Any?>(id, subject, broadcastTime, attachment,
                    description, ticker, mask0, null)
            return localConstructor.newInstance(*constructorParameters)
        }
    }

    /**
     * Writes every property under its key, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: SingleStockAnnouncementsDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.name("broadcastTime")
        stringAdapter.toJson(writer, value_.broadcastTime)
        writer.name("attachment")
        nullableStringAdapter.toJson(writer, value_.attachment)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }
}
