/*
 * Builds shareable https links for profiles, spaces, posts and comments. Each link puts the text
 * of string resource R.string.z1 after the scheme and then appends path segments. Ids are inserted
 * as given, with no URL encoding.
 */
package `in`.rensanix.community.common.share

import dagger.Reusable
import `in`.rensanix.community.R
import `in`.rensanix.design.ResourceHelper
import javax.inject.Inject

@Reusable
class SocialShareUtils @Inject constructor(private val resourceHelper: ResourceHelper) {

    fun buildProfileUrl(userHandle: String): String {
        return "https://${resourceHelper.getString(R.string.z1)}/profile/$userHandle"
    }

    fun buildSpaceUrl(spaceId: String): String {
        return "https://${resourceHelper.getString(R.string.z1)}/space/$spaceId"
    }

    fun buildPostUrl(spaceId: String, postId: String): String {
        return "https://${resourceHelper.getString(R.string.z1)}/space/$spaceId/post/$postId"
    }

    fun buildCommentUrl(spaceId: String, postId: String, commentId: String): String {
        // Same form as the post link, plus the query parameters showComment=true and commentID set
        // to the comment id.
        return "https://${resourceHelper.getString(R.string.z1)}/space/$spaceId/post/$postId?showComment=true&commentID=$commentId"
    }
}
