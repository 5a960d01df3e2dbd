package `in`.rensanix.community.posts.common.repos

import `in`.rensanix.community.Channels
import `in`.rensanix.community.posts.common.models.SocialPostSocketUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class ModelCollector(
    private val scope: CoroutineScope,
    private val repo: SocialChannelsSocketRepo
) : FlowCollector<SocialPostSocketUpdate> {
    /**
     * Each socket update is turned into at most one model per entry; null or unmatched entries
     * yield nothing.
     */
    override suspend fun emit(value: SocialPostSocketUpdate) {
        val responses =
            value.model ?: return

        val dataList = responses.dataList ?: return

        for (response in dataList) {
            // Protobuf fields are never null, so an unset message is found by comparing it to its
            // default instance; the first set field in this order wins.
            val model: SocialChannelSocketPresentationModel? = if (response == null) {
                null
            } else if (response.postAdded != Channels.Post.getDefaultInstance()) {
                val updatedModel = response.postAdded
                val id = updatedModel.id
                val channelId = updatedModel.group.id
                // The creator is left as an empty string for new posts, while new comments carry
                // the creator id.
                SocialChannelSocketPresentationModel.PostCreated(
                    id,
                    channelId,
                    "",
                    false
                )
            } else if (response.postRemoved != Channels.PostRemoved.getDefaultInstance()) {
                val updatedModel = response.postRemoved
                val id = updatedModel.id
                val channelId = updatedModel.group.id
                SocialChannelSocketPresentationModel.PostDeleted(id, channelId, false)
            } else if (response.commentAdded != Channels.Comment.getDefaultInstance()) {
                val updatedModel = response.commentAdded
                val id = updatedModel.id
                val channelId = updatedModel.group.id
                val username = updatedModel.creator.id
                SocialChannelSocketPresentationModel.CommentCreated(
                    id,
                    channelId,
                    username,
                    false
                )

            } else if (response.commentRemoved != Channels.CommentRemoved.getDefaultInstance()) {
                val updatedModel = response.commentRemoved
                val id = updatedModel.id
                val channelId = updatedModel.group.id
                SocialChannelSocketPresentationModel.CommentDeleted(id, channelId)
            } else if (response.reactionUpdate != Channels.ReactionData.getDefaultInstance() &&
                response.reactionUpdate.reaction == Channels.Reaction.HEART &&
                response.reactionUpdate.group.id != null


            ) {
                try {

                    // Only POST and COMMENT targets become updates; other group types give no
                    // model.
                    when (response.reactionUpdate.group.type) {
                        Channels.GroupType.POST,
                        Channels.GroupType.COMMENT -> {
                            val updateType = if (response.reactionUpdate.group.type ==
                                Channels.GroupType.POST
                            ) {
                                SocialChannelSocketPresentationModel.GroupType.POST
                            } else {
                                SocialChannelSocketPresentationModel.GroupType.COMMENT
                            }
                            SocialChannelSocketPresentationModel.ReactionUpdated(
                                updateType,
                                response.reactionUpdate.group.id,
                                response.reactionUpdate.change > 0,
                                response.reactionUpdate.creatorId
                            )
                        }
                        else -> {
                            null
                        }
                    }

                } catch (e: Throwable) {
                    // A failure while mapping one reaction is logged and that entry becomes no
                    // model.
                    repo.logger.logError(e)
                    null
                }
            } else {
                null
            }

            if (model != null) {
                // Each model waits half a second before being matched against local pushes.
                delay(500)

                // Matching relies on model equality, so a socket model must equal the locally
                // pushed one field for field to be recognised as its echo.
                val idx = repo.models.indexOf(model)

                if (idx == -1) {
                    repo.currentModel = model
                    repo.pushFlow.emit(model)
                } else {
                    // Echo of a locally pushed model: drop it and stop here
                    repo.models.removeAt(idx)
                    // This returns from emit, so later entries in the same update are not
                    // processed.
                    return
                }
            }

        }
    }

}
