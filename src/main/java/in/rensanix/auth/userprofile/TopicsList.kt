/*
 * Wraps the list of topic items read from and written to the "topics" key.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicsList(
    val topics: List<SocialProfileTopicItemNetworkModel>
)
