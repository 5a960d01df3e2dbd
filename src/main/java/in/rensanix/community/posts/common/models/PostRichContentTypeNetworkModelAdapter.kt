/*
 * Moshi adapter that turns rich content types into their JSON strings and back.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class PostRichContentTypeNetworkModelAdapter {
    /**
     * A string that matches no type's value makes first throw NoSuchElementException.
     */
    @FromJson
    fun fromJson(value:String) = PostRichContentTypeNetworkModel.values().first { it.value == value }

    @ToJson
    fun toJson(type: PostRichContentTypeNetworkModel) = type.value
}
