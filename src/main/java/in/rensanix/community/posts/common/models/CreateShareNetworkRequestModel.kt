/*
 * Holds one required postID string; @JsonClass asks Moshi for a matching adapter.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreateShareNetworkRequestModel(
    public val postID: String
)
