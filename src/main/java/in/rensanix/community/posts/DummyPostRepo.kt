/*
 * Keeps posts, comments and per-user reactions in memory and publishes each change as a PostUpdate
 * on a shared flow. Posts are grouped by space id and comments by post id. Each list is replaced
 * with a new one on every change, and new items go first, so each list runs newest first. Adding
 * or deleting a comment also rewrites the parent post's comment count. Reaction changes update
 * both the reaction list and the target's reaction count. Reaction changes need a logged-in
 * profile, and reactor lookups return empty without one.
 */
package `in`.rensanix.community.posts

import android.util.Log
import `in`.rensanix.community.common.models.UserNotLoggedInException
import `in`.rensanix.community.common.userprofile.SocialUserProfileService
import `in`.rensanix.community.posts.common.models.BasePostNetworkModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Dummy post repository that keeps posts, comments and reactions in memory.
 */
class DummyPostRepo constructor(private val profileService: SocialUserProfileService) {
    /**
     * Lists are replaced rather than changed in place, so a list already returned by getPosts or
     * getComments keeps its contents after later changes.
     */
    private val postsBySpaceId = mutableMapOf<String, List<BasePostNetworkModel>>()
    private val commentsByPostId = mutableMapOf<String, List<BasePostNetworkModel>>()

