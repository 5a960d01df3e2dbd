/*
 * Turns each space-related request on the injected interface into a Result through safeApiCall, so
 * callers branch on Success or Error rather than catching exceptions. Most methods log an Error
 * through the logger and then pass the Result through withErrorMessage. editPremiumSpace,
 * setupPremiumSpace and subscribeToSpace do neither, and premiumSubscriptionStatus only logs. The
 * class holds no state beyond its two injected dependencies.
 */
package `in`.rensanix.community.common.spaceService

import `in`.rensanix.common.ILogger
import `in`.rensanix.community.common.utils.withErrorMessage
import `in`.rensanix.community.spaceDetail.models.SocialPremiumSpaceSubscribeNetworkModel
import `in`.rensanix.community.spaceDetail.models.SocialPremiumSpaceSubscriptionResponseModel
import `in`.rensanix.community.spaceDetail.models.SocialPremiumSpaceSubscriptionStatusModel
import `in`.rensanix.community.spaceDetail.models.SocialSetupPremiumSpaceRequest
import `in`.rensanix.community.spaceDetail.models.SocialSpaceCreateNetworkModel
import `in`.rensanix.community.spaceDetail.models.SocialSpaceInfoNetworkModel
import `in`.rensanix.community.spaceDetail.models.SocialSpaceMemberBaseNetworkModel
import `in`.rensanix.community.spaceDetail.models.SocialSpaceUpdateNetworkModel
import `in`.rensanix.network.safeApiCall
import `in`.rensanix.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SocialSpaceApiService @Inject constructor(
    private val apiService: SocialSpaceApiInterface,
    private val logger: ILogger
) {
    suspend fun deleteSpace(spaceId: String) = safeApiCall {
        apiService.deleteSpace(spaceId)
    }.also {
        // also hands back the same Result unchanged, so logging is only a side effect before
        // withErrorMessage runs.
        if(it is Result.Error) {
            logger.logError(it.error)
        }
    }.withErrorMessage()

    /**
     * Errors are neither logged nor passed through withErrorMessage, so the caller gets whatever
     * safeApiCall produced.
     */
    suspend fun editPremiumSpace(spaceId: String, price: Int, premiumDesc: String) = safeApiCall {
        apiService.updatePremiumSpace(spaceId, SocialSetupPremiumSpaceRequest(premiumDesc, price))
    }


    suspend fun fetchSpaceDetail(spaceId: String) : Result<SocialSpaceInfoNetworkModel> {
        // An empty id returns early without a request; this Error holds a bare Throwable and is
        // neither logged nor passed through withErrorMessage.
        if (spaceId.isEmpty()) return Result.Error(Throwable())
        val result = safeApiCall {
            apiService.getSpace(spaceId)
        }
        if (result is Result.Error) {
            logger.logError(result.error)
        }
        return result.withErrorMessage()
    }

    // fetches a page of the space's members, optionally filtered by a search query
    suspend fun fetchSpaceMembersList(spaceId: String, offset: Int, searchQuery: String, limit: Int) = safeApiCall {
        // The interface takes limit before offset, the reverse of this method's parameters. An
        // empty query is sent as null rather than as an empty string.
        apiService.getSpaceMemberships(spaceId, limit, offset, if (searchQuery.isNotEmpty()) searchQuery else null)
    }.also {
        if (it is Result.Error) {
            logger.logError(it.error)
        }
    }.withErrorMessage()


    suspend fun fetchSpacesDetails(spacesIdList: Set<String>): Result<List<SocialSpaceInfoNetworkModel>> {
        // An empty set succeeds with an empty list and makes no request.
        if (spacesIdList.isEmpty()) return Result.Success(emptyList())
        val result = safeApiCall {
            // Ids go out as one comma-joined string, e.g. {"a", "b"} becomes "a,b"; the Set has
            // already removed duplicates.
            apiService.getSpacesByIds(spacesIdList.joinToString(separator = ","))
        }
        if (result is Result.Error) {
            logger.logError(result.error)
        }
        return result.withErrorMessage()
    }

    suspend fun joinSpace(spaceId: String) = safeApiCall {
        apiService.joinSpace(spaceId)
    }.also {
        if(it is Result.Error) {
            logger.logError(it.error)
        }
    }.withErrorMessage()

    suspend fun postNewSpace(spaceDetails: SocialSpaceCreateNetworkModel): Result<SocialSpaceInfoNetworkModel> {
        return safeApiCall {
            apiService.createSpace(spaceDetails)
        }.also {
            if (it is Result.Error) {
                logger.logError(it.error)
            }
        }.withErrorMessage()
    }

    /**
     * Errors are logged, but unlike its siblings the Result skips withErrorMessage.
     */
    suspend fun premiumSubscriptionStatus(spaceId: String, orderId: String) =
        safeApiCall {
            apiService.getPremiumSubscriptionStatus(spaceId, orderId)
        }.also {
            if (it is Result.Error) {
                logger.logError(it.error)
            }
        }



    suspend fun removeMemberFromSpace(spaceId: String, userId: String) = safeApiCall {
        apiService.removeSpaceUser(spaceId, userId)
    }.also {
        if (it is Result.Error) {
            logger.logError(it.error)
        }
    }.withErrorMessage()

    suspend fun setupPremiumSpace(spaceId: String, price: Int, premiumDesc: String) = safeApiCall {
        // The request takes the description before the price, the reverse of this method's
        // parameters.
        apiService.setupPremiumSpace(spaceId, SocialSetupPremiumSpaceRequest(premiumDesc, price))
    }

    /**
     * The flow is cold: the request runs only when it is collected, once per collection, and emits
     * a single Result. flowOn moves that work to the IO dispatcher, and errors are not logged.
     */
    suspend fun subscribeToSpace(spaceId: String, model: SocialPremiumSpaceSubscribeNetworkModel): Flow<Result<SocialPremiumSpaceSubscriptionResponseModel>> =
        flow {
            emit(
                safeApiCall {
                    apiService.subscribeToPremiumSpace(spaceId, model)
                }
            )
        }.flowOn(Dispatchers.IO)


    suspend fun updateSpace(updateModel: SocialSpaceUpdateNetworkModel): Result<SocialSpaceInfoNetworkModel> {
        return safeApiCall {
            // The model's id is sent both as the path argument and inside the body.
            apiService.updateSpace(updateModel.id, updateModel)
        }.also {
            if (it is Result.Error) {
                logger.logError(it.error)
            }
        }.withErrorMessage()
    }
}
