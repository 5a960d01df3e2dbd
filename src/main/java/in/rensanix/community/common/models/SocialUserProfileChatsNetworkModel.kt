/*
 * Holds a single chat identifier read by its JSON adapter.
 */
package `in`.rensanix.community.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialUserProfileChatsNetworkModel(
    val chatId: String,
)
