package `in`.rensanix.community.posts.common.service

import `in`.rensanix.community.posts.common.models.SocialSocketAuthTokenResponseModel
import `in`.rensanix.network.safeApiCall
import `in`.rensanix.utils.Result
import javax.inject.Inject

class SocialSocketTokenService @Inject constructor(private val api: SocketTokenApiInterface) {
    /**
     * safeApiCall wraps the Retrofit response in Result, so callers branch on Success or Error and
     * do not need to catch exceptions.
     */
    suspend fun getToken(): Result<SocialSocketAuthTokenResponseModel> {
        return safeApiCall { api.getToken() }
    }
}
