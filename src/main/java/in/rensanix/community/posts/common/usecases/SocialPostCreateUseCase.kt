/*
 * Creates a social post in a space for the signed-in user and returns Result<Boolean>. get first
 * checks the current profile. For rich widgets it then fetches the widget JSON. It maps the text
 * and widget into a network model and, for a poll whose JSON holds exactly one object, also parses
 * a new-widget model. Then it sends the create request. Only after the server succeeds does it
 * record analytics through sendPostCreatedEvent and publish a local PostCreated push, so a failed
 * request produces neither.
 */
package `in`.rensanix.community.posts.common.usecases

import android.text.SpannableStringBuilder
import `in`.rensanix.common.ILogger
import `in`.rensanix.common.network.MoshiProvider
import `in`.rensanix.community.common.analytics.SocialPostAnalytics
import `in`.rensanix.community.common.analytics.getPostType
import `in`.rensanix.community.common.models.UserNotLoggedInException
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.posts.common.mappers.SocialPostNetworkMapper
import `in`.rensanix.community.posts.common.models.CreatePostGroupNetworkModel
import `in`.rensanix.community.posts.common.models.CreatePostNetworkRequestModel
import `in`.rensanix.community.posts.common.repos.SocialChannelSocketPresentationModel
import `in`.rensanix.community.posts.common.repos.SocialChannelsSocketRepo
import `in`.rensanix.community.posts.common.service.SocialPostApiService
import `in`.rensanix.community.widgets.domain.SocialPostWidgetDataCreateUseCase
import `in`.rensanix.network.IResultUseCase
import `in`.rensanix.utils.Result
import `in`.rensanix.widgets.models.social.PostRichContentTypeNetworkModel
import `in`.rensanix.widgets.models.social.SocialPostDataNetworkModel
import `in`.rensanix.widgets.models.social.SocialPostRichContentAssetTagInfoNetworkModel
import `in`.rensanix.widgets.models.social.SocialPostRichContentHyperLinkInfoNetworkModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.models.social.SocialWidgetUtils
import `in`.rensanix.widgets.models.social.poll.SocialCreatePostWithNewWidgetNetworkModel
import javax.inject.Inject
import javax.inject.Named
import org.json.JSONArray
import timber.log.Timber

/**
 * The injected spaceName is used only as the analytics space name, while the push uses
 * InputParam.spaceName.
 */
