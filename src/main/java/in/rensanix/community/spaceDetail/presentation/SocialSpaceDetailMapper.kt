/*
 * Turns a space's network data into the ordered list of view models for the space detail screen,
 * and builds its menu options, post headers and paging updates. getUiListBasedOnScreenType picks a
 * layout by viewer type (lurker, joined member or creator): it puts header, about and premium rows
 * first, then the posts from the first page request. fetchMorePosts takes a list that was built
 * before, and uses the last post in it as the cursor for the next request. Each post goes through
 * mapPostNetworkToUiModel, which hands the work to PostNetworkToUiModelMapping with this mapper as
 * a parameter. Blocking repo and network calls run on the injected ioDispatcher.
 */
package `in`.rensanix.community.spaceDetail.presentation

import android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import `in`.rensanix.common.helpers.DateTimeHelper
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.community.R
import `in`.rensanix.community.common.design.SocialIllustrationCardViewHolder.SocialIllustrationCardUiModel
import `in`.rensanix.community.common.design.SocialTypefaceClickSpan
import `in`.rensanix.community.common.design.SocialTypefaceClickSpan.SocialTypeFaceClickSpanUiModel
import `in`.rensanix.community.common.sharedPref.SocialSharedPrefRepo
import `in`.rensanix.community.common.userprofile.SocialTopicsService
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.common.utils.SocialViewUtils
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedPostFromFeedViewHolder.SocialPostFromFeedUiModel
import `in`.rensanix.community.posts.common.mappers.SocialPostNetworkMapper
import `in`.rensanix.community.posts.common.models.SocialPostNetworkResponseModel
import `in`.rensanix.community.posts.common.models.SocialPostUserNetworkResponseModel
import `in`.rensanix.community.posts.common.service.SocialPostApiService
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailInterestListViewHolder.ProfileDetailInterestListUi.InterestItemUiModel
import `in`.rensanix.community.spaceDetail.models.SocialSpaceInfoNetworkModel
import `in`.rensanix.community.spaceDetail.ui.SocialSpaceDetailMenuSheetFragment.SocialSpaceDetailMenuUiOption
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialPremiumDescriptionViewHolder.SocialPremiumSpaceDescriptionItem
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialPremiumSubscriptionBarViewHolder.SocialPremiumSubscriptionItem
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailAboutViewHolder.SocialSpaceDetailAboutUiModel
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailAppBarViewHolder.SocialSpaceDetailAppBarItem
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailDeletedSpaceViewHolder.SocialSpaceDetailDeletedSpaceUiModel
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailInfoCardHolder.SocialSpaceDetailInfoCardUiItem
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailLurkerJoinSpaceViewHolder.SocialSpaceDetailLurkerJoinSpaceUiModel
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailNoPostViewHolder.SocialSpaceDetailNoPostUiModel
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.FontHelper
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.VerticalImageSpan
import `in`.rensanix.design.viewholders.EmptyDataViewHolder
import `in`.rensanix.utils.Result.Error
import `in`.rensanix.utils.Result.Success
import `in`.rensanix.utils.extensions.addPrefix
import `in`.rensanix.utils.extensions.orZero
import `in`.rensanix.utils.parseDate
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Injected helper with no mutable state of its own; each call reads profile, admin and
 * shared-preference data fresh from the repos, so results follow the latest stored values.
 */
