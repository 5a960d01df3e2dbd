/*
 * Keeps an in-memory basic and pro investment checklist for one repository instance. parse fills
 * both lists from a combined stock response, and getLatestProChecklist can also refresh the pro
 * list from the API. Both getters only read the cached lists, so they return empty lists until
 * parse or a successful fetch has run. The getters and the network fetch all pass through the same
 * singleRunner and switch to ioDispatcher.
 */
package `in`.rensanix.singlestock.overview.invchecklist

import `in`.rensanix.common.datamodel.InvestmentChecklistAccessType
import `in`.rensanix.common.datamodel.SingleStockInvestmentChecklistItem
import `in`.rensanix.network.safeApiCall
import `in`.rensanix.singlestock.api.StockApiInterface
import `in`.rensanix.singlestock.datamodel.SingleStockCombined
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.SingleRunner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class StockInvestmentChecklistRepo(
    private val singleStockApiInterface: StockApiInterface,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Empty until parse succeeds, and only parse writes it.
     */
    private val basicChecklist = mutableListOf<SingleStockInvestmentChecklistItem>()
    /**
     * Written by both parse and a successful getLatestProChecklist, so whichever ran last decides
     * its contents.
     */
    private val proChecklist = mutableListOf<SingleStockInvestmentChecklistItem>()
    private val singleRunner = SingleRunner()

    suspend fun getBasicChecklist(): List<SingleStockInvestmentChecklistItem> =
        singleRunner.run {
            withContext(ioDispatcher) {
                basicChecklist
            }
        }

    // Fetches the pro checklist from the network and caches it on success.
    suspend fun getLatestProChecklist(sid: String): List<SingleStockInvestmentChecklistItem> =
        singleRunner.run {
            withContext(ioDispatcher) {
                when (val result = safeApiCall {
                    singleStockApiInterface.getInvestmentChecklist(
                        sid,
                        InvestmentChecklistAccessType.PRO.type
                    )
                }) {
                    is Result.Success -> {
                        // Clearing first replaces the cached items rather than appending to the
                        // earlier ones.
                        proChecklist.clear()
                        proChecklist.addAll(result.data)
                        result.data
                    }
                    is Result.Error -> {
                        // On failure the cached pro list is left untouched while the caller gets
                        // an empty list.
                        Timber.d(result.error)
                        emptyList()
                    }
                }
            }
        }

    suspend fun getProChecklist(): List<SingleStockInvestmentChecklistItem> =
        singleRunner.run {
            withContext(ioDispatcher) {
                proChecklist
            }
        }

    // Caches both checklists only when basic, pro and overview all loaded successfully.
    suspend fun parse(singleStockCombined: SingleStockCombined) = withContext(ioDispatcher) {
        // If any of the three results is an error, neither cache changes, so lists from an earlier
        // successful parse survive.
        if (singleStockCombined.investmentCheckListBasic is Result.Success && singleStockCombined.investmentCheckListPro is Result.Success && singleStockCombined.overview is Result.Success) {
            basicChecklist.clear()
            basicChecklist.addAll(singleStockCombined.investmentCheckListBasic.data)
            proChecklist.clear()
            proChecklist.addAll(singleStockCombined.investmentCheckListPro.data)
        }
    }
}
