/*
 * Serves the interest-topic catalogue from one fetch cached in memory, and reads the signed-in
 * user's interests from SocialUserProfileRepo. Every topic lookup goes through
 * getSocialTopicsListFlattened, which holds a Mutex during the whole fetch, so concurrent first
 * callers share one request.
 */
package `in`.rensanix.community.common.userprofile

import `in`.rensanix.auth.userprofile.SocialProfileTopicItemNetworkModel
import `in`.rensanix.common.auth.AuthAPIInterface
import `in`.rensanix.network.safeApiRequestWithoutBaseModel
import `in`.rensanix.utils.Result
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The catalogue of interest topics, fetched once and kept, and the signed-in user's interests.
 */
class SocialTopicsService(
    private val profileApi: SocialProfileApiInterface,
    private val userProfileRepo: SocialUserProfileRepo,
    private val authApi: AuthAPIInterface
) {
    /**
     * The lock is held across the network call, so a second caller waits and then finds topics
     * already set.
     */
    private val lock = Mutex()
    /**
     * This stays null until a fetch succeeds. A successful but empty list is cached too and is not
     * fetched again.
     */
    private var topics: List<SocialProfileTopicItemNetworkModel>? = null

    /** The visible topics; empty when they cannot be fetched (and fetched again next time). */
    suspend fun getSocialTopicsListFlattened(): List<SocialProfileTopicItemNetworkModel> = lock.withLock {
        // Hidden topics are filtered out before caching, so no caller ever sees them.
        topics ?: when (val result = safeApiRequestWithoutBaseModel({ authApi.getTopics() })) {
            is Result.Success -> result.data.topics.filter { it.visible }.also { topics = it }
            is Result.Error -> emptyList()
        }
    }

    /** The visible topics by category, in the order the categories first appear. */
    suspend fun getSocialTopicsList(): Map<String, List<SocialProfileTopicItemNetworkModel>> =
        getSocialTopicsListFlattened().groupBy { it.category }

    /**
     * This is a linear search of the visible topics. It returns null for an unknown or hidden id,
     * and also when the fetch fails.
     */
    suspend fun getTopicDetails(id: String): SocialProfileTopicItemNetworkModel? =
        getSocialTopicsListFlattened().firstOrNull { it.id == id }

    /** Topic ids the signed-in user follows. */
    val userInterests: List<String>
        get() = userProfileRepo.getCurrentProfile()?.interests.orEmpty()
}
