/*
 * Extension helpers convert between ISO offset strings, epoch milliseconds and local dates or
 * times, with Asia/Kolkata as the local zone throughout. Strings carrying "+05:30" keep their
 * local part, while all other strings are read as UTC and shifted to India time.
 */
package `in`.rensanix.utils

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

val utcZone = ZoneId.of("UTC")
val indiaZoneId = ZoneId.of("Asia/Kolkata")

/**
 * The result is positive when with is later and counts whole days only.
 */
fun LocalDate.daysBetween(with: LocalDate): Long {
    return ChronoUnit.DAYS.between(this, with)
}

fun LocalDate.toIsoOffsetString() =
    atStartOfDay(indiaZoneId)
        .toOffsetDateTime()
        .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

fun String.parseDate() =
    this.parseDateTime().toLocalDate()

fun String.parseDateTime() =
    if (this.contains("+05:30")) {
        // The offset is dropped and the clock time is kept, so 10:00+05:30 stays 10:00.
        LocalDateTime.parse(
            this,
            DateTimeFormatter.ISO_OFFSET_DATE_TIME
        )
    } else {
        // The parsed local part is treated as UTC, so 10:00 with any other offset becomes 15:30.
        LocalDateTime.parse(
            this,
            DateTimeFormatter.ISO_OFFSET_DATE_TIME
        ).atZone(utcZone).withZoneSameInstant(indiaZoneId).toLocalDateTime()
    }

fun Long.dateFromEpochMillis() = dateTimeFromEpochMillis().toLocalDate()

fun Long.dateTimeFromEpochMillis() =
    LocalDateTime.ofInstant(Instant.ofEpochMilli(this), indiaZoneId)

fun LocalDateTime.toEpochMillis() =
    this.atZone(indiaZoneId).toInstant().toEpochMilli()

fun LocalDate.formatDate(dateTimeFormatter: DateTimeFormatter) =
    atStartOfDay().formatDateTime(dateTimeFormatter)

fun LocalDateTime.formatDateTime(dateTimeFormatter: DateTimeFormatter) =
    format(dateTimeFormatter)
