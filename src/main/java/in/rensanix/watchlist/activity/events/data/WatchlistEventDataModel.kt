/*
 * Gson-mapped record for one watchlist event, such as an announcement or a corporate action. Every
 * field is a nullable string defaulting to null, so a key missing from the JSON leaves its
 * property null. Dates and times stay as unparsed text.
 */
package `in`.rensanix.watchlist.activity.events.data

import com.google.gson.annotations.SerializedName

data class WatchlistEventDataModel(
    @SerializedName("title") val title : String? = null,
    @SerializedName("description") val description : String? = null,
    @SerializedName("attachement") val attachement : String? = null,
    @SerializedName("subject") val subject : String? = null,
    @SerializedName("broadcastTime") val broadcastTime : String? = null,
    @SerializedName("announcementDate") val announcementDate : String? = null,
    @SerializedName("exDate") val exDate : String? = null,
    @SerializedName("eventType") val eventType : String? = null,
    @SerializedName("subType") val subType : String? = null,
    @SerializedName("type") val type : String? = null,
    @SerializedName("date") val date : String? = null,
    @SerializedName("sid") val sid : String? = null,
    @SerializedName("value") val value : String? = null,
)
