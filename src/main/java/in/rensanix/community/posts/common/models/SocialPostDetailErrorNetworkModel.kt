package `in`.rensanix.community.posts.common.models

/**
 * The error object of a failed post response.
 */
data class SocialPostDetailErrorNetworkModel(
    val message: String?
)
