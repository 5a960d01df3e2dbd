/*
 * Builds the full list of row models for a profile screen on the injected dispatcher. get() picks
 * the profile, then appends rows in a fixed order and hands the missing-details, interests and
 * space rows to private builders. Memberships are filtered to joined ones once, and a single batch
 * fetch of space details feeds the created, joined and mutual rows alike; when that fetch fails,
 * the rows still appear with zero counts and blank descriptions.
 */
package `in`.rensanix.community.profileDetail.domain

import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import `in`.rensanix.community.R
import `in`.rensanix.community.common.design.SocialIllustrationCardViewHolder
import `in`.rensanix.community.common.models.SocialUserProfileMembershipNetworkModel
import `in`.rensanix.community.common.models.SocialUserProfileSpacesNetworkModel
import `in`.rensanix.community.common.sharedPref.SocialSharedPrefRepo
import `in`.rensanix.community.common.spaceService.SocialSpaceApiService
import `in`.rensanix.community.common.userprofile.ISocialUserProfileReadRepo
import `in`.rensanix.community.common.userprofile.SocialTopicsService
import `in`.rensanix.community.common.utils.SocialViewUtils
import `in`.rensanix.community.profileDetail.presentation.SocialProfileDetailViewModel
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailAppBarViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailCardViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailDiscoverSpacesViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailEmptySpacesViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailInterestListViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailMissingDetailItemViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailMissingDetailListViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailMutualSpacesViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesCreatedItemViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesCreatedListViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesCreatedViewAllItemViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesJoinedItemViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesJoinedListViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesJoinedViewMoreViewHolder
import `in`.rensanix.community.spaceDetail.models.SocialSpaceInfoNetworkModel
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.network.IUseCase
import `in`.rensanix.utils.Result
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Builds the rows of the profile screen: app bar, profile card, missing details (own profile),
 * interests, spaces created, spaces joined and, for another user's profile, the spaces both share.
 */
