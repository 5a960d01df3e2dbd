/*
 * Posts a comment on the injected post id and returns Success(true) only if the comment API call
 * succeeds. First it checks the current profile and input. It may build a link widget from the
 * first link span in the text, and it fetches JSON data for an image or GIF widget. It then maps
 * the text, widget and data into one request. After the API accepts it, the code reads mentions
 * and cashtags from the request's rich content for analytics, then publishes a local socket event.
 * Errors from the widget data fetch or from the API are returned unchanged.
 */
package `in`.rensanix.community.posts.common.usecases

import android.net.Uri
import android.text.SpannableStringBuilder
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.community.common.analytics.SocialPostAnalytics
import `in`.rensanix.community.common.models.SocialUserProfileMembershipNetworkModel
import `in`.rensanix.community.common.models.SocialUserProfileSpacesNetworkModel
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.posts.comment.presentation.SocialCommentMapper
import `in`.rensanix.community.posts.common.models.CreateCommentGroupNetworkModel
import `in`.rensanix.community.posts.common.models.CreateCommentNetworkRequestModel
import `in`.rensanix.community.posts.common.repos.SocialChannelSocketPresentationModel
import `in`.rensanix.community.posts.common.repos.SocialChannelsSocketRepo
import `in`.rensanix.community.posts.common.service.SocialMetaParserService
import `in`.rensanix.community.posts.common.service.SocialPostApiService
import `in`.rensanix.community.widgets.domain.SocialPostWidgetDataCreateUseCase
import `in`.rensanix.network.IResultUseCase
import `in`.rensanix.utils.Result
import `in`.rensanix.widgets.models.social.PostRichContentTypeNetworkModel
import `in`.rensanix.widgets.models.social.SocialPostRichContentAssetTagInfoNetworkModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.models.social.SocialWidgetUtils
import javax.inject.Inject
import javax.inject.Named
import org.json.JSONArray

/**
 * The named postId is used as the comment's group id, so a null postId makes every call fail. The
 * named spaceId only selects the membership that is used for analytics.
 */
