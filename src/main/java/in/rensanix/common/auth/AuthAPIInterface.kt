/*
 * Declares the Retrofit HTTP service for OTP login, the current user, profiles, topics and the
 * profile picture. Each call is a suspend function that returns Retrofit's Response. A non-2xx
 * status therefore comes back as a Response to inspect, with a null body, rather than as a thrown
 * exception. Paths are relative to the base URL of whichever Retrofit instance builds this
 * interface.
 */
package `in`.rensanix.common.auth

import `in`.rensanix.auth.userprofile.ProfilesList
import `in`.rensanix.auth.userprofile.SocialProfileEditUsernameAvailableNetworkModel
import `in`.rensanix.auth.userprofile.SocialProfileUpdateNetworkModel
import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import `in`.rensanix.auth.userprofile.TopicsList
import `in`.rensanix.auth.userprofile.UpdateProfileResponse
import `in`.rensanix.auth.userprofile.UserProfileDataModel
import `in`.rensanix.common.datamodel.auth.OtpVerificationDataModel
import `in`.rensanix.common.datamodel.auth.SendOtpDataModel
import `in`.rensanix.common.datamodel.auth.VerificationResponseDataModel
import `in`.rensanix.community.profileEdit.models.SocialProfilePictureBucketCredentialsNetworkModel
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthAPIInterface {
    /**
     * Retrofit URL-encodes the id before it goes into the path, so a value containing a slash
     * stays within one segment.
     */
    @GET("profile/{id}")
    suspend fun getUserProfileById(@Path("id") id: String): Response<SocialUserProfileNetworkModel>

    @GET("profile/handle/{handle}")
    suspend fun getUserProfileByUsername(@Path("handle") userName: String): Response<SocialUserProfileNetworkModel>

    @POST("auth/mobile/sendOTP")
    suspend fun sendOtp(@Body sendOtpDataModel: SendOtpDataModel): Response<VerificationResponseDataModel>

    @POST("auth/mobile/verifyOTP")
    suspend fun verifyOtp(@Body otpVerificationDataModel: OtpVerificationDataModel): Response<VerificationResponseDataModel>

    @GET("auth/user")
    suspend fun getCurrentUser(): Response<UserProfileDataModel>

    @PUT("profile")
    suspend fun updateProfile(@Body socialProfileUpdateNetworkModel: SocialProfileUpdateNetworkModel): Response<UpdateProfileResponse>

    /**
     * All ids travel as a single string in the `ids` query parameter, so callers must join them
     * before calling, and Retrofit encodes the whole value.
     */
    @GET("profile")
    suspend fun getProfilesByIds(@Query("ids") idList: String): Response<ProfilesList>

    @GET("profile/handle/{handle}/status")
    suspend fun isUsernameAvailable(@Path("handle") username: String): Response<SocialProfileEditUsernameAvailableNetworkModel>

    @GET("topics")
    suspend fun getTopics(): Response<TopicsList>

    /**
     * This is the same PUT endpoint as updateProfile, but the body is a free-form JSONObject
     * instead of the typed model, so its keys are not checked at compile time.
     */
    @PUT("profile")
    suspend fun updateProfileFields(@Body updateMap: JSONObject): Response<UpdateProfileResponse>

    /** A storage bucket's signed form for the profile picture: the address to POST to and its fields. */
    @GET("profile/{id}/picture/credentials")
    suspend fun getProfilePictureCredentials(@Path("id") id: String): Response<SocialProfilePictureBucketCredentialsNetworkModel>

    /**
     * The body comes back as a raw ResponseBody with no conversion, and the caller should close
     * it.
     */
    @DELETE("profile/{id}/picture")
    suspend fun deleteProfilePicture(@Path("id") id: String): Response<ResponseBody>
}
