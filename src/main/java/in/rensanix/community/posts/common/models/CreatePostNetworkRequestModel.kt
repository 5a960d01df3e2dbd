/*
 * Carries a required group and required post data, an optional new widget and a premium flag that
 * defaults to false.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.rensanix.widgets.models.social.SocialPostDataNetworkModel
import `in`.rensanix.widgets.models.social.poll.SocialCreatePostWithNewWidgetNetworkModel

@JsonClass(generateAdapter = true)
data class CreatePostNetworkRequestModel(
    val group: CreatePostGroupNetworkModel,
    val data: SocialPostDataNetworkModel,
    @Json(name = "widget")
    val newWidget: SocialCreatePostWithNewWidgetNetworkModel?,
    val premium: Boolean = false
)
