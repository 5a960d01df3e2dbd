/*
 * Separates the pick search's remote work from its display. StockSearchPickSource wraps each
 * call's payload, which may be null, in a Result. StockSearchPickView receives search results, the
 * profile, loaded and added picks, submission outcomes and keyboard visibility as callbacks.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.auth.userprofile.UserProfileDataModel
import `in`.rensanix.common.datamodel.SingleStockOverview
import `in`.rensanix.common.search.SearchResponseDataModel
import `in`.rensanix.stockpickr.datamodel.StockPicksSubmitDataModel
import `in`.rensanix.stockpickr.datamodel.SubmissionData
import `in`.rensanix.stockpickr.datamodel.SubmittedStockItemDataModel
import `in`.rensanix.ttsocket.models.SingleStockQuote
import `in`.rensanix.utils.Result

/** The remote calls of the pick search (StockSearchPickService). */
interface StockSearchPickSource {
    /**
     * Payloads are nullable inside the Result, so a successful call may still carry no data.
     */
    suspend fun getMultipleStockOverview(sids: String): Result<List<SingleStockOverview>?>
    suspend fun fetchUserProfile(): Result<UserProfileDataModel?>
    suspend fun fetchStockQuoteDetails(sids: String): Result<List<SingleStockQuote>?>
    suspend fun getSearchSuggestions(searchKey: String, queryType: String): Result<SearchResponseDataModel?>
    suspend fun submitSelectedStocks(model: StockPicksSubmitDataModel): Result<SubmissionData?>
}

/** What StockSearchPickPresenter shows on StockSearchPickFragment. */
interface StockSearchPickView {
    /**
     * Takes a nullable model, so the view must handle a search with no body.
     */
    fun onSearchResults(model: SearchResponseDataModel?)
    fun onUserProfileLoaded(userDataModel: UserProfileDataModel)
    fun onSubmittedStocksLoaded(requestedStockDetails: List<String>, stocksRowItems: List<SubmittedStockItemDataModel>)
    fun onQuoteLoadFailed()
    fun onStockAdded(stockItem: SubmittedStockItemDataModel)
    fun onSubmissionSucceeded(data: SubmissionData)
    fun onSubmitFailed()
    fun onKeyboardStateChanged(isVisible: Boolean)
}
