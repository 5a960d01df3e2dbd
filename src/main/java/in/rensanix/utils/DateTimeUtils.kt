package `in`.rensanix.utils

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/** Date-time helpers of the contest screens, over the ISO offset strings the server sends (India time). */
object DateTimeUtils {
    fun toLocalDateTime(dateTime: String): LocalDateTime = dateTime.parseDateTime()

    /** Whole minutes from [from] until [target]; negative when the target has passed. */
    fun minutesBetween(target: LocalDateTime, from: LocalDateTime): Long = ChronoUnit.MINUTES.between(from, target)
}
