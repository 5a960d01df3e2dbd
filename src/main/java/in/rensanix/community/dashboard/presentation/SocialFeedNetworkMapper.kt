/*
 * Turns community feed network data into the ordered list of BaseViewModel rows that the dashboard
 * renders. mapNetworkModelToUiModel adds to an existing list in order: optional fixed header rows,
 * then one row per network group. The row type comes from the type of the group's first element: a
 * space carousel, a profile carousel or a rich post card. Post cards come from mapPost, which
 * hands the body to SocialPostNetworkMapper and builds a clickable spanned header.
 * mapSingleFetchPost reshapes a single-post response so it takes the same path, and
 * updateSpaceJoined later rewrites join state in an already built list without refetching.
 */
package `in`.rensanix.community.dashboard.presentation

import android.text.Spannable
import android.text.SpannableStringBuilder
import `in`.rensanix.common.ILogger
import `in`.rensanix.common.datamodel.EducationalTextDataModel
import `in`.rensanix.common.helpers.DateTimeHelper
import `in`.rensanix.common.network.MoshiProvider
import `in`.rensanix.common.social.SocialPostSpans.RichContentListener
import `in`.rensanix.community.R
import `in`.rensanix.community.common.design.SocialTypefaceClickSpan
import `in`.rensanix.community.common.design.SocialTypefaceClickSpan.SocialTypeFaceClickSpanUiModel
import `in`.rensanix.community.common.userprofile.ISocialUserProfileReadRepo
import `in`.rensanix.community.common.utils.SocialViewUtils
import `in`.rensanix.community.dashboard.models.SocialFeedCardNetworkModels
import `in`.rensanix.community.dashboard.models.SocialFeedPostCountsNetworkModel
import `in`.rensanix.community.dashboard.models.SocialFeedPostNetworkModel
import `in`.rensanix.community.dashboard.models.SocialFeedPostSpaceNetworkModel
import `in`.rensanix.community.dashboard.models.SocialFeedProfileBadgesNetworkModels
import `in`.rensanix.community.dashboard.models.SocialFeedProfileNetworkModel
import `in`.rensanix.community.dashboard.models.SocialFeedSpaceNetworkModel
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedAppbarViewHolder.SocialFeedAppbarUiModel
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedEducationCardViewHolder.SocialFeedEducationCardUiModel
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedHeaderChipItemViewHolder.SocialFeedHeaderChipItemUiModel
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedHeaderChipsListViewHolder.SocialDashboardHeaderUiModel
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedPostFromFeedViewHolder.SocialPostFromFeedUiModel
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedPostViewHolder.SocialFeedPostUiModel
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedSpacesListViewHolder.SocialFeedSpacesListUi
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedUserProfileItemViewHolder.SocialFeedUserProfileItemUiModel
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedUserProfileListViewHolder.SocialFeedUserProfileListUi
import `in`.rensanix.community.posts.common.mappers.SocialPostNetworkMapper
import `in`.rensanix.community.posts.common.models.SocialPostNetworkResponseModel
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.FontHelper
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.TTLoadingUiModel
import `in`.rensanix.design.VerticalImageSpan
import `in`.rensanix.design.viewholders.EmptyDataViewHolder
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.addPrefix
import `in`.rensanix.utils.extensions.orZero
import `in`.rensanix.utils.parseDateTime
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stateless between calls: every method builds and returns a new list or model. The profile
 * repository supplies the current user id, memberships and space join state. The nullable rich
 * content listener is passed to every click span and to the post body mapper, so clicks go nowhere
 * when it is null.
 */