class SocialPostCreateUseCase @Inject constructor(
    @param:Named("spaceNameToUseCase") val spaceName: String?,
    val postNetworkMapper: SocialPostNetworkMapper,
    val socialUserProfileService: SocialUserProfileRepo,
    val postApiService: SocialPostApiService,
    val logger: ILogger,
    val socialChannelsSocketRepo: SocialChannelsSocketRepo,
    val socialPostAnalytics: SocialPostAnalytics,
    val moshiProvider: MoshiProvider,
    val postWidgetDataJsonFetchUseCase: SocialPostWidgetDataCreateUseCase
): IResultUseCase<SocialPostCreateUseCase.InputParam, Boolean> {

    /**
     * Steps run in a fixed order: profile check, widget JSON, mapping, request, then side effects.
     * Any early return skips the network call and everything after it.
     */
    override suspend fun get(input: InputParam): Result<Boolean> {
        val userProfile = socialUserProfileService.getCurrentProfile()
        val userId = userProfile?.id
        // A missing profile and a profile with a null id both return an Error wrapping an empty
        // Throwable. Only the missing-profile case is logged, so a profile without an id fails
        // silently.
        if (userId == null) {
            if (userProfile == null) {
                logger.log("User Should be Logged In Already before reaching here")
                logger.logError(UserNotLoggedInException())
            }
            return Result.Error(Throwable())
        }

        val socialWidget = input.socialPostWidgets

        // A rich widget needs its JSON before the post can be built. If that fetch fails, its
        // Error is returned as the result and no request is sent. Non-rich or absent widgets leave
        // the array null.
        val addedWidgetJsonArray: JSONArray? = if (SocialWidgetUtils.isRichWidget(socialWidget)) {
            when(val widgetResult = postWidgetDataJsonFetchUseCase.get(socialWidget!!)) {
                is Result.Success -> {
                    widgetResult.data
                }
                is Result.Error -> {
                    return widgetResult
                }
            }
        } else {
            null
        }

        // The mapper gets a new SpannableStringBuilder built from the input text rather than the
        // caller's own instance.
        val postDataModel = postNetworkMapper.mapClientDataToNetworkModel(
            input.spannableStringBuilder.let { SpannableStringBuilder(it) },
            socialWidget,
            addedWidgetJsonArray,
        )

        // The post is addressed to a group of type "space" identified by the input spaceId.
        val postGroupModel = CreatePostGroupNetworkModel("space", input.spaceId)

        // The new-widget model is built only for a poll widget whose fetched array has exactly one
        // element. An array of length 2, or a non-poll widget, leaves newWidget null.
        val postWithNewWidgetRequestModelNetworkModel = if (
            socialWidget != null
            && SocialWidgetUtils.run { socialWidget.isPollWidget() }
            && addedWidgetJsonArray != null
            && addedWidgetJsonArray.length() == 1
        ) {
            // If element 0 is not a JSONObject, runCatching turns that into null. A Moshi parse
            // failure is logged and also becomes null, so the post is still sent, just without
            // newWidget.
            kotlin.runCatching { addedWidgetJsonArray.getJSONObject(0).toString() }
                .getOrNull()
                ?.let {
                    try {
                        moshiProvider
                            .getMoshi()
                            .adapter(SocialCreatePostWithNewWidgetNetworkModel::class.java)
                            .fromJson(it)
                    } catch (t: Throwable) {
                        Timber.e(t)
                        null
                    }
                }
        } else {
            null
        }

        val createPostRequestModel = CreatePostNetworkRequestModel(
            group = postGroupModel,
            data = postDataModel,
            newWidget = postWithNewWidgetRequestModelNetworkModel,
            premium = input.isPremiumPost,
        )

        when (val createPostResult = postApiService.createPost(createPostRequestModel)) {
            is Result.Error -> {
                // the server message is only passed on for forbidden (403) responses
                return createPostResult.copy(
                    message =
                    if (createPostResult.responseCode == 403)
                        createPostResult.message
                    else
                        null
                )
            }

            is Result.Success -> {
                val createPostResponseModel = createPostResult.data

                val createdPostId = createPostResponseModel.id

                // When no widget JSON was fetched, an empty array is passed, so the multi-image
                // count computed later reads length 0.
                sendPostCreatedEvent(
                    postDataModel,
                    input,
                    createdPostId,
                    addedWidgetJsonArray ?: JSONArray()
                )

                // Local subscribers learn of the new post id together with the space id and name
                // taken from the input.
                socialChannelsSocketRepo.publishLocalPush(
                    SocialChannelSocketPresentationModel.PostCreated(
                        createdPostId,
                        input.spaceId,
                        input.spaceName,
                        true
                    )
                )

                return Result.Success(true)
            }
        }
    }

    /**
     * Derives analytics figures from the mapped post data and the poll widget and sends them in a
     * single trackPostCreated call. It runs only after a successful create.
     */
    private suspend fun sendPostCreatedEvent(
        postDataNetworkModel: SocialPostDataNetworkModel,
        input: InputParam,
        postId: String,
        addedWidgetJsonArray: JSONArray
    ) {
        val richContent = postDataNetworkModel.richContent
        // For a link entry whose info is not a hyperlink model, the cast gives null and both
        // checks come out false. A null richContent leaves hasPreview null, which is later read as
        // false.
        val hasPreview =
            richContent?.any {
                it.value.type == PostRichContentTypeNetworkModel.RICH_CONTENT_LINK &&
                        (it.value.info as? SocialPostRichContentHyperLinkInfoNetworkModel).let {
                            !it?.image.isNullOrEmpty() || !it?.description.isNullOrEmpty()
                        }
            }
        // Stays null when richContent is null, which the ternary below treats as "no hyperlink".
        val hasHyper =
            richContent?.any {
                it.value.type == PostRichContentTypeNetworkModel.RICH_CONTENT_LINK &&
                        it.value.info is SocialPostRichContentHyperLinkInfoNetworkModel
            }

        val postSids = arrayListOf<String>()
        val postTickerNames = arrayListOf<String>()
        // Sids and display names are collected independently, so the two lists can differ in
        // length. A leading "₹" is stripped, e.g. "₹ABC" becomes "ABC".
        richContent?.forEach {
            if (it.value.type == PostRichContentTypeNetworkModel.RICH_CONTENT_ASSET) {
                val assetTagInfoModel = it.value.info as? SocialPostRichContentAssetTagInfoNetworkModel
                if (assetTagInfoModel != null) {
                    assetTagInfoModel.sid?.let { sid -> postSids.add(sid) }
                    assetTagInfoModel.viewText?.let { viewText -> postTickerNames.add(viewText.removePrefix("₹")) }
                }
            }
        }

        val pollSids = arrayListOf<String>()
        val pollTickerNames = arrayListOf<String>()
        var pollTickerCount = 0
        var pollLinkCount = 0
        // Unlike the sid list, pollTickerCount increments for every asset entry, even when its
        // info is not an asset tag model.
        if (input.socialPostWidgets is SocialPostWidgets.PollWidget) {
            val pollNetworkModel =
                postNetworkMapper.mapPollDataToNetworkModel(input.socialPostWidgets)

            pollNetworkModel.richContent.forEach {
                if (it.value.type == PostRichContentTypeNetworkModel.RICH_CONTENT_ASSET) {
                    val assetTagInfoModel = it.value.info as? SocialPostRichContentAssetTagInfoNetworkModel
                    if (assetTagInfoModel != null) {
                        assetTagInfoModel.sid?.let { sid -> pollSids.add(sid) }
                        assetTagInfoModel.viewText
                            ?.let { viewText -> pollTickerNames.add(viewText.removePrefix("₹")) }
                    }
                    pollTickerCount++
                }
                if (it.value.type== PostRichContentTypeNetworkModel.RICH_CONTENT_LINK) {
                    pollLinkCount++
                }
            }
        }

        // The profile is read again here rather than passed in. Missing handle or id values are
        // sent as empty strings.
        val userProfile = socialUserProfileService.getCurrentProfile()

        // Link and asset counts fall back to 0 when richContent is null. The poll option count is
        // null for non-poll posts.
        socialPostAnalytics.trackPostCreated(
            input.spaceId,
            postId,
            spaceName ?: "",
            richContent?.count { it.value.type == PostRichContentTypeNetworkModel.RICH_CONTENT_LINK } ?: 0,
            richContent?.count { it.value.type == PostRichContentTypeNetworkModel.RICH_CONTENT_ASSET } ?: 0,
            hasPreview == true,
            input.spannableStringBuilder.length,
            userProfile?.handle ?: "",
            userProfile?.id ?: "",
            input.socialPostWidgets is SocialPostWidgets.ImageWidget,
            if (hasHyper == true) {
                // Hyperlinked posts are labelled "scraped" when a preview was detected or the
                // caller reported a meta preview, and "default" otherwise. Posts with no hyperlink
                // entry send null.
                if (hasPreview == true || input.hadMetaPreview) {
                    "scraped"
                } else {
                    "default"
                }
            } else {
                null
            },
            postTickerNames,
            postSids,
            input.socialPostWidgets.getPostType(),
            (input.socialPostWidgets as? SocialPostWidgets.PollWidget)?.options?.size,
            pollTickerNames,
            pollSids,
            pollLinkCount,
            pollTickerCount,
            input.createdVia,
            SocialWidgetUtils.run { input.socialPostWidgets.isVideoLinkWidget() },
            addedWidgetJsonArray.length()
                .takeIf { input.socialPostWidgets is SocialPostWidgets.MultiImageWidget } ?: 0,
            input.isPremiumPost
        )
    }

    companion object

    /**
     * Carries the caller's post text, target space, optional widget, and flags used for the
     * premium request field and for analytics.
     */
    data class InputParam (
        val spaceId: String,
        val spaceName: String,
        val spannableStringBuilder: SpannableStringBuilder,
        val socialPostWidgets: SocialPostWidgets?,
        val hadMetaPreview: Boolean,
        val createdVia: String,
        val isPremiumPost: Boolean
    )
}
