package `in`.rensanix.widgets.models.social.poll

import com.squareup.moshi.JsonClass

/** The server's answer to a new poll: the poll's id. */
@JsonClass(generateAdapter = true)
data class SocialCreatePollResponseNetworkModel(val id: String)