class SocialProfileDetailUiListFetchUseCase @Inject constructor(
    private val userProfileReadRepo: ISocialUserProfileReadRepo,
    private val spaceApiService: SocialSpaceApiService,
    private val sharedPrefRepo: SocialSharedPrefRepo,
    private val topicsService: SocialTopicsService,
    private val resourceHelper: ResourceHelper,
    private val dispatcher: CoroutineDispatcher,
) : IUseCase<SocialProfileDetailUiListFetchUseCase.InputParams, List<BaseViewModel>> {

    /**
     * showAllInterests lists every interest instead of the first few; the lurker models are the
     * other user's profile and spaces (unused for the own profile, which comes from the repo).
     */
    data class InputParams(
        val profileType: SocialProfileDetailViewModel.ProfileType,
        val showAllInterests: Boolean,
        val lurkerProfile: SocialUserProfileNetworkModel?,
        val lurkerSpaces: SocialUserProfileSpacesNetworkModel?,
    )

    /**
     * The whole body runs inside withContext on the injected dispatcher, including the repo calls
     * and the space fetch.
     */
    override suspend fun get(input: InputParams): List<BaseViewModel> = withContext(dispatcher) {
        val isPersonal = input.profileType == SocialProfileDetailViewModel.ProfileType.PERSONAL
        /**
         * PERSONAL uses the repo's current profile and ignores lurkerProfile; any other type uses
         * lurkerProfile as given.
         */
        val profile = if (isPersonal) userProfileReadRepo.getCurrentProfile() else input.lurkerProfile
        val list = mutableListOf<BaseViewModel>(
            SocialProfileDetailAppBarViewHolder.SocialProfileDetailAppBarUi.UiModel(
                showPersonalProfileTitle = isPersonal,
                showMenuButton = !isPersonal,
            )
        )
        /**
         * Without a profile, the screen gets only the app bar row.
         */
        if (profile == null) return@withContext list

        /**
         * expSince becomes text, e.g. 2015 gives In the market since 2015. Only social entries
         * with a handle become links, each paired with 0. Thanks to the short-circuit, the blocked
         * lookup runs only for another user's profile.
         */
        list.add(
            SocialProfileDetailCardViewHolder.SocialProfileDetailCardLayout.UiModel(
                profileId = profile.id,
                imageUrl = profile.dpUrl.orEmpty(),
                profileName = profile.name.orEmpty(),
                profileUserName = SocialViewUtils.buildUserHandleText(
                    profile.handle,
                    profile.badges?.pro == true,
                    profile.badges?.verified == true,
                    resourceHelper,
                ),
                isUserPro = profile.badges?.pro == true,
                isUserVerified = profile.badges?.verified == true,
                profileDescription = profile.summary,
                marketExperienceYears = profile.expSince?.let { "In the market since $it" },
                socialLinksData = profile.social.orEmpty().mapNotNull { social -> social.handle?.let { it to 0 } },
                showEditButton = isPersonal,
                isReadMoreExpanded = false,
                isBlockedStatusVisible = !isPersonal && userProfileReadRepo.isUserBlocked(profile.id),
            )
        )

        if (isPersonal) missingDetails(profile)?.let { list.add(it) }
        /**
         * interests() returns null for another user's profile without interests, and then no row
         * is added.
         */
        interests(profile, isPersonal, input.showAllInterests)?.let { list.add(it) }

        /**
         * Only memberships with joined status count anywhere below: created, joined, the empty
         * state and the mutual check.
         */
        val memberships = (if (isPersonal) userProfileReadRepo.getCachedSpaces() else input.lurkerSpaces)
            ?.memberships.orEmpty()
            .filter { it.status == SocialUserProfileMembershipNetworkModel.STATUS_JOINED }
        /**
         * Unique space ids are fetched in one call, which is skipped entirely when there are none;
         * a non-Success result becomes an empty map keyed by id.
         */
        val spaceInfos = memberships.map { it.space.id }.toSet().takeIf { it.isNotEmpty() }
            ?.let { ids -> (spaceApiService.fetchSpacesDetails(ids) as? Result.Success)?.data }
            .orEmpty().associateBy { it.id }

        /**
         * Admin memberships are the spaces this user created and every other role lands in joined,
         * so each membership goes to exactly one list.
         */
        val created = memberships.filter { it.role == SocialUserProfileSpacesNetworkModel.ROLE_ADMIN }
        val joined = memberships.filter { it.role != SocialUserProfileSpacesNetworkModel.ROLE_ADMIN }
        if (created.isNotEmpty()) {
            // With 5 created spaces, the list holds the first 3 items plus a view-all item
            // carrying 5, and the list model also gets 5; with 3 or fewer, no view-all item is
            // added.
            val items = created.take(SPACES_SHOWN).map<SocialUserProfileMembershipNetworkModel, BaseViewModel> {
                createdSpace(it, spaceInfos[it.space.id], profile, isPersonal)
            }.toMutableList()
            if (created.size > SPACES_SHOWN) {
                items.add(SocialProfileDetailSpacesCreatedViewAllItemViewHolder.SocialProfileDetailSpacesCreatedViewAllItemUiModel(created.size))
            }
            list.add(SocialProfileDetailSpacesCreatedListViewHolder.SocialProfileDetailSpacesCreatedListUiModel(items, created.size))
        }
        if (joined.isNotEmpty()) {
            // Same cut as for created spaces, with a view-more item in place of view-all.
            val items = joined.take(SPACES_SHOWN).map<SocialUserProfileMembershipNetworkModel, BaseViewModel> {
                joinedSpace(it, spaceInfos[it.space.id], isPersonal)
            }.toMutableList()
            if (joined.size > SPACES_SHOWN) {
                items.add(SocialProfileDetailSpacesJoinedViewMoreViewHolder.SocialProfileDetailSpacesJoinedViewMoreUiModel(joined.size))
            }
            list.add(SocialProfileDetailSpacesJoinedListViewHolder.SocialProfileDetailSpacesJoinedListUiModel(items, joined.size))
        }
        /**
         * Depends only on the joined-status memberships, not on whether the space details loaded.
         */
        if (memberships.isEmpty()) {
            list.add(
                if (isPersonal) SocialProfileDetailDiscoverSpacesViewHolder.SocialProfileDetailDiscoverSpacesUiModel()
                else SocialProfileDetailEmptySpacesViewHolder.SocialProfileDetailEmptySpacesUiModel()
            )
        }

        /**
         * Mutual spaces appear only on another user's profile, and only when the repo also has a
         * current profile.
         */
        if (!isPersonal && userProfileReadRepo.getCurrentProfile() != null) {
            val ownSpaceIds = userProfileReadRepo.getCachedSpaces()?.memberships.orEmpty()
                .filter { it.status == SocialUserProfileMembershipNetworkModel.STATUS_JOINED }
                .map { it.space.id }.toSet()
            // Both created and joined spaces of the other user are matched against the viewer's
            // cached joined spaces, e.g. theirs {a, b, c} and yours {b, c, d} give b and c, count
            // 2.
            val mutual = memberships.filter { it.space.id in ownSpaceIds }
            if (mutual.isNotEmpty()) {
                list.add(
                    SocialProfileDetailMutualSpacesViewHolder.SocialProfileDetailMutualSpacesListUiModel(
                        mutual.map {
                            // A space whose details failed to load still shows, with an empty
                            // creator username and 0 members.
                            val info = spaceInfos[it.space.id]
                            SocialProfileDetailMutualSpacesViewHolder.SocialProfilesDetailMutualSpacesItemUiModel(
                                it.space.id,
                                it.space.name,
                                it.space.dpUrl.orEmpty(),
                                info?.creator?.username.orEmpty(),
                                info?.memberCount ?: 0,
                            )
                        },
                        mutual.size,
                        profile.name.orEmpty(),
                    )
                )
            }
        }
        list
    }

    /** The steps of the own profile still to fill, unless the user closed the card. */
    private fun missingDetails(profile: SocialUserProfileNetworkModel): BaseViewModel? {
        // Closing the card is stored by profile id in shared preferences, and the card stays
        // hidden while that id is stored.
        if (sharedPrefRepo.getHiddenAccounts().contains(profile.id)) return null
        // Each step counts as complete when its field is set: any interest, a non-empty summary,
        // or a non-null expSince.
        val items = listOf(
            SocialProfileDetailMissingDetailItemViewHolder.SocialProfileDetailMissingDetailItemUiModel(
                "idMissingInterests", R.drawable.ic_profile_placeholder, "Interests",
                "Add the topics you follow", !profile.interests.isNullOrEmpty(),
            ),
            SocialProfileDetailMissingDetailItemViewHolder.SocialProfileDetailMissingDetailItemUiModel(
                "idMissingAbout", R.drawable.ic_profile_placeholder, "About",
                "Tell everyone a little about yourself", !profile.summary.isNullOrEmpty(),
            ),
            SocialProfileDetailMissingDetailItemViewHolder.SocialProfileDetailMissingDetailItemUiModel(
                "isMissingMarketExperience", R.drawable.ic_profile_placeholder, "Market experience",
                "Since when are you in the market?", profile.expSince != null,
            ),
        )
        // Returns null once all three steps are done, so a finished profile shows no card; a
        // single open step keeps all three in the card with their states.
        if (items.all { it.isCompleted }) return null
        return SocialProfileDetailMissingDetailListViewHolder.SocialProfileDetailMissingDetailList.UiModel(items)
    }

    /** The interest chips; the own profile without interests gets a card asking for them. */
    private suspend fun interests(profile: SocialUserProfileNetworkModel, isPersonal: Boolean, showAll: Boolean): BaseViewModel? {
        val interests = profile.interests.orEmpty()
        if (interests.isEmpty()) {
            return if (isPersonal) {
                SocialIllustrationCardViewHolder.SocialIllustrationCardUiModel(
                    "socialInterestsIllustration",
                    "Add your interests",
                    "Pick the topics you want to follow",
                    R.color.interest_chip_background,
                    R.drawable.ic_profile_placeholder,
                )
            } else null
        }
        // Topics the service cannot resolve are dropped, so every count below is of resolved
        // topics only.
        val items = interests.mapNotNull { id ->
            topicsService.getTopicDetails(id)?.let {
                SocialProfileDetailInterestListViewHolder.ProfileDetailInterestListUi.InterestItemUiModel(it.id, it.iconUrl, it.name)
            }
        }
        // With 8 resolved topics and showAll off, the first 6 are shown plus a chip labelled +2
        // whose id starts with a dash; 6 or fewer are all shown with no extra chip.
        val shown = if (showAll || items.size <= INTERESTS_SHOWN) items else items.take(INTERESTS_SHOWN) +
            SocialProfileDetailInterestListViewHolder.ProfileDetailInterestListUi.InterestItemUiModel(
                "-expandAllInterests", null, "+${items.size - INTERESTS_SHOWN}"
            )
        // The list model gets the full resolved count, not the shown count.
        return SocialProfileDetailInterestListViewHolder.ProfileDetailInterestListUi.ListUiModel(shown, items.size, isPersonal)
    }

    /**
     * The creator fields come from the profile being viewed, since these are its admin
     * memberships; only the member count and description need the fetched info.
     */
    private fun createdSpace(
        membership: SocialUserProfileMembershipNetworkModel,
        info: SocialSpaceInfoNetworkModel?,
        profile: SocialUserProfileNetworkModel,
        isPersonal: Boolean,
    ) = SocialProfileDetailSpacesCreatedItemViewHolder.SocialProfileDetailCreatedSpaceUi.UiModel(
        spaceId = membership.space.id,
        imageUrl = membership.space.dpUrl.orEmpty(),
        spaceName = membership.space.name,
        peopleCount = info?.memberCount ?: 0,
        description = info?.description.orEmpty(),
        spaceCreatorHandle = profile.handle,
        spaceCreatorUserId = profile.id,
        isSpaceCreatorVerified = profile.badges?.verified == true,
        isMemberOfSpace = userProfileReadRepo.isSpaceNotified(membership.space.id),
        showJoinButton = !isPersonal,
        isDeleted = membership.space.deleted,
    )

    /**
     * Unlike created spaces, the creator here comes from the fetched info, so every creator field
     * is blank or false when that info is missing.
     */
    private fun joinedSpace(
        membership: SocialUserProfileMembershipNetworkModel,
        info: SocialSpaceInfoNetworkModel?,
        isPersonal: Boolean,
    ) = SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel(
        spaceId = membership.space.id,
        spaceImageUrl = membership.space.dpUrl.orEmpty(),
        spaceName = membership.space.name,
        spacePeopleCount = info?.memberCount ?: 0,
        spaceDescription = info?.description.orEmpty(),
        spaceCreatorId = info?.creator?.id.orEmpty(),
        spaceCreatorImgUrl = info?.creator?.dpUrl.orEmpty(),
        spaceCreatorTitle = SocialViewUtils.buildUserHandleText(
            info?.creator?.username.orEmpty(),
            info?.creator?.badges?.pro == true,
            info?.creator?.badges?.verified == true,
            resourceHelper,
        ),
        spaceCreatorName = info?.creator?.name.orEmpty(),
        spaceCreatorHandle = info?.creator?.username.orEmpty(),
        spaceCreatorIsVerified = info?.creator?.badges?.verified == true,
        spaceCreatorIsPro = info?.creator?.badges?.pro == true,
        isSpaceJoined = userProfileReadRepo.isSpaceNotified(membership.space.id),
        isSpaceDeleted = membership.space.deleted,
        isLurkerView = !isPersonal,
    )

    private companion object {
        // How many created or joined spaces are listed before a view-all or view-more item is
        // added.
        const val SPACES_SHOWN = 3
        // How many interest chips are shown before the +N chip.
        const val INTERESTS_SHOWN = 6
    }
}
