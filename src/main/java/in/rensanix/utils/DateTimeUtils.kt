/*
 * Thin wrappers over java.time. Parsing goes through the String extensions parseDateTime and
 * parseDate, and formatting builds a new DateTimeFormatter from its pattern on every call. That
 * formatter uses the default locale, so the weekday and month names follow the device's language.
 * formatDateOrTime compares against LocalDate.now() in the system default zone.
 */
package `in`.rensanix.utils

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.time.temporal.ChronoUnit

/** Date-time helpers of the contest screens, over the ISO offset strings the server sends (India time). */
object DateTimeUtils {
    /**
     * Gives the same result as parseDateTime below, since both call the same String extension.
     */
    fun toLocalDateTime(dateTime: String): LocalDateTime = dateTime.parseDateTime()

    /** Whole minutes from [from] until [target]; negative when the target has passed. */
    fun minutesBetween(target: LocalDateTime, from: LocalDateTime): Long = ChronoUnit.MINUTES.between(from, target)

    fun parseDateTime(dateTime: String): LocalDateTime = dateTime.parseDateTime()

    /**
     * Use this where only the calendar day matters, such as the argument to formatDateOrTime.
     */
    fun parseDate(dateTime: String): LocalDate = dateTime.parseDate()

    /** "14 Dec", or with [withWeekday] "Mon, 14 Dec". */
    fun formatDate(date: TemporalAccessor, withWeekday: Boolean): String =
        DateTimeFormatter.ofPattern(if (withWeekday) "EEE, d MMM" else "d MMM").format(date)

    /** "today" for today's date, otherwise the date as "14 Dec". */
    fun formatDateOrTime(date: LocalDate): String =
        if (date == LocalDate.now()) "today" else formatDate(date, false)
}
