/*
 * Thin facade over SocialPostWebSocketProvider that exposes its updates as a read-only Flow and
 * forwards subscription requests, leaving connection handling to the provider.
 */
package `in`.rensanix.community.posts.common.service

import `in`.rensanix.community.Channels
import `in`.rensanix.community.posts.common.models.SocialPostSocketUpdate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class SocialPostWebSocketService @Inject constructor(
    private val provider: SocialPostWebSocketProvider
) {
    fun getUpdates(): Flow<SocialPostSocketUpdate> = provider.getUpdates()

    fun sendRequest(requestModel: Channels.Request) {
        provider.sendRequest(requestModel)
    }
}
