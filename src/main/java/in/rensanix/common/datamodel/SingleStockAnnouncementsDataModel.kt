/*
 * Announcement event parsed through Moshi's generated adapter; only id lacks a default, and
 * subject and broadcastTime default to empty strings.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleStockAnnouncementsDataModel(
    val id: String?,
    val subject: String = "",
    val broadcastTime: String = "",
    val attachment: String? = null,
    val description: String? = null,
    val ticker: String? = null
) : SingleStockEventDataModel()
