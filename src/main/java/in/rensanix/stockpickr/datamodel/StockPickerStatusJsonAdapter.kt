/*
 * Converts StockPickerStatus to and from a JSON object with the keys active, next, previous and
 * user. Each nested value is handed to a Moshi adapter fetched once at construction. fromJson
 * matches each key by index against options and keeps the values in local nullables. It skips
 * unknown keys, then builds the object, throwing if any of the three day statuses is null or
 * absent. toJson writes all four keys in a fixed order.
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

/**
 * GeneratedJsonAdapter for [StockPickerStatus]
 * without Kotlin reflection
 */
@Suppress("unused")
class StockPickerStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockPickerStatus>() {

    /**
     * The index order here must match the when branches in fromJson: 0 active, 1 next, 2 previous,
     * 3 user.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "active",
        "next",
        "previous",
        "user"
    )
    /**
     * One DayStatus adapter serves all three day fields; the "active" argument only labels the
     * field in Moshi's error messages.
     */
    private val dayStatusAdapter: JsonAdapter<DayStatus> = moshi.adapter(DayStatus::class.java,
        emptySet(), "active")
    /**
     * The property is userSubmission but the JSON key is "user"; the nullable type lets a JSON
     * null through.
     */
    private val nullableUserSubmissionAdapter: JsonAdapter<UserSubmission?> =
        moshi.adapter(UserSubmission::class.java,
            emptySet(), "userSubmission")

    override fun toString(): String {
        return "GeneratedJsonAdapter(StockPickerStatus)"
    }

    override fun fromJson(reader: JsonReader): StockPickerStatus {
        var active: DayStatus? = null
        var next: DayStatus? = null
        var previous: DayStatus? = null
        var userSubmission: UserSubmission? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, which routes it to the skip
            // branch.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, unlike a key that is simply absent, which
                // fails later in missingProperty.
                0 -> active = dayStatusAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("active", "active", reader)
                1 -> next = dayStatusAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("next", "next", reader)
                2 -> previous = dayStatusAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("previous", "previous", reader)
                // There is no null check, so "user": null and a missing user key both leave
                // userSubmission null.
                3 -> userSubmission = nullableUserSubmissionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole nested value, so the next hasNext call sees the
                    // following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and raises missingProperty; a key repeated
        // in the input keeps its last value.
        return StockPickerStatus(
            active = active ?: throw Util.missingProperty("active", "active", reader),
            next = next ?: throw Util.missingProperty("next", "next", reader),
            previous = previous ?: throw Util.missingProperty("previous", "previous", reader),
            userSubmission = userSubmission
        )
    }

    override fun toJson(writer: JsonWriter, value: StockPickerStatus?) {
        // A null top-level value is rejected; callers that need null must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        dayStatusAdapter.toJson(writer, value.active)
        writer.name("next")
        dayStatusAdapter.toJson(writer, value.next)
        writer.name("previous")
        dayStatusAdapter.toJson(writer, value.previous)
        writer.name("user")
        // The user key is always written; when userSubmission is null, whether the pair is kept
        // depends on the writer's serializeNulls setting.
        nullableUserSubmissionAdapter.toJson(writer, value.userSubmission)
        writer.endObject()
    }
}
