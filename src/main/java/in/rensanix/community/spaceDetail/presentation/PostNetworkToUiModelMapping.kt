/*
 * Turns one network post response into the space-detail post row model, or null when the response
 * has no data. Content and body widget come from the mapper's post mapper, and the header comes
 * from its buildPostHeader. The premium badge is picked by comparing the post's creator with the
 * current profile from the mapper's user profile repo.
 */
package `in`.rensanix.community.spaceDetail.presentation

import `in`.rensanix.community.R
import `in`.rensanix.community.posts.common.models.SocialPostNetworkResponseModel
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder
import `in`.rensanix.utils.extensions.addPrefix
import `in`.rensanix.utils.parseDateTime
import `in`.rensanix.widgets.models.social.SocialPostWidgets

import java.time.LocalDateTime

/**
 * Holds one post plus the space it is shown in (id, optional name and picture); each instance maps
 * that single post when invoked.
 */
internal class PostNetworkToUiModelMapping(private val postNetworkModel: SocialPostNetworkResponseModel,
                                           private val spaceDetailMapper:SocialSpaceDetailMapper,
                                           private val spaceId:String,
                                           private val spaceName:String?,
                                           private val spaceDpUrl:String?)
{
    suspend operator fun invoke():SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel?
    {
        // A null data field yields null, so the caller gets no row for this post.
        return postNetworkModel.data?.let {

            // Returns a pair: first is the post content, second the widget data. A
            // NewWidgetLoading in second is replaced by null below, so a pending widget reaches
            // the row only through headerWidget.
            val mappedPostData= spaceDetailMapper.postNetworkMapper.mapPostDataNetworkModelToClientData(
                it,
                spaceDetailMapper.richContentListener,
                spaceId,postNetworkModel.id,postNetworkModel.postContentVisible)

             // A missing createdAt falls back to the current time, for both the header and the
             // timestamp field. Missing creator fields become empty strings, the name becomes
             // "noname", and a handle "abc" becomes "@abc". The reaction pair is (reacted, false),
             // and postContentVisible is passed negated.
             SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel(postNetworkModel.id,
                spaceId,spaceDetailMapper.buildPostHeader(postNetworkModel.creator, postNetworkModel.createdAt?.parseDateTime()?:
                LocalDateTime.now()),
                mappedPostData.first,
                mappedPostData.second.takeIf { widgetsData->widgetsData !is SocialPostWidgets.NewWidgetLoading },
                postNetworkModel.creator?.id?:"",
                (postNetworkModel.creator?.dpUrl?:""), postNetworkModel.creator?.handle?.addPrefix("@")?:"",
                postNetworkModel.creator?.name?:"noname",
                postNetworkModel.counts.reactions,
                postNetworkModel.counts.comments,postNetworkModel.counts.views,Pair<Boolean?,Boolean?>(postNetworkModel.reacted,false),
                postNetworkModel.creator?.badges?.verified==true,
                spaceName?:"",
                spaceDpUrl,
                postNetworkModel.createdAt?.parseDateTime()?:LocalDateTime.now(),
                postNetworkModel.counts.shares,
                false,
                false,
                headerWidget=postNetworkModel.widget?.let { twWidgetData ->
                    SocialPostWidgets.NewWidgetLoading(postNetworkModel.id,
                        spaceId,
                        twWidgetData.id,
                        twWidgetData.type)
                },
                premium = postNetworkModel.premium?:false,
                postContentVisible = postNetworkModel.postContentVisible.not(),
                premiumBadgeDrawableRes = when{
                    // A badge is chosen only when premium is true and postContentVisible is true;
                    // every other post, including one whose premium is null, gets null.
                    postNetworkModel.premium==true&&postNetworkModel.postContentVisible->{
                        // The creator drawable is used when the post's creator id equals the
                        // current profile's id; otherwise the member drawable is used.
                        if (postNetworkModel.creator?.id== spaceDetailMapper.socialUserProfileRepo.getCurrentProfile()?.id)R.drawable.ic_premium_post_creator else R.drawable.ic_premium_post_member
                    }
                    else->null
                })

        }
    }
}
