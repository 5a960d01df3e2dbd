package `in`.rensanix.widgets.models.social.poll

import com.squareup.moshi.JsonClass

/** The content of a poll widget inside a post: the id of its poll. */
@JsonClass(generateAdapter = true)
data class SocialPostPollWidgetContentNetworkResponse(val id: String)
