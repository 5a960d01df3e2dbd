/*
 * Wraps the social profile API and the auth profile API in suspend calls that each return a
 * Result. Most calls go through safeApiCall or safeApiRequestWithoutBaseModel, log any
 * Result.Error through the injected logger, and some then pass the result through
 * withErrorMessage. The signed-in user's profile is shared through UserState: refreshUserProfile
 * stores a fresh copy there, and getCachedUserProfile reads whatever was stored last.
 */
package `in`.rensanix.community.common.userprofile

import dagger.Reusable
import `in`.rensanix.auth.userprofile.ProfilesList
import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import `in`.rensanix.auth.userprofile.UserProfileDataModel
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.common.ILogger
import `in`.rensanix.common.auth.AuthAPIInterface
import `in`.rensanix.community.common.models.SocialBlockedUsersResponseModel
import `in`.rensanix.community.common.models.SocialUserConfigNetworkModel
import `in`.rensanix.community.common.models.SocialUserProfileSpacesNetworkModel
import `in`.rensanix.community.common.utils.withErrorMessage
import `in`.rensanix.network.safeApiRequestWithoutBaseModel
import `in`.rensanix.network.safeApiCall
import `in`.rensanix.utils.Result
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Reusable
class SocialUserProfileService @Inject constructor(
    private val apiService: SocialProfileApiInterface,
    private val iLogger: ILogger,
    private val authAPIInterface: AuthAPIInterface
) {

    /**
     * Errors are logged, but the Result is returned as it came from safeApiCall, without
     * withErrorMessage.
     */
    suspend fun getBlockedUsersList(): Result<SocialBlockedUsersResponseModel> = safeApiCall {
        apiService.getBlockedUsers()
    }.also {
        if (it is Result.Error) {
            iLogger.logError(it.error)
        }
    }

    suspend fun getProfileDataFromId(userId: String): Result<SocialUserProfileNetworkModel> =
        safeApiRequestWithoutBaseModel({
            authAPIInterface.getUserProfileById(userId)
        }).let {
            // Any non-success result becomes a new Result.Error holding a bare Throwable, so the
            // cause from the request does not reach the caller, and nothing is logged here, unlike
            // the username lookup.
            when (it) {
                is Result.Success -> {
                    Result.Success(it.data)
                }
                else -> Result.Error(Throwable())
            }
        }

    suspend fun getProfileDataFromUsername(userName: String): Result<SocialUserProfileNetworkModel> =
        safeApiRequestWithoutBaseModel({
            authAPIInterface.getUserProfileByUsername(userName)
        }).also {
            if (it is Result.Error) {
                iLogger.logError(it.error)
            }
        }.withErrorMessage()

    suspend fun getProfilesDataFromIds(idsList: List<String>): Result<ProfilesList> =
        safeApiRequestWithoutBaseModel({
            // Duplicate ids are removed before joining, and toSet keeps first-seen order, so ["a",
            // "b", "a"] is sent as "a,b".
            authAPIInterface.getProfilesByIds(idsList.toSet().joinToString(","))
        }).also {
            if (it is Result.Error) {
                iLogger.logError(it.error)
            }
        }.withErrorMessage()

    /**
     * Neither logs nor applies withErrorMessage, so any error reaches the caller just as
     * safeApiCall returned it.
     */
    suspend fun getSocialUserConfig(): Result<SocialUserConfigNetworkModel> = safeApiCall {
            apiService.fetchUserConfig()
        }

    suspend fun getUserSpacesDataFromId(userId: String): Result<SocialUserProfileSpacesNetworkModel> =
        safeApiCall {
            apiService.getUserMemberships(userId)
        }.also {
            if (it is Result.Error) {
                iLogger.logError(it.error)
            }
        }.withErrorMessage()

    /**
     * The return type is inferred from safeApiCall over blockUser; errors are logged but not
     * passed through withErrorMessage, and unBlockUser below works the same way.
     */
    suspend fun postBlockUser(userId: String) = safeApiCall {
        apiService.blockUser(userId)
    }.also {
        if (it is Result.Error) {
            iLogger.logError(it.error)
        }
    }

    suspend fun unBlockUser(userId: String) = safeApiCall {
        apiService.unblockUser(userId)
    }.also {
        if (it is Result.Error) {
            iLogger.logError(it.error)
        }
    }

    /** The signed-in user as last loaded (UserState). */
    fun getCachedUserProfile(): UserProfileDataModel? = UserState.getUserState()

    /** Loads the signed-in user again; UserState (and the community's profile repo that follows it) gets it. */
    suspend fun refreshUserProfile(): Result<UserProfileDataModel> =
        safeApiRequestWithoutBaseModel({ authAPIInterface.getCurrentUser() }).also {
            // Only a success updates UserState, and this happens on the main dispatcher before the
            // Result is returned; on error the cached profile stays as it was.
            if (it is Result.Success) withContext(Dispatchers.Main) { UserState.setUserProfile(it.data) }
        }
}
