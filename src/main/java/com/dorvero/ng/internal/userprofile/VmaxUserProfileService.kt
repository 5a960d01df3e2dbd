/*
 * Keeps a cached user profile as a raw JSON string and refreshes it from a remote endpoint.
 * updateUserProfileService parses the cache into a Profile and calls fetchUserProfileInfo when
 * there is no cache or its expiry has passed. The fetch gathers identifiers and demographics from
 * VmaxManager, adds an HMAC header, and posts them with the current profile. Its success callback
 * stores the response only if it parses as a Profile. getUser reads from the same cached string,
 * and one shared instance is handed out by the synchronized instance getter.
 */
package com.dorvero.ng.internal.userprofile

import com.google.gson.Gson
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.enums.VmaxHttpMethod
import com.dorvero.ng.error.VmaxCoreException
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener
import com.dorvero.ng.internal.userprofile.request.Demographics
import com.dorvero.ng.internal.userprofile.request.Identifiers
import com.dorvero.ng.internal.userprofile.request.UserProfileRequestData
import com.dorvero.ng.internal.userprofile.response.Geo
import com.dorvero.ng.internal.userprofile.response.Profile
import com.dorvero.ng.internal.userprofile.response.User
import com.dorvero.ng.network.VmaxHttpClientController
import com.dorvero.ng.network.VmaxHttpClientModel
import com.dorvero.ng.utilities.Constant
import com.dorvero.ng.utilities.Utility
import com.dorvero.ng.utilities.VmaxLogger

import kotlin.jvm.JvmStatic

class VmaxUserProfileService {
    /**
     * Raw JSON of the last accepted response, written only by storeUserProfileResponse; null until
     * a fetch succeeds.
     */
    private var userProfileResponseData: String? = null

    fun updateUserProfileService() {
        try {
            val response = userProfileResponseData
            if (!response.isNullOrEmpty()) {
                // Gson returns null for a JSON null, which ends the call with no fetch; malformed
                // JSON throws and lands in the catch below, also without a fetch.
                val userProfile = Gson().fromJson(userProfileResponseData, Profile::class.java) ?: return
                userProfile.let {
                    val expiry = it.expiry
                    val currentTime = System.currentTimeMillis()
                    VmaxLogger.showDebugLog("expiry is $expiry and currentTime is $currentTime")
                    // Expiry is compared as epoch milliseconds, so expiry 1000 against currentTime
                    // 2000 counts as expired and triggers a fetch.
                    if (expiry < currentTime) {
                        VmaxLogger.showDebugLog("UserProfile service : Data is expired")
                        fetchUserProfileInfo()
                    } else {
                        VmaxLogger.showDebugLog("UserProfile service : Data is not expired")
                    }
                    // Returning here keeps a parsed cache from falling through to the
                    // unconditional fetch below.
                    return
                }

            }
            // Reached only when the cache is null or empty.
            fetchUserProfileInfo()
        } catch (ex: Exception) {
            // Swallows every exception, including those thrown while fetching.
            VmaxLogger.showErrorLog("Error in User profile service")
        }
    }

    fun getUser(): User? {
        val response = userProfileResponseData
        if (!response.isNullOrEmpty())
            // There is no catch here, so a parse failure propagates to the caller.
            return Gson().fromJson(userProfileResponseData, Profile::class.java).user
        else
            return null
    }

    fun release() {
        VmaxLogger.showDebugLog("VmaxUserProfile :: release()")
    }