class SocialFeedNetworkMapper @Inject constructor(
    private val socialUserProfileReadRepo: ISocialUserProfileReadRepo,
    private val postNetworkMapper: SocialPostNetworkMapper,
    private val richContentListener: RichContentListener?,
    private val iLogger: ILogger,
    private val resourceHelper: ResourceHelper,
    private val moshiProvider: MoshiProvider
) {
    /**
     * Builds the fixed rows shown above the feed items, in display order: app bar, education card,
     * header chips, then the compose row. listOfNotNull drops any row that resolved to null.
     */
    private suspend fun fetchInitialViewsList(educationCardResult: Result<EducationalTextDataModel>): List<BaseViewModel> {
        // Only a successful education result produces a card. Any other Result leaves this null,
        // and the row is dropped instead of showing an error.
        val educationalViewModel = if (educationCardResult is Result.Success) {
            educationCardResult.data.run {
                SocialFeedEducationCardUiModel(key, question, answer)
            }
        } else null

        // The two chip keys "mySpace" and "createASpace" are the identifiers a chip row carries
        // next to its label. Keep them in step with whatever handles chip taps.
        return listOfNotNull(
            SocialFeedAppbarUiModel("Social"),
            educationalViewModel,
            SocialDashboardHeaderUiModel(
                listOf(
                    SocialFeedHeaderChipItemUiModel(
                        "My Spaces", "mySpace"
                    ),
                    SocialFeedHeaderChipItemUiModel(
                        "Create Space", "createASpace"
                    )
                )
            ),
            if (socialUserProfileReadRepo.fetchMemberships().isNotEmpty()) {
                // The compose-a-post row appears only when the user has at least one membership.
                // With no current profile, the avatar URL falls back to an empty string.
                SocialPostFromFeedUiModel.UiModel(
                    userDpUrl = socialUserProfileReadRepo.getCurrentProfile()?.dpUrl.orEmpty()
                )
            } else null,
        )
    }

    /**
     * A single inline, non-full-screen loader with 16 units of padding, converted to pixels by
     * ResourceHelper.
     */
    fun createLoadingList(): List<BaseViewModel> = listOf(
        TTLoadingUiModel(
            isFullScreen = false, padding = resourceHelper.toPixels(16).toInt()
        )
    )

    /**
     * Returns a new list: it copies oldUiList and then adds to it, so paging calls pass the
     * previous result and pass addInitialViews only for the first page. The inputs themselves are
     * never changed.
     */
    suspend fun mapNetworkModelToUiModel(
        oldUiList: List<BaseViewModel>,
        networkList: List<List<SocialFeedCardNetworkModels>>?,
        educationCardResult: Result<EducationalTextDataModel>,
        isUserLoggedIn: Boolean,
        addInitialViews: Boolean
    ): List<BaseViewModel> {
        val list = mutableListOf<BaseViewModel>()
        list.addAll(oldUiList)

        // Header rows go after the old rows. Passing true on a later page would repeat the app bar
        // and chips in the middle of the list.
        if (addInitialViews) list.addAll(fetchInitialViewsList(educationCardResult))

        // A null or empty page adds the empty-state row and returns at once, even when oldUiList
        // already holds items, so the empty message is also appended at the end of a paged list.
        if (networkList.isNullOrEmpty()) {
            list.add(EmptyDataViewHolder.EmptyDataUiModel(resourceHelper.getString(R.string.social_feed_empty_state)))
            return list
        }

        // Captured once, before the loop, so the carousel index is this size plus the group's
        // position in networkList. For example, 5 existing rows and a space group at position 2
        // give index 7. Groups that are skipped or mapped to null still use up an index.
        val startListSize = list.size
        // The branch is chosen only by the first element's type. An empty group has a null first
        // element and falls into the else branch, so it is ignored. Because of type erasure, the
        // as? casts below check only that the value is a List and never check the later elements.
        networkList.forEachIndexed { index, socialFeedCardNetworkModels ->
            when (socialFeedCardNetworkModels.firstOrNull()) {
                is SocialFeedSpaceNetworkModel -> {
                    // A null result, from a failed cast or an empty list, adds no row.
                    mapPopularSpaces(
                        index = index + startListSize,
                        networkList = socialFeedCardNetworkModels as? List<SocialFeedSpaceNetworkModel>
                    ).also { model ->
                        model?.let { list.add(it) }
                    }
                }
                is SocialFeedProfileNetworkModel -> {
                    // Same pattern as spaces: a null carousel is skipped, and the index keeps the
                    // offset computed from startListSize.
                    mapPopularProfiles(
                        index = index + startListSize,
                        networkList = socialFeedCardNetworkModels as? List<SocialFeedProfileNetworkModel>
                    ).also { model ->
                        model?.let {
                            list.add(it)
                        }
                    }
                }
                is SocialFeedPostNetworkModel -> {
                    // A post group yields at most one card. mapPost reads only the first element,
                    // and it returns null both for unusable data and for exceptions it has logged.
                    mapPost(
                        socialFeedCardNetworkModels as? List<SocialFeedPostNetworkModel>,
                        isUserLoggedIn = isUserLoggedIn
                    ).also { model ->
                        model?.let {
                            list.add(it)
                        }
                    }
                }
                else -> {}
            }
        }

        return list
    }

    /**
     * Mapping runs on Dispatchers.Default. A null or empty list yields no carousel rather than an
     * empty one.
     */
    private suspend fun mapPopularProfiles(
        index: Int,
        networkList: List<SocialFeedProfileNetworkModel>?
    ): SocialFeedUserProfileListUi.DataModel? {
        return withContext(Dispatchers.Default) {
            if (networkList.isNullOrEmpty()) return@withContext null
            SocialFeedUserProfileListUi.DataModel(
                index = index,
                usersList = networkList.map {
                    // A missing id or avatar becomes an empty string, a missing username becomes
                    // the "nousername" placeholder with the "@" prefix, and a missing badge flag
                    // counts as false.
                    SocialFeedUserProfileItemUiModel(
                        userId = it.userId.orEmpty(),
                        userImageUrl = it.dpUrl.orEmpty(),
                        userName = (it.username ?: "nousername").addPrefix("@"),
                        isUserPro = it.badges!!.isUserPro ?: false,
                        isUserVerified = it.badges.isUserVerified ?: false,
                    )
                }
            )
        }
    }

    /**
     * Runs on Dispatchers.Default and returns null for a null or empty list. Each space also reads
     * join state from the repository, so the result reflects the repository at mapping time.
     */
    private suspend fun mapPopularSpaces(
        index: Int,
        networkList: List<SocialFeedSpaceNetworkModel>?
    ): SocialFeedSpacesListUi.DataModel? {
        return withContext(Dispatchers.Default) {
            if (networkList.isNullOrEmpty()) return@withContext null
            SocialFeedSpacesListUi.DataModel(
                index = index,
                spacesList = networkList.map {
                    // Owner fields all come from ownerDetails through safe calls. A space with no
                    // owner details still maps, using empty ids and URLs, "nousername", "noname"
                    // and false badges.
                    SocialProfileDetailSpacesItem.UiModel(
                        spaceId = it.id.orEmpty(),
                        spaceImageUrl = it.iconUrl.orEmpty(),
                        spaceName = it.name.orEmpty(),
                        spacePeopleCount = it.memberCount ?: 0,
                        spaceDescription = it.description.orEmpty(),
                        spaceCreatorId = it.ownerDetails?.userId.orEmpty(),
                        spaceCreatorImgUrl = it.ownerDetails?.dpUrl.orEmpty(),
                        spaceCreatorTitle = SocialViewUtils.buildUserHandleText(
                            handle = it.ownerDetails?.username ?: "nousername",
                            isPro = it.ownerDetails?.badges?.isUserPro == true,
                            isVerified = it.ownerDetails?.badges?.isUserVerified == true,
                            resourceHelper = resourceHelper
                        ),
                        spaceCreatorName = it.ownerDetails?.name ?: "noname",
                        spaceCreatorHandle = (it.ownerDetails?.username ?: "nousername").addPrefix("@"),
                        spaceCreatorIsVerified = it.ownerDetails?.badges?.isUserVerified ?: false,
                        spaceCreatorIsPro = it.ownerDetails?.badges?.isUserPro ?: false,
                        isSpaceJoined = socialUserProfileReadRepo.isSpaceNotified(it.id.orEmpty()),
                        isSpaceDeleted = false
                    )
                }
            )
        }
    }

    /**
     * Builds one post card from the first model in the list and ignores any further entries. It
     * returns null when there is no model or no post content, or when an exception is thrown while
     * building.
     */
    private suspend fun mapPost(
        list: List<SocialFeedPostNetworkModel>?,
        isUserLoggedIn: Boolean
    ): SocialFeedPostUiModel? {
        if (list.isNullOrEmpty()) {
            return null
        }
        // This is kept for the null-element case: the list is known to be non-empty here, but its
        // first entry may still be null.
        val postDataModel = list.firstOrNull() ?: return null
        val socialFeedPostCreatorDetailsNetworkModel = postDataModel.creatorDetails
        // True when the creator's id equals the current profile's id. Kotlin's == also gives true
        // when both sides are null, so a post with no creator id and no current profile counts as
        // the user's own.
        val isCreator =
            socialFeedPostCreatorDetailsNetworkModel?.userId == socialUserProfileReadRepo.getCurrentProfile()?.id
        // Any exception thrown while building the card, including one from the body mapper or a
        // non-null assertion below, is caught, logged, and turned into a null card. One bad post
        // is therefore dropped instead of breaking the whole page.
        try {
            val pair =
                postDataModel.postContent?.let {
                    // Returns the post body and its widget model as a pair. Missing postContent
                    // makes the whole method return null before any header is built.
                    postNetworkMapper.mapPostDataNetworkModelToClientData(
                        networkModel = it,
                        richContentClickListener = richContentListener,
                        spaceId = postDataModel.spaceDetails?.id,
                        postId = postDataModel.postId,
                        isPostContentVisible = postDataModel.postContentVisible
                    )
                } ?: return null
            val (postContent, widgetDataModel) = pair
            // The header message shows only for recommended posts when the user is logged in.
            // Otherwise it stays null and the card has no header line. A recommended post with no
            // message gives an empty string, not null.
            var postRecommendationMessage: String? = null
            val isRecommendedPost = postDataModel.isRecommendedPost == true
            if (isRecommendedPost && isUserLoggedIn) {
                postRecommendationMessage = postDataModel.recommendationMessage.orEmpty()
            }

            val socialFeedPostUiModel =
                SocialFeedPostUiModel(
                    headerString = postRecommendationMessage,
                    postDetails =
                    SocialSpaceDetailPostUiItem.UiModel(
                        postId = postDataModel.postId.orEmpty(),
                        spaceId = postDataModel.spaceDetails?.id.orEmpty(),
                        header = SpannableStringBuilder().apply {
                            // The span model wraps the creator details, so tapping the name passes
                            // those details to the rich content listener.
                            val usernameClickSpan = SocialTypefaceClickSpan(
                                typeface = resourceHelper.getTypeface(FontHelper.FontType.MEDIUM),
                                spanUiModel = SocialTypeFaceClickSpanUiModel(
                                    socialFeedPostCreatorDetailsNetworkModel
                                ),
                                listener = richContentListener
                            )
                            // Each segment records the builder length before appending and spans
                            // from that point to the new length. This covers exactly the appended
                            // text, and the order of the later appends depends on it.
                            var startIndex = this.length
                            // The user's own posts read "You" instead of their handle. Either way
                            // the text stays clickable.
                            append(
                                if (isCreator) "You"
                                else ((socialFeedPostCreatorDetailsNetworkModel?.username ?: "nousername")
                                    .addPrefix("@"))
                            )
                            // INCLUSIVE_EXCLUSIVE means text inserted at the span's start joins
                            // the span, but text appended after it does not. That keeps " posted
                            // on " outside the click area.
                            setSpan(
                                usernameClickSpan,
                                startIndex,
                                this.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            // getVerificationBadge may return null, for example when neither badge
                            // applies. In that case no space or image is added and the name runs
                            // straight into " posted on ".
                            SocialViewUtils.getVerificationBadge(
                                isVerified = postDataModel.creatorDetails?.badges?.isUserVerified == true,
                                isPro = postDataModel.creatorDetails?.badges?.isUserPro == true,
                                resourceHelper = resourceHelper
                            )?.let { ToBeImageSpan ->
                                val imageSpan = VerticalImageSpan(ToBeImageSpan)
                                // The badge image replaces a single appended space, so the span
                                // covers exactly one character.
                                startIndex = this.length
                                append(" ")
                                setSpan(
                                    imageSpan,
                                    startIndex,
                                    this.length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                            // This text is appended with no span, so it is neither clickable nor
                            // given the medium typeface.
                            append(" posted on ")
                            // Second click span, this time carrying the space details. Tapping the
                            // space name sends the space model instead of the creator.
                            val spaceClickSpan = SocialTypefaceClickSpan(
                                typeface = resourceHelper.getTypeface(FontHelper.FontType.MEDIUM),
                                spanUiModel = SocialTypeFaceClickSpanUiModel(
                                    postDataModel.spaceDetails
                                ),
                                listener = richContentListener
                            )
                            startIndex = this.length
                            // The space name may be null here, since only a safe call guards it.
                            append(postDataModel.spaceDetails?.name)
                            setSpan(
                                spaceClickSpan,
                                startIndex,
                                this.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            // The age suffix uses the parsed creation time. A missing createdAt
                            // falls back to the current time, so the post reads as just created.
                            append(
                                " · ${
                                    DateTimeHelper.timeAgo(
                                        postDataModel.createdAt?.run {
                                            this.parseDateTime()
                                        } ?: LocalDateTime.now()
                                    )
                                }"
                            )
                        },
                        postContent = postContent,
                        widget = widgetDataModel,
                        reactionsCount = postDataModel.counts?.reactions ?: 0,
                        commentsCount = postDataModel.counts?.comments ?: 0,
                        viewCount = (postDataModel.counts?.views).orZero(),
                        shares = postDataModel.counts?.shares ?: 0,
                        reacted = if (postDataModel.reacted == true) Pair(true, false) else Pair(
                            false, false
                        ),
                        isVerified = postDataModel.creatorDetails?.badges?.isUserVerified == true,
                        creatorId = postDataModel.creatorDetails?.userId!!,
                        timestampUploaded = postDataModel.createdAt?.run {
                            // The same fallback as in the header: a missing createdAt stores the
                            // current time, so the header text and the stored timestamp agree.
                            this.parseDateTime()
                        } ?: LocalDateTime.now(),
                        spaceName = postDataModel.spaceDetails?.name!!,
                        spaceDpUrl = postDataModel.spaceDetails!!.dpUrl,
                        profileUrl = postDataModel.creatorDetails!!.dpUrl.orEmpty(),
                        handle = (postDataModel.creatorDetails!!.username ?: "nousername").addPrefix("@"),
                        publisherName = postDataModel.creatorDetails!!.name ?: "noname",
                        isRecommendedPost = isRecommendedPost,
                        headerWidget = postDataModel.newWidget?.let {
                            // A loading placeholder for the post's new widget, keyed by post,
                            // space and widget id. It is present only when the network model
                            // carries newWidget.
                            SocialPostWidgets.NewWidgetLoading(
                                postId = postDataModel.postId.orEmpty(),
                                spaceId = postDataModel.spaceDetails!!.id.orEmpty(),
                                widgetId = it.id,
                                type = it.type
                            )
                        },
                        premium = postDataModel.premium == true,
                        postContentVisible = !postDataModel.postContentVisible,
                        premiumBadgeDrawableRes = if (postDataModel.premium == true && postDataModel.postContentVisible) {
                            // The same creator check as isCreator, so the post owner sees the
                            // owner icon and others see the general premium icon. The badge
                            // appears only when the post is premium and its content is visible.
                            if (socialFeedPostCreatorDetailsNetworkModel?.userId == socialUserProfileReadRepo.getCurrentProfile()?.id) {
                                R.drawable.ic_premium_post_owner
                            } else {
                                R.drawable.ic_premium_post
                            }
                        } else null,
                        showOpenMenu = false
                    )
                )
            // Returned from inside the try block, so the null return after the catch is reached
            // only after a logged exception.
            return socialFeedPostUiModel
        } catch (ex: Exception) {
            iLogger.logError(ex)
        }
        return null
    }

    /**
     * Adapts a single-post response into the feed network model so the card matches posts mapped
     * from the feed. Space id and name come from the caller, because the response does not supply
     * them here.
     */
    suspend fun mapSingleFetchPost(
        singleFetchPostNetworkModel: SocialPostNetworkResponseModel,
        spaceId: String,
        spaceName: String
    ): SocialFeedPostUiModel? {
        // Space type and avatar are set to empty strings, and recommendation is turned off. A
        // missing creator still produces creator details, with all fields null, instead of a null
        // creatorDetails.
        val socialFeedPostNetworkModel = SocialFeedPostNetworkModel(
            postId = singleFetchPostNetworkModel.id,
            createdAt = singleFetchPostNetworkModel.createdAt,
            updatedAt = singleFetchPostNetworkModel.updatedAt,
            isRecommendedPost = false,
            postContent = singleFetchPostNetworkModel.data,
            counts = SocialFeedPostCountsNetworkModel(
                comments = singleFetchPostNetworkModel.counts.comments,
                reactions = singleFetchPostNetworkModel.counts.reactions,
                shares = singleFetchPostNetworkModel.counts.shares,
                views = singleFetchPostNetworkModel.counts.views
            ),
            reacted = singleFetchPostNetworkModel.reacted,
            creatorDetails = SocialFeedProfileNetworkModel(
                userId = singleFetchPostNetworkModel.creator?.id,
                username = singleFetchPostNetworkModel.creator?.handle,
                name = singleFetchPostNetworkModel.creator?.name,
                dpUrl = singleFetchPostNetworkModel.creator?.dpUrl,
                profileDescription = "",
                badges = SocialFeedProfileBadgesNetworkModels(
                    isUserVerified = singleFetchPostNetworkModel.creator?.badges?.verified,
                    isUserPro = singleFetchPostNetworkModel.creator?.badges?.pro
                )
            ),
            spaceDetails = SocialFeedPostSpaceNetworkModel(
                id = spaceId, name = spaceName, type = "", dpUrl = ""
            ),
            isPostDeleted = false,
            recommendationMessage = "",
            newWidget = singleFetchPostNetworkModel.widget,
            premium = singleFetchPostNetworkModel.premium == true,
            postContentVisible = singleFetchPostNetworkModel.postContentVisible
        )
        // Passes logged-in as true, but no header line appears because isRecommendedPost is false.
        return mapPost(listOf(socialFeedPostNetworkModel), true)
    }

    /**
     * Returns a new list: only space carousel rows are copied, and only the items whose spaceId
     * matches get the new flag. All other rows are returned unchanged.
     */
    suspend fun updateSpaceJoined(
        spaceId: String, hasJoinedSpace: Boolean, _uiList: List<BaseViewModel>
    ): List<BaseViewModel> {
        // Runs on Dispatchers.Main. The mapping does not touch views, so this only fixes the
        // thread the copies are made on.
        return withContext(Dispatchers.Main) {
            _uiList.map { model ->
                if (model is SocialFeedSpacesListUi.DataModel) {
                    // copy creates new carousel and item objects. A diffing adapter sees a changed
                    // item only for the space that matched.
                    model.copy(spacesList = model.spacesList.map { spaceItem ->
                        spaceItem.copy(
                            isSpaceJoined = if (spaceId == spaceItem.spaceId) {
                                // For a space item, the joined state is kept in isSpaceJoined,
                                // the same field mapPopularSpaces fills from isSpaceNotified in
                                // the repo.
                                hasJoinedSpace
                            } else spaceItem.isSpaceJoined
                        )
                    })
                } else model
            }
        }
    }

    companion object
}
