/*
 * Holds a newly created post's id and type, both required strings.
 */
package `in`.rensanix.widgets.models.social.poll

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialCreatePostWithNewWidgetNetworkModel(
    val id: String,
    val type: String
)
