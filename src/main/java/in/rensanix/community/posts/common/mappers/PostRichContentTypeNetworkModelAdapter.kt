package `in`.rensanix.community.posts.common.mappers

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import `in`.rensanix.widgets.models.social.PostRichContentTypeNetworkModel

/**
 * Reads by enum constant name but writes the value property, so round trips only hold where the
 * two match.
 */
internal class PostRichContentTypeNetworkModelAdapter {
    @FromJson
    fun fromJson(value: String): PostRichContentTypeNetworkModel = PostRichContentTypeNetworkModel.valueOf(value)

    @ToJson
    fun toJson(type: PostRichContentTypeNetworkModel) = type.value
}
