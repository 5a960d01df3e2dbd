package `in`.rensanix.stockpickr

import stock.StockApiInterface
import user.UserApiInterface
import `in`.rensanix.auth.userprofile.UserProfileDataModel
import `in`.rensanix.common.datamodel.SingleStockOverview
import `in`.rensanix.common.search.SearchApiInterface
import `in`.rensanix.common.search.SearchResponseDataModel
import `in`.rensanix.network.safeApiCall
import `in`.rensanix.stockpickr.datamodel.StockPicksSubmitDataModel
import `in`.rensanix.stockpickr.datamodel.SubmissionData
import `in`.rensanix.ttsocket.models.SingleStockQuote
import `in`.rensanix.utils.EmptySidListException
import `in`.rensanix.utils.Result

/**
 * Service class to handle all the search/stock pick remote data manipulations.
 */
class StockSearchPickService(
    private val searchApi: SearchApiInterface,
    private val stockPickerApi: StockPickerApi,
    private val stockApi: StockApiInterface,
    private val userApi: UserApiInterface
) : StockSearchPickSource {

    /**
     * Get single stock overview data for all the sids
     *
     * @param sids the stock ids
     */
    override suspend fun getMultipleStockOverview(sids: String): Result<List<SingleStockOverview>?> {
        // An empty id list is only logged; the request is still made
        if (sids.isEmpty()) vn.a_2.d(EmptySidListException("StockSearchPickService"))
        // Any failure from the call comes back as a Result rather than being thrown.
        return safeApiCall { stockApi.getStockOverviews(sids) }
    }

    /**
     * Failures are wrapped in a Result by safeApiCall instead of being thrown.
     */
    override suspend fun fetchUserProfile(): Result<UserProfileDataModel?> =
        safeApiCall { userApi.getUserProfile() }

    /**
     * sids is passed through unchanged, with no empty check.
     */
    override suspend fun fetchStockQuoteDetails(sids: String): Result<List<SingleStockQuote>?> =
        safeApiCall { stockApi.getStockQuote(sids) }

    /**
     * The limit of 500 and the "bts" argument are fixed for every search.
     */
    override suspend fun getSearchSuggestions(searchKey: String, queryType: String): Result<SearchResponseDataModel?> =
        safeApiCall { searchApi.getSearchResults(searchKey, queryType, 500, "bts") }

    /**
     * A failed submission is returned as a Result, not thrown.
     */
    override suspend fun submitSelectedStocks(model: StockPicksSubmitDataModel): Result<SubmissionData?> =
        safeApiCall { stockPickerApi.submitStocks(model) }
}