    /**
     * Builds and sends the request; the cache changes only later, in the success callback.
     */
    private fun fetchUserProfileInfo() {
        VmaxLogger.showDebugLog("UserProfile service : Fetching data")
        val manager: VmaxManager? = VmaxManager.getInstance()
        // The !! throws if no VmaxManager instance exists; from updateUserProfileService that
        // exception is caught and logged.
        val adId = manager!!.advertisingId

        val vmaxUser = VmaxManager.getInstance()!!.getVmaxUser()
        val userId = vmaxUser.id
        val gender = vmaxUser.gender
        val age = vmaxUser.age
        val country = vmaxUser.country
        val region = vmaxUser.region
        val city = vmaxUser.city
        val zip = vmaxUser.zipCode


        val identifiers = Identifiers(uid = userId, gaid = adId)
        val geo = Geo(country = country, region = region, city = city, zip = zip)
        val demographics = Demographics(gender = gender, age = age, geo = geo)
        val accountKey = VmaxManager.getInstance()!!.accountKey

        val upsSecretKey = VmaxManager.getInstance()!!.upsSecretKey
        // Without the secret no request is sent and the cached data stays as it was.
        if (upsSecretKey == null) {
            VmaxLogger.showErrorLog("UserProfile service  : failed :: ups secret key not present")
            return
        }

        // Request is authenticated with an HMAC of the account key signed by the UPS secret
        val hashValue = Utility.calculateHMAC(accountKey!!, upsSecretKey)


        val headers = HashMap<String, String>()
        headers["X-AUTH"] = hashValue!!

        // The cached profile, if any, travels with the request; with no cache the profile field is
        // null.
        val userProfileData = if (userProfileResponseData.isNullOrEmpty()) null else {
            Gson().fromJson(userProfileResponseData, Profile::class.java)
        }

        val data = UserProfileRequestData(
            accountkey = accountKey!!,
            identifiers = identifiers,
            demographics = demographics,
            profile = userProfileData
        )

        val jsonData = Gson().toJson(data)
        VmaxLogger.showDebugLog("UserProfile service request data string :: $jsonData")
        var url = Constant.VmaxUrlConstant.USER_PROFILE_URL
        // The replacement ignores case, so "{ACCOUNT-KEY}" in the template is replaced as well.
        url = url.replace("{account-key}", accountKey, ignoreCase = true)
        VmaxLogger.showDebugLog("UserProfile service : Url - $url")
        val model = VmaxHttpClientModel(
            endpointUrl = url,
            requestData = jsonData,
            httpMethod = VmaxHttpMethod.POST,
            timeout = 10,
            requestHeaders = headers
        )
        val controller =
            VmaxHttpClientController(model, object : VmaxHttpClientStatusListener {
                // A failure keeps the old cache, so a later update call retries if the data is
                // still expired.
                override fun onFailure(vmaxError: VmaxError?) {
                    VmaxLogger.showDebugLog("UserProfile service : failed to fetch data")
                }

                override fun onSuccess(
                    responseData: String?,
                    responseHeaders: HashMap<String, String>?
                ) {
                    VmaxLogger.showDebugLog("UserProfile service : response received $responseData")
                    // Only responses that Gson can parse as a Profile are kept.
                    if (isValidJson(responseData!!)) {
                        storeUserProfileResponse(responseData)
                    } else
                        VmaxLogger.showDebugLog("UserProfile service : invalid response received")
                }

            })

        // Only VmaxCoreException is handled here; other exceptions reach the caller.
        try {
            controller.request()
        } catch (ex: VmaxCoreException) {
            VmaxLogger.showDebugLog("UserProfile service : network failed to fetch data")
        }
    }

    private fun isValidJson(jsonResponse: String): Boolean {
        return try {
            // The parsed result is discarded; the check passes whenever parsing does not throw.
            Gson().fromJson(jsonResponse, Profile::class.java)
            true
        } catch (ex: Exception) {
            false
        }
    }

    private fun storeUserProfileResponse(responseData: String?) {
        // A null response leaves the existing cache untouched.
        responseData?.let{
            VmaxLogger.showDebugLog("UserProfile service : storing data")
            userProfileResponseData = responseData
        }
    }

    companion object {
        private const val USER_PROFILE_PREFS = "UserProfile_Prefs"

        /**
         * Created lazily on first access to instance and never reset in this class.
         */
        private var singletonInstance: VmaxUserProfileService? = null

        @JvmStatic
        val instance: VmaxUserProfileService?
            @Synchronized get() {
                if (singletonInstance == null)
                    singletonInstance = VmaxUserProfileService()
                return singletonInstance
            }
    }
}
