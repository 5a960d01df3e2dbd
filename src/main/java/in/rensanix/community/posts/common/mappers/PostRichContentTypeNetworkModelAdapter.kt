package `in`.rensanix.community.posts.common.mappers

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import `in`.rensanix.widgets.models.social.PostRichContentTypeNetworkModel

/**
 * Reads and writes the value property, the string the wire carries.
 */
internal class PostRichContentTypeNetworkModelAdapter {
    @FromJson
    fun fromJson(value: String): PostRichContentTypeNetworkModel = PostRichContentTypeNetworkModel.values().first { it.value == value }

    @ToJson
    fun toJson(type: PostRichContentTypeNetworkModel) = type.value
}
