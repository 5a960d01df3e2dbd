/*
 * Keeps an in-memory copy of the signed-in user's social profile, joined and other space
 * memberships, blocked user ids and user config, and pushes changes to readers through shared
 * flows. A collector started at construction follows UserState's profile stream: each non-null
 * profile is stored and triggers fetches of blocked users, spaces and config, while a null profile
 * clears the cached profile. The mutators for profile, space membership and block state only act
 * once a profile is cached, then rewrite the cache and emit an event. Space and premium queries
 * read only the cached membership lists, so they answer false or empty until fetchUserSpaces has
 * run for the current user.
 */
package `in`.rensanix.community.common.userprofile

import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.community.common.models.SocialBlockedUsersResponseModel
import `in`.rensanix.community.common.models.SocialUserConfigNetworkModel
import `in`.rensanix.community.common.models.SocialUserProfileMembershipNetworkModel
import `in`.rensanix.community.common.models.SocialUserProfileSpacesNetworkModel
import `in`.rensanix.community.common.sharedPref.SocialSharedPrefRepo
import `in`.rensanix.utils.Result

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Repository that manages profile data for the currently logged-in user.
 */
@Singleton
class SocialUserProfileRepo @Inject constructor(
    private val userProfileService: SocialUserProfileService,
    private val sharedPrefRepo: SocialSharedPrefRepo,
) : ISocialUserProfileReadRepo {
    /**
     * Written only through setProfile, so every change also reaches profileUpdatesFlow.
     */
    private var profileModel: SocialUserProfileNetworkModel? = null
    private var userConfig: SocialUserConfigNetworkModel? = null

    private var joinedSpaces: SocialUserProfileSpacesNetworkModel? = null
    /**
     * Memberships whose status is not "joined"; isSpaceAdmin consults them only when the joined
     * list has no match.
     */
    var otherSpaces: SocialUserProfileSpacesNetworkModel? = null
        private set

    /**
     * Null until fetchBlockedUsers succeeds; setUserBlockState does nothing while it is null.
     */
    var blockedUserIds: List<String>? = null
        private set

    /**
     * Replay of one means a new collector at once gets the latest profile, or null after sign-out;
     * DROP_OLDEST keeps tryEmit from failing or suspending.
     */
    private val profileUpdatesFlow =
        MutableSharedFlow<SocialUserProfileNetworkModel?>(1, 1, BufferOverflow.DROP_OLDEST)

    private val modelUpdatesFlow =
        MutableSharedFlow<SocialUserProfileModelUpdates>(1, 1, BufferOverflow.DROP_OLDEST)

    /**
     * No replay, so only collectors active at emit time see block-state events.
     */
    private val blockedUsersFlow =
        MutableSharedFlow<Boolean>(0, 1, BufferOverflow.DROP_OLDEST)

    override fun getProfileStream(): SharedFlow<SocialUserProfileNetworkModel?> =
        profileUpdatesFlow.asSharedFlow()

    override fun getProfileUpdates(): SharedFlow<SocialUserProfileModelUpdates> =
        modelUpdatesFlow.asSharedFlow()

    override fun getProfileBlockUpdates(): SharedFlow<Boolean> = blockedUsersFlow.asSharedFlow()

    override fun getUserConfig(): SocialUserConfigNetworkModel? = userConfig

    init {
        // UserState is first touched here, on the constructing (main) thread: its class set-up
        // writes LiveData, which Android allows only on the main thread.
        val userProfileStream = UserState.userProfileStream
        // collect handles emissions one at a time, so the next profile is not processed until the
        // awaited config request below returns.
        CoroutineScope(Dispatchers.Default).launch {
            userProfileStream.collect { profile ->
                if (profile != null) {
                    setProfile(profile.profile)
                    // The id is written onto the stored profile object after setProfile has
                    // already emitted it.
                    getCurrentProfile()?.id = profile.id

                    // Blocked-user and space fetches run as children of the collector coroutine
                    // and are not awaited.
                    async {
                        fetchBlockedUsers()
                    }
                    async(Dispatchers.IO) {
                        fetchUserSpaces(profile.id)
                    }

                    // Fetch user config in blocking mode
                    val config = async(Dispatchers.IO) {
                        userProfileService.getSocialUserConfig()
                    }
                    // On failure the previous userConfig is kept.
                    when (val result = config.await()) {
                        is Result.Success -> userConfig = result.data
                        else -> {
                        }
                    }
                } else {
                    // Signed out: the social profile goes too, so its readers clear their header.
                    setProfile(null)
                }
            }
        }
    }

    fun markSpacePremium(spaceId: String?) {
        if (getCurrentProfile() != null) {
            val modifiedMemberships = getCachedSpaces()?.memberships?.map {
                if (it.space.id == spaceId) it.copy(
                    plan = "premium",
                    space = it.space.copy(premium = true),
                )
                else it
            } ?: emptyList()

            // When no spaces are cached, the copy call is on null and joinedSpaces stays null.
            joinedSpaces = getCachedSpaces()?.copy(modifiedMemberships)
            blockedUsersFlow.tryEmit(false)
        }
    }

    override suspend fun fetchUserProfile(userId: String) =
        userProfileService.getProfileDataFromId(userId)

    override suspend fun fetchProfilesList(idsList: List<String>) =
        userProfileService.getProfilesDataFromIds(idsList)

    override suspend fun fetchUserProfileByName(userName: String) =
        userProfileService.getProfileDataFromUsername(userName)

    override fun getCachedSpaces(): SocialUserProfileSpacesNetworkModel? = joinedSpaces

    override fun getCurrentProfile(): SocialUserProfileNetworkModel? = profileModel

    override suspend fun fetchUserSpaces(userId: String): SocialUserProfileSpacesNetworkModel? {
        return when (val result = userProfileService.getUserSpacesDataFromId(userId)) {
            is Result.Success -> {
                // Example: three memberships with statuses "joined", another value and "joined"
                // give two joined and one other.
                val (joinedSpaces, otherSpaces) = result.data.memberships.partition {
                    it.status == "joined"
                }

                val list = kotlin.Pair(joinedSpaces, otherSpaces)
                // Only the current user's spaces are cached; for any other userId the joined list
                // is returned without touching the cache.
                if (userId == getCurrentProfile()?.id) {
                    this.joinedSpaces =
                        SocialUserProfileSpacesNetworkModel(list.first)
                    this.otherSpaces =
                        SocialUserProfileSpacesNetworkModel(list.second)
                }

                // Callers get only the joined memberships, never the other list.
                SocialUserProfileSpacesNetworkModel(list.first)
            }

            else -> null
        }
    }

    /**
     * Check if the current user has joined the given space.
     */
    override fun isSpaceNotified(spaceId: String): Boolean =
        getCachedSpaces()?.memberships?.any { it.space.id == spaceId } == true

    /**
     * Check if the current user is an admin of the given space.
     */
    override fun isMemberOfSpace(spaceId: String): Boolean {
        // Matches only when the same membership both has this space id and has role "admin".
        val userMembership = getCachedSpaces()?.memberships?.firstOrNull {
            it.space.id == spaceId && it.role == "admin"
        }
        return userMembership != null
    }

    /**
     * Check if the current user is a premium member of the given space.
     */
    override fun isSpaceAdmin(spaceId: String): Boolean {
        // Premium is decided by role: an admin needs the space flagged premium, anyone else needs
        // plan "premium".
        val status = getCachedSpaces()?.memberships?.firstOrNull {
            it.space.id == spaceId
        }?.let { if (it.role == "admin") it.space.premium == true else it.plan == "premium" }
        // A match in the joined list decides the answer even when it is false; otherSpaces is read
        // only when no joined membership has this space.
        if (status != null) return status

        val otherSpaceStatus = otherSpaces?.memberships?.firstOrNull {
            it.space.id == spaceId
        }?.let { if (it.role == "admin") it.space.premium == true else it.plan == "premium" }

        // Example: an admin membership in a space with premium null gives false.
        return otherSpaceStatus == true
    }

    /**
     * Get user's joined spaces with an admin role.
     */
    override suspend fun fetchMemberships() =
        getCachedSpaces()?.memberships?.filter { it.role == "admin" && !it.space.deleted } ?: emptyList()

    /**
     * Ignored before a profile is cached, so it cannot bring back a profile after sign-out.
     */
    fun updateProfile(newProfileNetworkModel: SocialUserProfileNetworkModel) {
        if (getCurrentProfile() != null) {
            setProfile(newProfileNetworkModel)

            modelUpdatesFlow.tryEmit(
                SocialUserProfileModelUpdates.ProfileUpdate(
                    getCurrentProfile()!!
                )
            )
        }
    }

    fun addSpaceMembership(spaceModel: SocialUserProfileMembershipNetworkModel) {
        if (getCurrentProfile() != null) {
            // If no spaces are cached, the result is an empty list, and the null-safe copy below
            // leaves joinedSpaces null.
            val modifiedMemberships = getCachedSpaces()?.memberships?.toMutableList()?.apply {
                add(spaceModel)
            } ?: emptyList<SocialUserProfileMembershipNetworkModel>()
            joinedSpaces = getCachedSpaces()?.copy(modifiedMemberships)

            // Re-emits the unchanged profile so profile-stream readers refresh after the
            // membership change.
            setProfile(getCurrentProfile())

            modelUpdatesFlow.tryEmit(
                SocialUserProfileModelUpdates.SpaceJoin(getCurrentProfile()!!, spaceId = spaceModel.space.id)
            )
        }
    }

    fun leaveSpace(spaceId: String) {
        if (getCurrentProfile() != null) {
            val modifiedMemberships = getCachedSpaces()?.memberships?.toMutableList()?.apply {
                // Removes every membership of this space, not just the first.
                removeAll { it.space.id == spaceId }
            } ?: emptyList<SocialUserProfileMembershipNetworkModel>()
            this.joinedSpaces = getCachedSpaces()?.copy(modifiedMemberships)

            setProfile(getCurrentProfile())

            modelUpdatesFlow.tryEmit(
                SocialUserProfileModelUpdates.SpaceLeft(getCurrentProfile()!!, spaceId = spaceId)
            )
        }
    }

    /**
     * Returns the service result unchanged; the prefs store and the in-memory list are both
     * updated only on success.
     */
    suspend fun fetchBlockedUsers(): Result<SocialBlockedUsersResponseModel> {
        return userProfileService.getBlockedUsersList().also {
            if (it is Result.Success) {
                sharedPrefRepo.setBlockedUsers(it.data.blocked)
                this.blockedUserIds = it.data.blocked
            }
        }
    }

    /**
     * While blockedUserIds is null the call does nothing, leaving the flow and prefs unchanged.
     */
    override fun setUserBlockState(isUnblocked: Boolean, userId: String) {
        if (blockedUserIds != null) {
            // Set the updated list.
            this.blockedUserIds = blockedUserIds?.toMutableList()?.apply {
                // An unblock removes one occurrence of userId; a block appends it.
                if (isUnblocked) remove(userId) else add(userId)
            }

            // Update flow subscribers.
            blockedUsersFlow.tryEmit(true)

            // Update Shared prefs store.
            sharedPrefRepo.updateBlockedUser(isUnblocked, userId)
        }
    }

    /**
     * False both when the user is absent and when the list has not been loaded.
     */
    override fun isUserBlocked(userId: String): Boolean = blockedUserIds?.any { it == userId } == true

    /**
     * Single write path for profileModel, keeping the cached value and the replayed stream value
     * in step.
     */
    private fun setProfile(value: SocialUserProfileNetworkModel?) {
        profileModel = value
        profileUpdatesFlow.tryEmit(value)
    }
}