class SocialPostCommentCreateUseCase @Inject constructor(
    @Named("contextId") val postId: String?,
    @Named("spaceId") val spaceId: String?,
    private val socialPostApiService: SocialPostApiService,
    private val commentNetworkMapper: SocialCommentMapper,
    private val socialUserProfileService: SocialUserProfileRepo,
    private val channelsSocketRepo: SocialChannelsSocketRepo,
    private val socialMetaDataParser: SocialMetaParserService,
    private val socialPostAnalytics: SocialPostAnalytics,
    private val postWidgetContentDataJsonFetchUseCase: SocialPostWidgetDataCreateUseCase
) : IResultUseCase<SocialPostCommentCreateUseCase.InputParams, Boolean> {
    override suspend fun get(input: InputParams): Result<Boolean> {
        val userProfile = socialUserProfileService.getCurrentProfile()
        val contextId = postId

        // This fails with a bare Throwable if there is no profile id or no post id. It also fails
        // when the text is empty and no widget was passed in, so a comment with an empty text and
        // an attached widget is still accepted.
        if (userProfile?.id == null || (input.commentDataString.isEmpty() && input.widgetAddedAlready == null) || contextId == null) {
            return Result.Error(Throwable())
        }

        var linkWidget: SocialPostWidgets? = input.widgetAddedAlready

        // A link widget is derived only when the caller supplied no widget and asked for one. Only
        // the first LinkSpan is used, however many the text holds.
        if (linkWidget == null && input.shouldAddLinkWidgetIfNotPresent) {
            val links = input.commentDataString.getSpans(0, input.commentDataString.length, SocialPostSpans.LinkSpan::class.java)
            if (links.isNotEmpty()) {
                socialMetaDataParser.fetchMetaData(links.first().actualLink)?.let {
                    linkWidget = SocialPostWidgets.LinkWidget(it.first, it.second?.url ?: links.first().actualLink, Uri.parse(it.second?.url ?: links.first().actualLink).authority ?: links.first().actualLink, it.second?.title ?: "", it.second?.description ?: "", it.second?.image ?: "", it.second?.type, null, null, null)
                }
            }
        }

        var data: JSONArray? = null

        // Only the widget passed in by the caller is checked here, not a derived link widget. A
        // failed data fetch returns before the comment request is built or sent.
        if (SocialWidgetUtils.isImageOrGifWidget(input.widgetAddedAlready)) {
            when (val result = postWidgetContentDataJsonFetchUseCase.get(input.widgetAddedAlready!!)) {
                is Result.Success -> {
                    data = result.data
                }
                is Result.Error -> return result
            }
        }

        // A new builder is made from the input text, and that copy is what goes to the mapper.
        val clientData = SpannableStringBuilder(input.commentDataString)
        val createCommentNetworkRequestModel = CreateCommentNetworkRequestModel(
            group = CreateCommentGroupNetworkModel(
                type = "post", id = contextId
            ) , data = commentNetworkMapper.mapClientDataToNetworkModel(clientData, linkWidget, data)
        )

        when (val result = socialPostApiService.createComment(createCommentNetworkRequestModel)) {
            is Result.Success -> {
                // Spaces are read from the profile cache, not fetched. If there is no cache or no
                // membership for spaceId, details is null, so creatorType becomes "member" and
                // spaceName becomes empty.
                val spaceDetails: SocialUserProfileSpacesNetworkModel? = socialUserProfileService.getCachedSpaces()
                val details: SocialUserProfileMembershipNetworkModel? = spaceDetails?.memberships?.find { it.space.id == spaceId }

                val mentions: ArrayList<String> = arrayListOf()
                val cashtags: ArrayList<String> = arrayListOf()
                // Rich content is read from the request the client built, not from the server
                // response. Each asset entry with tag info adds its sid to the mentions. It also
                // adds its viewText to the cashtags, with a leading "₹" removed, so "₹ABC" becomes
                // "ABC" and text without the prefix is kept whole.
                createCommentNetworkRequestModel.data.richContent?.forEach {
                    if (it.value.type == PostRichContentTypeNetworkModel.RICH_CONTENT_ASSET) {
                        if (it.value.info is SocialPostRichContentAssetTagInfoNetworkModel) {
                            val tagInfo = it.value.info as SocialPostRichContentAssetTagInfoNetworkModel
                            tagInfo.sid?.let { it2 ->
                                mentions.add(it2)
                            }
                            tagInfo.viewText?.removePrefix("₹")?.let { it2 ->
                                cashtags.add(it2)
                            }
                        }
                    }
                }
                socialPostAnalytics.trackCommentCreated(
                    postId = contextId,
                    spaceId = spaceId ?: "",
                    textCharCount = input.commentDataString.length,
                    creatorHandle = socialUserProfileService.getCurrentProfile()?.handle ?: "",
                    creatorUserId = socialUserProfileService.getCurrentProfile()?.id ?: "",
                    // Space admins are reported as owners
                    creatorType = if (details?.role == "admin") "owner" else "member",
                    urlCount = createCommentNetworkRequestModel.data.richContent?.count {
                        // urlCount and assetsCount count rich content entries by type and fall
                        // back to 0 when richContent is null.
                        it.value.type == PostRichContentTypeNetworkModel.RICH_CONTENT_LINK
                    } ?: 0,
                    assetsCount = createCommentNetworkRequestModel.data.richContent?.count {
                        it.value.type == PostRichContentTypeNetworkModel.RICH_CONTENT_ASSET
                    } ?: 0,
                    taggedTicker = cashtags,
                    taggedSid = mentions,
                    spaceName = details?.space?.name ?: "",
                    widgetType = input.postWidgetType,
                    pollOptionCount = input.postPollOptionsCount,
                    hasYtLink = input.hasYtLink,
                    imageCount = input.imageCount,
                    isPremiumPost = input.isPremiumPost,
                    isPremiumMember = input.isPremiumMember
                )
                // Runs only after a successful create. It tells socket listeners about the
                // comment, using the id the server returned and asking for an immediate update.
                // senderId reads the current profile again instead of reusing the one checked at
                // the start.
                channelsSocketRepo.publishLocalPush(
                    SocialChannelSocketPresentationModel.CommentCreated(
                        commentId = result.data.id,
                        postId = contextId,
                        senderId = socialUserProfileService.getCurrentProfile()!!.id,
                        isUpdateImmediately = true
                    )
                )
                return Result.Success(true)
            }
            is Result.Error -> {
                return result
            }
        }
    }

    /**
     * Only commentDataString, widgetAddedAlready and shouldAddLinkWidgetIfNotPresent shape the
     * request. The other fields are passed unchanged to the analytics call.
     */
    data class InputParams(
        val commentDataString: SpannableStringBuilder,
        val widgetAddedAlready: SocialPostWidgets?,
        val shouldAddLinkWidgetIfNotPresent: Boolean,
        val postWidgetType: String,
        val postPollOptionsCount: Int?,
        val hasYtLink: Boolean,
        val imageCount: Int,
        val isPremiumPost: Boolean,
        val isPremiumMember: Boolean
    )

    companion object
}
