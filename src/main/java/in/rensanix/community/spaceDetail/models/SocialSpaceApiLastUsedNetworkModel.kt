/*
 * Holds the network shapes for recently used spaces: a wrapper with a required spaces list, and
 * items whose premium flag defaults to false when the key is absent.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonClass

/** The spaces a user posted in most recently, offered first when writing a post. */
@JsonClass(generateAdapter = true)
data class SocialSpaceApiLastUsedNetworkModel(
    val spaces: List<SocialSpaceApiLastUsedNetworkModelItem>,
)

@JsonClass(generateAdapter = true)
data class SocialSpaceApiLastUsedNetworkModelItem(
    val id: String,
    val name: String,
    val dpUrl: String?,
    val premium: Boolean = false,
)