    /**
     * Each entry is one user's reaction: commentId is null for a post reaction and set for a
     * comment reaction. Adding does not check for duplicates, so two increments store two equal
     * entries.
     */
    private val reactions = mutableListOf<Reaction>()
    /**
     * Replay is zero, so updates emitted while nothing collects are lost. With two extra slots and
     * DROP_OLDEST, emit never suspends, and a collector more than two updates behind loses the
     * oldest ones.
     */
    private val updates = MutableSharedFlow<PostUpdate>(
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Chooses whether addReaction changes a post, a comment or nothing.
     */
    enum class GroupType {
        POST, SPACE, COMMENT
    }

    suspend fun addComment(
        spaceId: String,
        postId: String,
        comment: BasePostNetworkModel,
    ) {
        // The new comment is placed ahead of the earlier ones, keeping the list newest first.
        commentsByPostId[postId] =
            mutableListOf<BasePostNetworkModel>().apply {
                add(comment)
                addAll(commentsByPostId[postId] ?: listOf())
            }
        // getValue throws NoSuchElementException when the space has no post list, and the comment
        // has already been stored by then.
        postsBySpaceId[spaceId] = postsBySpaceId.getValue(spaceId).map {
            if (it.messageId == postId) {
                it.copy(
                    data = it.data.copy(
                        counts = it.data.counts.copy(comments = it.data.counts.comments + 1)
                    )
                )
            } else it
        }
        // The comment needs a non-null messageId, because the event is built only after both maps
        // have been changed.
        updates.emit(
            PostUpdate.CommentAdded(
                commentId = comment.messageId!!,
                postId = postId,
                spaceId = spaceId
            )
        )
    }

    suspend fun addPost(
        spaceId: String, post: BasePostNetworkModel,
    ) {
        // Unlike the comment path, this creates the space's list when none exists yet.
        postsBySpaceId[spaceId] =
            mutableListOf<BasePostNetworkModel>().apply {
                add(post)
                addAll(postsBySpaceId[spaceId] ?: listOf())
            }
        updates.emit(PostUpdate.PostAdded(post.messageId!!, spaceId))
    }

    suspend fun addReaction(
        type: GroupType,
        messageId: String,
        spaceId: String,
        increment: Boolean,
    ) {
        // The profile is checked once here. The branches below read it again and use !! on the
        // result.
        if(profileService.getProfile()?.user == null) throw UserNotLoggedInException()
        when (type) {
            GroupType.POST -> {
                if (increment) {
                    reactions.add(
                        Reaction(
                            userId = profileService.getProfile()!!.user!!.userId,
                            spaceId = spaceId,
                            postId = messageId,
                            commentId = null
                        )
                    )
                } else {
                    // Removes every matching entry, so one decrement clears duplicate adds. For
                    // example, two increments then one decrement take the count 0, 1, 2, 1 but
                    // leave no stored reaction.
                    reactions.removeIf {
                        it.commentId == null && it.spaceId == spaceId && it.postId == messageId && it.userId == profileService.getProfile()!!.user!!.userId
                    }
                }
                // The count moves whether or not an entry was added or removed, so decrementing
                // with no reaction takes 0 to -1.
                postsBySpaceId[spaceId] = postsBySpaceId.getValue(spaceId).map {
                    if (it.messageId == messageId) {
                        it.copy(
                            data = it.data.copy(
                                counts = it.data.counts.copy(
                                    reactions = it.data.counts.reactions + (if (increment) 1 else -1)
                                )
                            )
                        )
                    } else it
                }
                updates.emit(
                    PostUpdate.ReactionUpdated(
                        type = type,
                        messageId = messageId,
                        spaceId = spaceId,
                        increment = increment
                    )
                )
            }
            GroupType.COMMENT -> {
                // The comment's post is found by scanning every post's comment list, and spaceId
                // is not used to narrow the search.
                val postEntry = commentsByPostId.entries.firstOrNull {
                    it.value.any {
                        it.messageId == messageId
                    }
                }
                if(postEntry != null) {
                    commentsByPostId[postEntry.key] = postEntry.value.map {
                        if (it.messageId == messageId) {
                            it.copy(
                                data = it.data.copy(
                                    counts = it.data.counts.copy(
                                        reactions = it.data.counts.reactions + (if (increment) 1 else -1)
                                    )
                                )
                            )
                        } else it
                    }
                    if (increment) {
                        reactions.add(
                            Reaction(
                                userId = profileService.getProfile()!!.user!!.userId,
                                spaceId = spaceId,
                                postId = postEntry.key,
                                commentId = messageId
                            )
                        )
                    } else {
                        reactions.removeIf {
                            it.commentId == messageId && it.spaceId == spaceId &&
                                    it.postId == postEntry.key && it.userId == profileService.getProfile()!!.user!!.userId
                        }
                    }
                    updates.emit(
                        PostUpdate.ReactionUpdated(
                            type = type,
                            messageId = messageId,
                            spaceId = spaceId,
                            increment = increment
                        )
                    )
                } else {
                    // An unknown comment id changes no state and emits no update.
                    Log.e("devuser", "Entry not found for post for comment reaction add")
                }
            }
            // SPACE passes the login check but changes nothing and emits nothing.
            GroupType.SPACE -> {}
        }
    }

    suspend fun deleteComment(
        commentId: String,
        postId: String,
        spaceId: String,
    ) {
        val oldComments = commentsByPostId[postId]
        // Only decides whether an event is emitted. The filter below drops every comment with this
        // id.
        val comment = oldComments?.lastOrNull { it.messageId == commentId }
        commentsByPostId[postId] = oldComments?.filter {
            it.messageId != commentId
        } ?: listOf()
        // The parent's comment count drops even when no comment with this id existed. getValue
        // throws if the space is missing.
        postsBySpaceId[spaceId] = postsBySpaceId.getValue(spaceId).map {
            if (it.messageId == postId) {
                it.copy(
                    data = it.data.copy(
                        counts = it.data.counts.copy(comments = it.data.counts.comments - 1)
                    )
                )
            } else it
        }
        comment?.let {
            updates.emit(
                PostUpdate.CommentDeleted(
                    messageId = commentId,
                    rootMessage = postId,
                    ts = comment.ts,
                )
            )
        }
    }

    suspend fun deletePost(
        postId: String,
        spaceId: String,
    ) {
        // A missing space gives an empty list rather than an exception. Reactions on the post stay
        // in the reaction list.
        postsBySpaceId[spaceId] = postsBySpaceId[spaceId]?.filter { it.messageId != postId } ?: listOf()
        commentsByPostId.remove(postId)
        updates.emit(PostUpdate.PostDeleted(postId, spaceId))

    }

    fun findComment(commentId: String, postId: String): BasePostNetworkModel? {
        return commentsByPostId[postId]?.firstOrNull { it.messageId == commentId }
    }

    fun getComments(postId: String): List<BasePostNetworkModel> {
        return commentsByPostId[postId] ?: listOf()
    }

    /**
     * Returns the first space whose list holds the id, paired with the first matching post in it.
     */
    fun findPostWithSpace(postId: String): Pair<String, BasePostNetworkModel>? {
        val postEntry = postsBySpaceId.entries.firstOrNull {
            it.value.any {
                it.messageId == postId
            }
        }
        return if(postEntry == null) {
            null
        } else {
            Pair(postEntry.key, postEntry.value.first { it.messageId == postId })
        }
    }

    fun getPosts(spaceId: String): List<BasePostNetworkModel> {
        return postsBySpaceId[spaceId] ?: listOf()
    }

    fun getCommentReactorIds(
        commentId: String,
        postId: String,
        spaceId: String,
    ): List<String> {
        // The filter keeps only the current user's entries, so the result is that user's id once
        // for each stored reaction. Two increments give a list with the same id twice.
        if (profileService.getProfile()?.user == null) return listOf()
        return reactions.filter {
            it.userId == profileService.getProfile()?.user?.userId && it.spaceId == spaceId &&
                    it.postId == postId && it.commentId == commentId
        }.map { it.userId }
    }

    fun getPostReactorIds(
        postId: String,
        spaceId: String,
    ): List<String> {
        // Same rule as for comments: only the current user's post reactions, where commentId is
        // null.
        if (profileService.getProfile()?.user == null) return listOf()
        return reactions.filter {
            it.userId == profileService.getProfile()?.user?.userId && it.spaceId == spaceId &&
                    it.postId == postId && it.commentId == null
        }.map { it.userId }
    }

    /**
     * Returns the mutable flow itself under the read-only SharedFlow type.
     */
    fun getUpdates(): SharedFlow<PostUpdate> {
        return updates
    }

    private data class Reaction(
        val userId: String,
        val spaceId: String,
        val postId: String,
        val commentId: String?,
    )
}
