/*
 * Holds one watchlist event as thirteen optional strings, each defaulting to null, so any key may
 * be absent; the attachment property reads and writes the JSON key spelled "attachement".
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchlistEventDataModel(
        val title: String? = null,
        val description: String? = null,
        @Json(name = "attachement")
        val attachment: String? = null,
        val subject: String? = null,
        val broadcastTime: String? = null,
        val announcementDate: String? = null,
        val exDate: String? = null,
        val eventType: String? = null,
        val subType: String? = null,
        val type: String? = null,
        val date: String? = null,
        val sid: String? = null,
        val value: String? = null
)
