/*
 * Loads a page of the social feed and turns each raw card into a typed list of posts, spaces or
 * profiles, choosing a lazily built Moshi list adapter by the card's type string. fetchFeedData
 * calls the feed endpoint through safeApiCall, logs failures, drops cards it cannot parse and
 * reports whether more pages may follow. The other members consult shared preferences for the
 * feed's educational card, load a space together with its creator's profile, and send a post
 * share.
 */
package `in`.rensanix.community.dashboard.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.Reusable
import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import `in`.rensanix.common.ILogger
import `in`.rensanix.common.datamodel.EducationalTextDataModel
import `in`.rensanix.community.R
import `in`.rensanix.community.common.sharedPref.SocialSharedPrefRepo
import `in`.rensanix.community.common.spaceService.SocialSpaceApiService
import `in`.rensanix.community.common.userprofile.ISocialUserProfileReadRepo
import `in`.rensanix.community.dashboard.models.SocialFeedCardNetworkModels
import `in`.rensanix.community.dashboard.models.SocialFeedPostNetworkModel
import `in`.rensanix.community.dashboard.models.SocialFeedProfileNetworkModel
import `in`.rensanix.community.dashboard.models.SocialFeedSpaceNetworkModel
import `in`.rensanix.community.posts.common.models.CreateShareNetworkRequestModel
import `in`.rensanix.community.posts.common.service.SocialPostApiService
import `in`.rensanix.community.spaceDetail.models.SocialSpaceInfoNetworkModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.network.safeApiCall
import `in`.rensanix.utils.Result
import javax.inject.Inject

@Reusable
class SocialFeedApiRepo @Inject constructor(
    private val apiInterface: SocialFeedApiInterface,
    private val postApiService: SocialPostApiService,
    private val spaceApiService: SocialSpaceApiService,
    private val userProfileReadRepo: ISocialUserProfileReadRepo,
    private val sharedPrefRepo: SocialSharedPrefRepo,
    private val resourceHelper: ResourceHelper,
    private val logger: ILogger,
    moshi: Moshi
) {
    /**
     * Each adapter is built on first use and then reused for every later card of its type.
     */
    private val spacesModelAdapter: JsonAdapter<List<SocialFeedSpaceNetworkModel>> by lazy {
        moshi.adapter(Types.newParameterizedType(List::class.java, SocialFeedSpaceNetworkModel::class.java))
    }
    private val profilesModelAdapter: JsonAdapter<List<SocialFeedProfileNetworkModel>> by lazy {
        moshi.adapter(Types.newParameterizedType(List::class.java, SocialFeedProfileNetworkModel::class.java))
    }
    private val postsModelAdapter: JsonAdapter<List<SocialFeedPostNetworkModel>> by lazy {
        moshi.adapter(Types.newParameterizedType(List::class.java, SocialFeedPostNetworkModel::class.java))
    }

    fun markFeedPromptShown(key: String) {
        sharedPrefRepo.setFeedEducationCardDismiss(true)
    }

    /**
     * Recomputed on every read: when the shared-preference check returns true the result is an
     * Error with a bare RuntimeException, otherwise a Success holding the fixed feed title and
     * description.
     */
    val educationalText: Result<EducationalTextDataModel>
        get() = if (sharedPrefRepo.isSupported()) {
            Result.Error(RuntimeException())
        } else {
            Result.Success(
                EducationalTextDataModel(
                    "social_feed",
                    "Social lets you connect, interact and explore the market with fellow investors and experts",
                    "What is Social?"
                )
            )
        }

    /**
     * Each parsed card becomes one entry, itself a list of posts, spaces or profiles, and is
     * paired with a hasMore flag. hasMore compares the raw card count, taken before any card is
     * dropped, with the page size: with a page size of 20, 20 raw cards give true even if one
     * fails to parse, while 19 give false.
     */
    suspend fun fetchFeedData(
        page: Int,
        paginationPostId: String?
    ): Result<Pair<List<List<SocialFeedCardNetworkModels>>, Boolean>> {
        // The page size comes from the integer resource, not the interface default, and
        // safeApiCall wraps the response into a Result.
        val result = safeApiCall {
            apiInterface.fetchFeed(
                "profiles,spaces,posts",
                false,
                page,
                resourceHelper.getInteger(R.integer.social_feed_page_size),
                paginationPostId
            )
        }
        return when (result) {
            is Result.Error -> {
                logger.logError(
                    result.error
                )
                result
            }

            is Result.Success -> {
                // mapNotNull drops cards with an unknown type, data that fails to decode or data
                // that decodes to null, so the output can be shorter than the raw list.
                val data = result.data.mapNotNull {
                    runCatching {
                        // Type strings match exactly, with singular "post" but plural "spaces" and
                        // "profiles"; cardData is turned into a string with toString before Moshi
                        // decodes it.
                        when (it.cardType) {
                            "post"  -> postsModelAdapter.fromJson(it.cardData.toString())
                            "spaces" -> spacesModelAdapter.fromJson(it.cardData.toString())
                            "profiles" -> profilesModelAdapter.fromJson(it.cardData.toString())
                            else -> null
                        }
                    }.getOrElse {
                        // A parse failure is logged for that card alone and does not fail the
                        // whole page.
                        logger.logError(it)
                        null
                    }
                }
                // Returning pair of data & hasMore
                Result.Success(
                    Pair(
                        data,
                        result.data.size >= resourceHelper.getInteger(R.integer.social_feed_page_size)
                    )
                )
            }
        }
    }

    /**
     * Returns null when the space request does not succeed; the creator profile is optional and
     * becomes null whenever its fetch does not succeed.
     */
    suspend fun fetchSpaceDetails(spaceId: String): Pair<SocialSpaceInfoNetworkModel, SocialUserProfileNetworkModel?>? {
        val spaceInfoResult = (spaceApiService.fetchSpaceDetail(spaceId) as? Result.Success)?.data ?: return null


        // When the creator or its id is null, an empty id is passed to the profile lookup.
        val profileResult = (userProfileReadRepo.fetchUserProfile(spaceInfoResult.creator?.id ?: "") as? Result.Success)?.data
        return Pair(spaceInfoResult, profileResult)
    }

    /**
     * Sends a share request for the given post id and returns the service's Result unchanged.
     */
    suspend fun createShare(postId: String): Result<Any> {
        return postApiService.sharePost(
            CreateShareNetworkRequestModel(
                postId
            )
        )
    }

    companion object
}
