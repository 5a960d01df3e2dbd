/*
 * Builds ids from five UUID characters followed by the toEpochMillis value of the current time,
 * and markers such as "[[[#rcTypeab]]]" for id "ab".
 */
package `in`.rensanix.community.posts.common.mappers

import `in`.rensanix.utils.toEpochMillis
import java.time.LocalDateTime
import java.util.UUID

internal class SocialBaseDataMapper {

    companion object {

        fun generateId(): String = UUID.randomUUID().toString().substring(0, 5) + LocalDateTime.now().toEpochMillis()

        fun toRcTypeMarker(id: String): String {
            return "[[[#rcType$id]]]"
        }
    }
}
