/*
 * Converts RensanixBrokerConfig to and from a JSON object with Moshi. fromJson reads keys in any
 * order into nullable locals and builds the config only after the whole object has been consumed.
 * toJson always writes the four keys in one fixed order. One String adapter and one Boolean
 * adapter are obtained from the given Moshi instance at construction and reused for every field of
 * that type.
 */
package `in`.rensanix.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for RensanixBrokerConfig; all four properties are required and none may be JSON
 * null.
 */
class RensanixBrokerConfigJsonAdapter(moshi: Moshi) : JsonAdapter<RensanixBrokerConfig>() {

    /**
     * Keys are matched by position, so indexes 0 to 3 here must line up with the branches of the
     * when in fromJson; reordering this list without reordering those branches would put values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "brokerDisplayName",
        "brokerShortName",
        "disabledInRensanix",
        "broker"
    )

    /**
     * The same String adapter serves brokerDisplayName, brokerShortName and broker, so one lookup
     * covers three properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "brokerDisplayName"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "disabledInRensanix"
    )

    override fun fromJson(reader: JsonReader): RensanixBrokerConfig {
        // Each local stays null until its key is read, which is how a key that never appeared is
        // told apart at the end.
        var brokerDisplayName: String? = null
        var brokerShortName: String? = null
        var disabledInRensanix: Boolean? = null
        var broker: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the list; if
            // a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                // A key that is present but holds JSON null fails here at once, with
                // unexpectedNull rather than missingProperty.
                0 ->
                    brokerDisplayName = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "brokerDisplayName",
                            "brokerDisplayName",
                            reader
                        )
                1 ->
                    brokerShortName = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "brokerShortName",
                            "brokerShortName",
                            reader
                        )
                2 ->
                    disabledInRensanix = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "disabledInRensanix",
                            "disabledInRensanix",
                            reader
                        )
                3 ->
                    broker = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("broker", "broker", reader)
                -1 -> {
                    // On -1 the name has not been consumed, so both the name and its value are
                    // skipped; for example {"extra": [1, 2]} is passed over without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The missing-key checks run only after endObject, so the error for an absent key is
        // raised once the whole object has been read.
        reader.endObject()
        return RensanixBrokerConfig(
            brokerDisplayName = brokerDisplayName
                ?: throw Util.missingProperty(
                    "brokerDisplayName",
                    "brokerDisplayName",
                    reader
                ),
            brokerShortName = brokerShortName
                ?: throw Util.missingProperty("brokerShortName", "brokerShortName", reader),
            disabledInRensanix = disabledInRensanix
                ?: throw Util.missingProperty(
                    "disabledInRensanix",
                    "disabledInRensanix",
                    reader
                ),
            broker = broker
                ?: throw Util.missingProperty("broker", "broker", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RensanixBrokerConfig?) {
        // The adapter itself rejects null; a nullable value must go through nullSafe(), which
        // handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Output order is fixed by these calls, not by the order the keys were read in.
        writer.beginObject()
        writer.name("brokerDisplayName")
        this.stringAdapter.toJson(writer, value_.brokerDisplayName)
        writer.name("brokerShortName")
        this.stringAdapter.toJson(writer, value_.brokerShortName)
        writer.name("disabledInRensanix")
        this.booleanAdapter.toJson(writer, value_.disabledInRensanix)
        writer.name("broker")
        this.stringAdapter.toJson(writer, value_.broker)
        writer.endObject()
    }

    override fun toString(): String {
        // The 44 is only the builder's starting capacity; the result is
        // "GeneratedJsonAdapter(RensanixBrokerConfig)".
        return StringBuilder(44)
            .append("GeneratedJsonAdapter(")
            .append("RensanixBrokerConfig")
            .append(')')
            .toString()
    }
}
