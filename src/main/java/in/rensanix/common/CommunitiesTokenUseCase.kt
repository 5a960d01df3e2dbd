/*
 * Exchanges a password for a device token and stores that token with TokenStorage. It reports only
 * whether the whole exchange succeeded. A non-success HTTP status, a missing token header or any
 * exception from the service all become false.
 */
package `in`.rensanix.common

import `in`.rensanix.storage.token.TokenStorage

class CommunitiesTokenUseCase(private val service: CommunitiesTokenService) {
    suspend fun fetchToken(password: String): Boolean =
        runCatching {
            val response = service.getToken(password)
            if (response.isSuccessful) {
                val communitiesToken = response.headers()["x-device-token"]
                // requireNotNull throws inside runCatching when the header is absent. That turns a
                // successful HTTP response without a token into a failure, so nothing is saved.
                requireNotNull(
                    value = communitiesToken,
                    lazyMessage = { "Failed Token Fetch" }
                )
            } else error("Failed Token Fetch")
        }.onSuccess { TokenStorage.save(it) }.isSuccess
}
