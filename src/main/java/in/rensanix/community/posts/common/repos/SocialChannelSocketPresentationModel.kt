/*
 * Defines the events that keep post and comment screens in step. Each subclass describes one
 * change with the ids needed to find the affected item, plus flags that receivers read to decide
 * how to apply it.
 */
package `in`.rensanix.community.posts.common.repos

import `in`.rensanix.widgets.models.social.poll.SocialPostPollNetworkResponse

/**
 * A live change to posts and comments, from the channels socket or pushed locally by a use case.
 * Data classes: an echo from the socket is recognised by equality with the local push.
 */
sealed class SocialChannelSocketPresentationModel {
    data class PostCreated(
        val postId: String,
        val spaceId: String,
        val spaceName: String,
        val isUpdateImmediately: Boolean
    ) : SocialChannelSocketPresentationModel()

    data class PostDeleted(
        val postId: String,
        val spaceId: String,
        val shouldUpdateEventPipe: Boolean
    ) : SocialChannelSocketPresentationModel()

    data class CommentCreated(
        val commentId: String,
        val postId: String,
        val senderId: String,
        val isUpdateImmediately: Boolean
    ) : SocialChannelSocketPresentationModel()

    data class CommentDeleted(
        val commentId: String,
        val postId: String
    ) : SocialChannelSocketPresentationModel()

    /**
     * postId is the id of the reacted post or comment, as groupType tells.
     */
    data class ReactionUpdated(
        val groupType: GroupType,
        val postId: String,
        val isAdded: Boolean,
        val userId: String
    ) : SocialChannelSocketPresentationModel()

    /**
     * Internal, so only code in this module can create or match poll updates; it carries the whole
     * poll payload rather than just an id.
     */
    internal data class PollUpdated(
        val postId: String,
        val spaceId: String,
        val pollData: SocialPostPollNetworkResponse,
        val eventTriggerSource: EventTriggerSource,
        val isUpdateImmediately: Boolean
    ) : SocialChannelSocketPresentationModel()

    enum class GroupType { POST, COMMENT }

    /**
     * Names the screen a poll update was triggered from, as carried in
     * PollUpdated.eventTriggerSource.
     */
    enum class EventTriggerSource { POST_DETAIL, SPACE_DETAIL }
}