class SocialSpaceDetailMapper @Inject constructor(
        private val resourceHelper: ResourceHelper,
        internal val socialTopicsService: SocialTopicsService,
        internal val postNetworkMapper: SocialPostNetworkMapper,
        internal val richContentListener: SocialPostSpans.RichContentListener?,
        internal val postApiService: SocialPostApiService,
        internal val socialUserProfileRepo: SocialUserProfileRepo,
        private val sharedPrefRepo: SocialSharedPrefRepo,
        private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Read once at construction from integer resources; every post request, first page or later
     * page, asks for this many posts.
     */
    internal val pageSize = resourceHelper.getInteger(R.integer.y)
    /**
     * Only the lurker layout uses this cap: it fetches pageSize posts but shows just the first
     * firstPageSize of them.
     */
    internal val firstPageSize = resourceHelper.getInteger(R.integer.z)

    /**
     * Returns the items plus a flag, and the flag is set to true when a request fails or returns
     * fewer posts than the branch's threshold. A deleted space short-circuits to a single
     * deleted-space item with the flag false, and no post request is made.
     */
    suspend fun getUiListBasedOnScreenType(
            spaceInfoModel: SocialSpaceInfoNetworkModel,
            ownerModel: SocialUserProfileNetworkModel?,
            type: SocialSpaceDetailViewModel.SpaceViewType
    ): Pair<List<BaseViewModel>, Boolean> = withContext(ioDispatcher) {
        var shouldFetchMore = false
        // Read once and used to gate the premium rows in both non-creator branches; when it is
        // true, neither the premium description nor the joined-branch subscription bar is added.
        val isVerifiedAdmin = socialUserProfileRepo.isSpaceAdmin(spaceInfoModel.id)
        if (spaceInfoModel.deleted)
            return@withContext listOf<BaseViewModel>(
                    SocialSpaceDetailDeletedSpaceUiModel()
            ) to shouldFetchMore

        // Started before the header items are built so the network call overlaps that work; each
        // branch awaits it at the point where posts are appended, which keeps posts after the
        // header rows.
        val deferredPostListResponse =
                async { postApiService.getPostsForSpace("space", spaceInfoModel.id, pageSize, null) }

        return@withContext when (type) {
            // Lurker order: app bar without badge, info card, about, subscription bar (always,
            // even for non-premium spaces), optional premium description, then posts or a no-post
            // item.
            SocialSpaceDetailViewModel.SpaceViewType.LURKER -> {
                val uiItems = mutableListOf<BaseViewModel>(
                        createAppBarItem(false),
                        createInfoCardItem(spaceInfoModel, ownerModel, type),
                        buildAboutItem(spaceInfoModel, type),
                        createPremiumSubscriptionItem(spaceInfoModel, type)
                )
                // The description shows only for an active premium plan, for a viewer who is not a
                // space admin, and when the stored flag for this space is not true; a missing
                // (null) flag counts as not set, so it shows.
                if (spaceInfoModel.isPremiumActive() && !isVerifiedAdmin && sharedPrefRepo.getSpaceDescriptionFlag(spaceInfoModel.id) != true) {
                    uiItems.add(
                            createPremiumDescriptionItem(
                                    spaceInfoModel.plan?.description
                                            ?: "",
                                    spaceInfoModel.creator?.dpUrl ?: ""
                            )
                    )
                }
                when (val response = deferredPostListResponse.await()) {
                    is Success -> {
                        val items = response.data.posts
                        // Elvis binds tighter than <=, so this compares the post count (0 when
                        // null) with firstPageSize; e.g. with firstPageSize 3, a response of 3
                        // posts sets the flag and one of 5 does not.
                        if (items?.size ?: 0 <= firstPageSize)
                            shouldFetchMore = true
                        if (items.isNullOrEmpty())
                            uiItems.addAll(buildNoPostItems(false))
                        else {
                            // Posts beyond firstPageSize are dropped here even though pageSize
                            // were requested, and posts the mapper returns null for are skipped
                            // silently.
                            items.take(firstPageSize).forEach { post ->
                                mapPostNetworkToUiModel(
                                        post,
                                        spaceInfoModel.id,
                                        spaceInfoModel.name,
                                        spaceInfoModel.dpUrl
                                )?.let { uiItems.add(it) }
                            }
                            // The join-space prompt follows the visible posts and is only added
                            // when there was at least one post; the empty case gets the no-post
                            // item instead.
                            uiItems.add(SocialSpaceDetailLurkerJoinSpaceUiModel())
                        }
                    }

                    is Error -> {
                        // A failed fetch renders like an empty space and also sets the flag to
                        // true.
                        shouldFetchMore = true
                        uiItems.addAll(buildNoPostItems(false))
                    }
                }
                uiItems to shouldFetchMore
            }
            // Joined layout adds the subscription bar only for active premium spaces and non-admin
            // viewers, and nests the description check inside that, so the description never
            // appears without the bar.
            SocialSpaceDetailViewModel.SpaceViewType.JOINED -> {
                val uiItems = mutableListOf<BaseViewModel>(
                        createAppBarItem(false),
                        createInfoCardItem(spaceInfoModel, ownerModel, type),
                        buildAboutItem(spaceInfoModel, type)
                )
                if (spaceInfoModel.isPremiumActive() && !isVerifiedAdmin) {
                    uiItems.add(
                            createPremiumSubscriptionItem(
                                    spaceInfoModel,
                                    type
                            )
                    )
                    if(sharedPrefRepo.getSpaceDescriptionFlag(spaceInfoModel.id) != true) {
                        uiItems.add(
                                createPremiumDescriptionItem(
                                        spaceInfoModel.plan?.description
                                                ?: "",
                                        spaceInfoModel.creator?.dpUrl ?: ""
                                )
                        )
                    }
                }
                when (val response = deferredPostListResponse.await()) {
                    is Success -> {
                        val items = response.data.posts
                        // Unlike the lurker branch this uses strict < against pageSize: with
                        // pageSize 10, 9 posts set the flag and 10 do not. All returned posts are
                        // shown.
                        if (items?.size ?: 0 < pageSize)
                            shouldFetchMore = true
                        if (items.isNullOrEmpty())
                            uiItems.addAll(buildNoPostItems(false))
                        else
                            items.forEach { post ->
                                mapPostNetworkToUiModel(
                                        post,
                                        spaceInfoModel.id,
                                        spaceInfoModel.name,
                                        spaceInfoModel.dpUrl
                                )?.let { uiItems.add(it) }
                            }
                    }
                    is Error -> {
                        shouldFetchMore = true
                        uiItems.addAll(buildNoPostItems(false))
                    }
                }
                uiItems to shouldFetchMore
            }
            // Creator view shows the premium badge in the app bar instead of any subscription or
            // description rows.
            SocialSpaceDetailViewModel.SpaceViewType.CREATOR -> {
                val uiItems = mutableListOf<BaseViewModel>(
                        createAppBarItem(spaceInfoModel.isPremiumActive()),
                        createInfoCardItem(spaceInfoModel, ownerModel, type),
                        buildAboutItem(spaceInfoModel, type)
                )
                when (val response = deferredPostListResponse.await()) {
                    is Success -> {
                        val items = response.data.posts
                        if (items?.size ?: 0 < pageSize)
                            shouldFetchMore = true
                        if (items.isNullOrEmpty())
                            // Creators with no posts get the create-post and invite-people cards
                            // rather than the plain no-post item.
                            uiItems.addAll(buildNoPostItems(true))
                        else {
                            // The compose-from-feed row uses the current profile's picture, empty
                            // when there is no profile, and is only added when posts exist.
                            uiItems.add(
                                    SocialPostFromFeedUiModel.UiModel(
                                            socialUserProfileRepo.getCurrentProfile()?.dpUrl ?: ""
                                    )
                            )
                            items.forEach { post ->
                                mapPostNetworkToUiModel(
                                        post,
                                        spaceInfoModel.id,
                                        spaceInfoModel.name,
                                        spaceInfoModel.dpUrl
                                )?.let { uiItems.add(it) }
                            }
                        }
                    }

                    is Error -> {
                        shouldFetchMore = true
                        uiItems.addAll(buildNoPostItems(true))
                    }
                }
                uiItems to shouldFetchMore
            }
        }
    }
    /**
     * The first argument marks lurker view. Topics keep the order of the flattened topics list,
     * filtered to ids listed on the space; a null topic list gives an empty interest row.
     */
    private suspend fun buildAboutItem(
            spaceInfoModel: SocialSpaceInfoNetworkModel,
            type: SocialSpaceDetailViewModel.SpaceViewType
    ) = SocialSpaceDetailAboutUiModel(
            type == SocialSpaceDetailViewModel.SpaceViewType.LURKER,
            spaceInfoModel.description ?: "",
            spaceInfoModel.createdAt?.parseDate(),
            socialTopicsService.getSocialTopicsListFlattened()
                    .filter { it.id in (spaceInfoModel.topics ?: emptyList()) }
                    .map {
                        InterestItemUiModel(
                                id = it.id,
                                iconUrl = it.iconUrl,
                                title = it.name
                        )
                    }
    )

    /**
     * listOfNotNull drops the branches that do not apply, so creators get exactly two illustration
     * cards and everyone else gets exactly one no-post item.
     */
    fun buildNoPostItems(isCreator: Boolean): List<BaseViewModel> = listOfNotNull(
            if (isCreator)
                SocialIllustrationCardUiModel(
                        "socialSpaceCreatePost",
                        resourceHelper.getString(R.string.p),
                        resourceHelper.getString(R.string.T0),
                        R.color.D,
                        R.drawable.p
                ) else null,
            if (isCreator)
                SocialIllustrationCardUiModel(
                        "socialSpaceInvitePeople",
                        resourceHelper.getString(R.string.Q),
                        resourceHelper.getString(R.string.R),
                        R.color.E,
                        R.drawable.r
                ) else null,
            if (!isCreator) SocialSpaceDetailNoPostUiModel() else null
    )

    /**
     * The fallback screen is an app bar without badge over an empty-data view half the screen
     * height, e.g. 1920 becomes 960 by integer division.
     */
    fun buildErrorItems(): List<BaseViewModel> {
        return listOf(
                SocialSpaceDetailAppBarItem.UiModel(false),
                EmptyDataViewHolder.EmptyDataUiModel(
                        resourceHelper.getString(R.string.W0),
                        customHeight = resourceHelper.getScreenHeight() / 2
                )
        )
    }

    /**
     * The option ids are the strings the menu sheet reports back; the labels come from resources,
     * and which ones are used depends on the viewer type and the admin check.
     */
    internal fun buildMenuOptions(
            creatorHandle: String,
            creatorId: String,
            type: SocialSpaceDetailViewModel.SpaceViewType,
            socialMonetisationEnabled: Boolean,
            premiumEnabled: Boolean,
            spaceId: String
    ): List<SocialSpaceDetailMenuUiOption.UiModel> {
        // True only when a current profile with a non-null id exists; only the lurker subscription
        // label takes it into account.
        val currentProfileExists = socialUserProfileRepo.getCurrentProfile()?.id != null
        val isVerifiedAdmin = socialUserProfileRepo.isSpaceAdmin(spaceId)
        return when (type) {
            SocialSpaceDetailViewModel.SpaceViewType.LURKER -> {
                mutableListOf<SocialSpaceDetailMenuUiOption.UiModel>(
                        SocialSpaceDetailMenuUiOption.UiModel(
                                "joinSpace",
                                resourceHelper.getString(R.string.T)
                        ),
                        createViewMembersOption(type),
                        createReportOption(),
                        createBlockUserOption(creatorId, creatorHandle)
                ).apply {
                    // Inserted at index 2, so the final lurker order is join, view members,
                    // subscription, report, block. The id depends only on the admin check, but the
                    // a2 label also needs a current profile.
                    add(
                            2,
                            SocialSpaceDetailMenuUiOption.UiModel(
                                    id = if (isVerifiedAdmin) "ViewSubscriptionsSpace" else "SubscribeSpace",
                                    text = resourceHelper.getString(
                                            if (isVerifiedAdmin && currentProfileExists)
                                                R.string.a2
                                            else
                                                R.string.p1
                                    )
                            )

                    )
                }

            }
            SocialSpaceDetailViewModel.SpaceViewType.JOINED -> {
                // The leave label is appended with a ForegroundColorSpan that covers the whole
                // string, so the entire option text is drawn in color F.
                val spannableOption = SpannableStringBuilder().apply {
                    val color = resourceHelper.getColor(R.color.F)
                    val leaveSpannableString =
                            resourceHelper.getString(R.string.V)
                    append(
                            leaveSpannableString,
                            ForegroundColorSpan(color),
                            SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                // Joined order is view members, subscription, report, block, leave; here the
                // subscription label depends only on the admin check.
                listOf(

                        createViewMembersOption(type),
                        SocialSpaceDetailMenuUiOption.UiModel(
                                if (isVerifiedAdmin) "ViewSubscriptionsSpace" else "SubscribeSpace",
                                text = resourceHelper.getString(
                                        if (isVerifiedAdmin)
                                            R.string.a2
                                        else
                                            R.string.p1
                                )
                        ),
                        createReportOption(),
                        createBlockUserOption(creatorId, creatorHandle),
                        SocialSpaceDetailMenuUiOption.UiModel(
                                "leaveSpace",
                                spannableOption
                        )
                )
            }
            SocialSpaceDetailViewModel.SpaceViewType.CREATOR ->
                mutableListOf(
                        SocialSpaceDetailMenuUiOption.UiModel(
                                "editSpace",
                                resourceHelper.getString(R.string.z),
                                drawableRes = R.drawable.i
                        ),
                        createViewMembersOption(type),
                        SocialSpaceDetailMenuUiOption.UiModel(
                                "spaceSettings",
                                resourceHelper.getString(R.string.l1),
                                drawableRes = R.drawable.k
                        )
                ).apply {
                    // The premium entry is appended last and only when monetisation is on;
                    // premiumEnabled picks between the settings id and label and the setup id and
                    // label.
                    if (socialMonetisationEnabled) {
                        add(
                                SocialSpaceDetailMenuUiOption.UiModel(
                                        if (premiumEnabled) "spaceSettingsPremium" else "spaceSetupPremium",
                                        resourceHelper.getString(if (premiumEnabled) R.string.j1 else R.string.k1),
                                        drawableRes = R.drawable.B
                                )
                        )
                    }
                }
        }
    }

    /**
     * Builds "<name> [badge] posted · <time ago>", where only the name part carries the clickable
     * typeface span.
     */
    internal fun buildPostHeader(model: SocialPostUserNetworkResponseModel?, time: LocalDateTime): CharSequence {
        // When the post user id and the current profile id are both null, this comparison is true
        // and the header reads "You".
        val isCurrentUser = model?.id == socialUserProfileRepo.getCurrentProfile()?.id
        return SpannableStringBuilder().apply {
            val typeface = resourceHelper.getTypeface(FontHelper.FontType.MEDIUM)
            // The click tag embeds the user id, so a null model yields the text
            // "postCreator_null"; the span reports to richContentListener, which may be null.
            val creatorClickableSpan = SocialTypefaceClickSpan(
                    typeface,
                    SocialTypeFaceClickSpanUiModel("postCreator_${model?.id}"),
                    richContentListener
            )
            // Others are shown by handle, or "nousername" when the handle is missing, passed
            // through addPrefix with "@".
            append(
                    if (isCurrentUser) "You" else (model?.handle ?: "nousername").addPrefix("@"),
                    creatorClickableSpan,
                    SPAN_INCLUSIVE_EXCLUSIVE
            )

            val isVerified = model?.badges?.verified ?: false
            val isPro = model?.badges?.pro ?: false
            // A badge image, placed after a space, is appended only when getVerificationBadge
            // returns a drawable for the verified/pro pair; missing badges count as false.
            SocialViewUtils.getVerificationBadge(isVerified, isPro, resourceHelper)?.let { drawable ->
                append(" ", VerticalImageSpan(drawable), SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // Appended without a span, so the time suffix is not clickable and gets no medium
            // typeface.
            append(" posted \u00b7 " + DateTimeHelper.timeAgo(time))
        }
    }

    /**
     * Builds a PostNetworkToUiModelMapping with this mapper and the space details and calls it as
     * a function. A null result means the post is not shown, and each caller skips it.
     */
    suspend fun mapPostNetworkToUiModel(
            postNetworkModel: SocialPostNetworkResponseModel,
            spaceId: String,
            spaceName: String?,
            spaceDpUrl: String?
    ): SocialSpaceDetailPostUiItem.UiModel? = withContext(ioDispatcher) {
        PostNetworkToUiModelMapping(
                postNetworkModel,
                this@SocialSpaceDetailMapper,
                spaceId,
                spaceName,
                spaceDpUrl
        )()
    }

    /**
     * Works on a copy of the given list and returns it with the flag, so the caller's list is
     * never changed.
     */
    suspend fun fetchMorePosts(
            list: List<BaseViewModel>,
            spaceDetailModel: SocialSpaceInfoNetworkModel
    ): Pair<List<BaseViewModel>, Boolean> {
        var hasMorePosts = false
        val mutableList = list.toMutableList()
        // The cursor is the postId of the last post item in the list; with no post items the list
        // comes back unchanged with false and no request is made.
        val lastPostUiModel = list.filterIsInstance<SocialSpaceDetailPostUiItem.UiModel>().lastOrNull()
                ?: return mutableList to hasMorePosts
        when (val result = postApiService.getPostsForSpace(
                "space",
                spaceDetailModel.id,
                pageSize,
                lastPostUiModel.postId
        )) {
            is Success -> {
                val items = result.data.posts
                // With pageSize 10, a page of 4 posts gives true and a full page of 10 gives
                // false; an empty or null page gives true and appends nothing.
                hasMorePosts = (items?.size ?: 0) < pageSize
                if (!items.isNullOrEmpty()) {
                    items.forEach { post ->
                        mapPostNetworkToUiModel(
                                post,
                                spaceDetailModel.id,
                                spaceDetailModel.name,
                                spaceDetailModel.dpUrl
                        )?.let { mutableList.add(it) }
                    }
                }
            }
            is Error -> {}
        }
        return mutableList to hasMorePosts
    }

    /**
     * Missing name and creator handle fall back to "noname", and missing URLs and creator id fall
     * back to empty strings. The subscriber badge is never shown in creator view and otherwise
     * follows the admin check.
     */
    private fun createInfoCardItem(
            spaceInfoModel: SocialSpaceInfoNetworkModel,
            ownerModel: SocialUserProfileNetworkModel?,
            type: SocialSpaceDetailViewModel.SpaceViewType
    ) = SocialSpaceDetailInfoCardUiItem.UiModel(
            spaceId = spaceInfoModel.id,
            spaceName = spaceInfoModel.name ?: "noname",
            spaceImageUrl = spaceInfoModel.dpUrl ?: "",
            spaceMembersCount = spaceInfoModel.memberCount.orZero(),
            spaceCreatorId = spaceInfoModel.creator?.id ?: "",
            spaceCreatorImageUrl = ownerModel?.dpUrl ?: "",
            spaceCreatorUsername = ownerModel?.handle ?: "noname",
            spaceCreatorIsrPro = ownerModel?.badges?.pro ?: false,
            spaceCreatorIsVerified = ownerModel?.badges?.verified ?: false,
            showEditButton = type == SocialSpaceDetailViewModel.SpaceViewType.CREATOR,
            showSubscriberBadge = if (type == SocialSpaceDetailViewModel.SpaceViewType.CREATOR) false else socialUserProfileRepo.isSpaceAdmin(spaceId = spaceInfoModel.id)
    )

    /**
     * The label resource depends on whether the creator is already blocked, and both forms put
     * creatorHandle into the string; the id stays "blockUser" either way.
     */
    private fun createBlockUserOption(creatorId: String, creatorHandle: String): SocialSpaceDetailMenuUiOption.UiModel {
        val blockUserLabel =
                if (socialUserProfileRepo.isUserBlocked(creatorId))
                    resourceHelper.getFormattedString(R.string.J1, creatorHandle)
                            .format()
                else
                    resourceHelper.getString(R.string.k).format(creatorHandle)
        return SocialSpaceDetailMenuUiOption.UiModel("blockUser", blockUserLabel)
    }

    /**
     * Creators get the Y label with drawable j; other viewers get U1 and no icon.
     */
    private fun createViewMembersOption(type: SocialSpaceDetailViewModel.SpaceViewType) =
            SocialSpaceDetailMenuUiOption.UiModel(
                    id = "viewMembers",
                    text = resourceHelper.getString(
                            if (type == SocialSpaceDetailViewModel.SpaceViewType.CREATOR)
                                R.string.Y
                            else
                                R.string.U1
                    ),
                    drawableRes = if (type == SocialSpaceDetailViewModel.SpaceViewType.CREATOR) R.drawable.j else null
            )

    private fun createReportOption() = SocialSpaceDetailMenuUiOption.UiModel(
            "reportSpace",
            resourceHelper.getString(R.string.C0)
    )

    private fun createAppBarItem(shouldShowPremiumBadge: Boolean) =
            SocialSpaceDetailAppBarItem.UiModel(shouldShowPremiumBadge)

    /**
     * isMember is true only in joined view, so a lurker's subscription bar always reports a
     * non-member.
     */
    private fun createPremiumSubscriptionItem(spaceInfoModel: SocialSpaceInfoNetworkModel, type: SocialSpaceDetailViewModel.SpaceViewType) =
            SocialPremiumSubscriptionItem.UiModel(
                    isMember = type == SocialSpaceDetailViewModel.SpaceViewType.JOINED,
                    isSubscriber = socialUserProfileRepo.isSpaceAdmin(spaceId = spaceInfoModel.id),
                    isPremium = spaceInfoModel.isPremiumActive(),
            )

    /**
     * Callers pass empty strings when the plan description or the creator picture is missing.
     */
    private fun createPremiumDescriptionItem(description: String, creatorDpUrl: String) =
            SocialPremiumSpaceDescriptionItem.UiModel(
                    description = description,
                    creatorDpUrl = creatorDpUrl
            )


    companion object
}
