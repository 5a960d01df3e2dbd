/*
 * Formats times against the device clock and compares them with it; inputs must be local times
 * because LocalDateTime.now() is local.
 */
package `in`.rensanix.common.helpers

import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Times of community posts and comments as they are shown and tracked.
 */
object DateTimeHelper {

    /**
     * The English locale keeps month names the same whatever the device language; a single-digit
     * day is shown without a leading zero.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)

    /**
     * How long ago the time was: "just now" under a minute, then "5m", "3h", "2d" up to a week,
     * and the date ("12 Jan 2024") after that. A time in the future reads as "just now".
     */
    fun timeAgo(dateTime: LocalDateTime): String {
        // Each unit truncates. 59 seconds reads as just now, 90 minutes as 1h, 6 days 23 hours as
        // 6d, and exactly 7 days shows the date.
        val elapsed = Duration.between(dateTime, LocalDateTime.now())
        return when {
            elapsed.toMinutes() < 1 -> "just now"
            elapsed.toHours() < 1 -> "${elapsed.toMinutes()}m"
            elapsed.toDays() < 1 -> "${elapsed.toHours()}h"
            elapsed.toDays() < 7 -> "${elapsed.toDays()}d"
            else -> dateTime.format(dateFormatter)
        }
    }

    /** Whether the time is at most five minutes before now (a post or comment deleted right away). */
    fun isWithinFiveMinutes(dateTime: LocalDateTime): Boolean =
        Duration.between(dateTime, LocalDateTime.now()).toMinutes() < 5

    /** The date a number of days from today, like "12 Jan 2024" (the end of a poll). */
    fun formatDateAfterDays(days: Int): String = LocalDate.now().plusDays(days.toLong()).format(dateFormatter)
}
