/*
 * Fetches stock overviews, stock quotes, search suggestions and the current user profile, and
 * submits chosen stock picks. Each method makes one call on one of the four injected API
 * interfaces. All of them except fetchUserProfile wrap that call in safeApiCall. fetchUserProfile
 * uses safeApiRequestWithoutBaseModel instead. The class keeps no state of its own, so its methods
 * can be called in any order.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.common.auth.AuthAPIInterface
import `in`.rensanix.common.singlestock.SingleStockApiInterface
import `in`.rensanix.auth.userprofile.UserProfileDataModel
import `in`.rensanix.common.datamodel.SingleStockOverview
import `in`.rensanix.common.search.SearchApiInterface
import `in`.rensanix.common.search.SearchResponseDataModel
import `in`.rensanix.network.safeApiCall
import `in`.rensanix.network.safeApiRequestWithoutBaseModel
import timber.log.Timber
import `in`.rensanix.stockpickr.datamodel.StockPicksSubmitDataModel
import `in`.rensanix.stockpickr.datamodel.SubmissionData
import `in`.rensanix.ttsocket.models.SingleStockQuote
import `in`.rensanix.helpers.EmptySidListException
import `in`.rensanix.utils.Result

/**
 * Service class to handle all the search/stock pick remote data manipulations.
 */
class StockSearchPickService(
    private val searchApi: SearchApiInterface,
    private val stockPickerApi: StockPickerApi,
    private val stockApi: SingleStockApiInterface,
    private val userApi: AuthAPIInterface
) : StockSearchPickSource {

    /**
     * Get single stock overview data for all the sids
     *
     * @param sids the stock ids
     */
    override suspend fun getMultipleStockOverview(sids: String): Result<List<SingleStockOverview>?> {
        // An empty id list is only logged; the request is still made
        if (sids.isEmpty()) Timber.e(EmptySidListException("StockSearchPickService"))
        // All ids travel together in the one sids string, so a single request covers every stock
        // asked for.
        return safeApiCall { stockApi.getSingleStockOverview(sids) }
    }

    /**
     * This is the only method here that uses the wrapper without a base model, and it takes no
     * argument because it asks for the current user.
     */
    override suspend fun fetchUserProfile(): Result<UserProfileDataModel?> =
        safeApiRequestWithoutBaseModel({ userApi.getCurrentUser() })

    override suspend fun fetchStockQuoteDetails(sids: String): Result<List<SingleStockQuote>?> =
        safeApiCall { stockApi.getSingleStockQuote(sids) }

    /**
     * The values 500 and "bts" are fixed here, so only searchKey and queryType change from call to
     * call.
     */
    override suspend fun getSearchSuggestions(searchKey: String, queryType: String): Result<SearchResponseDataModel?> =
        safeApiCall { searchApi.getSearchResults(searchKey, queryType, 500, "bts") }

    /**
     * The model is sent exactly as given, with no check on the picks before submission.
     */
    override suspend fun submitSelectedStocks(model: StockPicksSubmitDataModel): Result<SubmissionData?> =
        safeApiCall { stockPickerApi.submitStocks(model) }
}
