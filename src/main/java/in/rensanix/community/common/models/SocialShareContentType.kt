/*
 * String tags naming the kinds of content that can be shared.
 */
package `in`.rensanix.community.common.models

object SocialShareContentType {
    const val COMMENT = "comment"
    const val POST = "post"
    const val SPACE = "space"
    const val USER = "user"
    const val FEED = "feed"
}
