/*
 * Wraps the profile-edit calls of AuthAPIInterface. Each call runs inside
 * safeApiRequestWithoutBaseModel to get a Result, logs any Result.Error through ILogger, and then
 * passes the Result through withErrorMessage before returning it. Logging happens first, so the
 * logged error is the one produced before withErrorMessage is applied. Marking the class @Reusable
 * lets Dagger cache and share an instance.
 */
package `in`.rensanix.community.profileEdit.domain

import dagger.Reusable
import `in`.rensanix.auth.userprofile.SocialProfileEditUsernameAvailableNetworkModel
import `in`.rensanix.auth.userprofile.SocialProfileUpdateNetworkModel
import `in`.rensanix.auth.userprofile.UpdateProfileResponse
import `in`.rensanix.common.ILogger
import `in`.rensanix.common.auth.AuthAPIInterface
import `in`.rensanix.community.common.utils.withErrorMessage
import `in`.rensanix.community.profileEdit.models.SocialProfilePictureBucketCredentialsNetworkModel
import `in`.rensanix.network.safeApiRequestWithoutBaseModel
import `in`.rensanix.utils.Result
import javax.inject.Inject
import okhttp3.ResponseBody

@Reusable
class SocialProfileEditApiService @Inject constructor(
    private val logger: ILogger,
    private val authApi: AuthAPIInterface
) {

    /**
     * Callers must handle Result.Error. The success value is the availability model for the given
     * username.
     */
    suspend fun checkUsernameAvailability(username: String): Result<SocialProfileEditUsernameAvailableNetworkModel> {
        val result = safeApiRequestWithoutBaseModel({
            authApi.isUsernameAvailable(username)
        })
        if (result is Result.Error) {
            logger.logError(result.error)
        }
        return result.withErrorMessage()
    }

    /**
     * Only bodyMap goes into the request.
     */
    suspend fun updateUserProfile(bodyMap: SocialProfileUpdateNetworkModel, id: String): Result<UpdateProfileResponse> {
        val result = safeApiRequestWithoutBaseModel({
            authApi.updateProfile(bodyMap)
        })
        if (result is Result.Error) {
            logger.logError(result.error)
        }
        return result.withErrorMessage()
    }

    /** The signed form (address and fields) that the profile picture of userId is uploaded with. */
    suspend fun getBucketCredentials(userId: String): Result<SocialProfilePictureBucketCredentialsNetworkModel> =
        safeApiRequestWithoutBaseModel({ authApi.getProfilePictureCredentials(userId) }).also {
            // Using also keeps the Result untouched while logging, so this expression form matches
            // the block form of the two calls above.
            if (it is Result.Error) logger.logError(it.error)
        }.withErrorMessage()

    /**
     * The success value is the raw ResponseBody, which is not parsed here.
     */
    suspend fun deleteProfilePicture(userId: String): Result<ResponseBody> =
        safeApiRequestWithoutBaseModel({ authApi.deleteProfilePicture(userId) }).also {
            if (it is Result.Error) logger.logError(it.error)
        }.withErrorMessage()
}
