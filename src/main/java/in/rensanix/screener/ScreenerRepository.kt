/*
 * Routes screener requests to one of two backing services, one for stocks and one for mutual
 * funds, and returns each service's Result unchanged. The mutable pageType field is the only
 * shared state: calls whose request and result types are the same for both kinds branch on it,
 * while calls whose types exist only for stocks or only for funds always go to the matching
 * service whatever pageType holds. Callers therefore need to set pageType before calling a
 * branching method, because a value left over from an earlier screen sends the request to the
 * other service.
 */
package `in`.rensanix.screener

import `in`.rensanix.screener.data.CustomFilterQueryModel
import `in`.rensanix.screener.data.CustomFilterResponseDataModel
import `in`.rensanix.screener.data.CustomUniverseDataModel
import `in`.rensanix.screener.data.CustomUniverseModel
import `in`.rensanix.screener.data.FilterDataModel
import `in`.rensanix.screener.data.MfCustomFilterQueryModel
import `in`.rensanix.screener.data.MfCustomUniverseDataModel
import `in`.rensanix.screener.data.MfFilterResponseDataModel
import `in`.rensanix.screener.data.MfScreenedResultsDataModel
import `in`.rensanix.screener.data.MfScreenerQueryDataModel
import `in`.rensanix.screener.data.MfScreenerUniverseDataModel
import `in`.rensanix.screener.data.QueryResponse
import `in`.rensanix.screener.data.SaveCustomFilterDataModel
import `in`.rensanix.screener.data.SaveCustomFilterResponseDataModel
import `in`.rensanix.screener.data.SaveCustomFiltersResponseDataModel
import `in`.rensanix.screener.data.SaveCustomUniverseDataModel
import `in`.rensanix.screener.data.SaveCustomUniverseMFDataModel
import `in`.rensanix.screener.data.SaveScreenDataModel
import `in`.rensanix.screener.data.ScreenConfigDataModel
import `in`.rensanix.screener.data.ScreenExportDataModel
import `in`.rensanix.screener.data.ScreenResponse
import `in`.rensanix.screener.data.ScreenedResultsDataModel
import `in`.rensanix.screener.data.ScreenerExportLimitDataModel
import `in`.rensanix.screener.data.ScreenerQueryDataModel
import `in`.rensanix.screener.data.ScreenerUniverseDataModel
import `in`.rensanix.screener.data.ScreenerUniverseModel
import `in`.rensanix.utils.Result

/**
 * Holds no data of its own besides pageType, so the two injected services do all the work and
 * produce every error reported through Result.
 */
class ScreenerRepository(
    private val mfScreenerService: MfScreenerService,
    private val stockScreenerService: StockScreenerService,
) {
    /**
     * Starts as STOCK, so branching calls reach the stock service until a caller changes it. Every
     * branch tests only for STOCK, so any other value selects the mutual-fund service. Nothing
     * here guards concurrent writes, so coroutines sharing one repository also share this choice.
     */
    var pageType: ScreenerPageType = ScreenerPageType.STOCK

    /**
     * Ignores pageType and always calls the stock service, because the stock universe request type
     * exists only on that side. A null id is passed through unchanged.
     */
    suspend fun updateStockCustomUniverse(
        id: String?,
        saveCustomUniverse: SaveCustomUniverseDataModel
    ): Result<ScreenerUniverseDataModel?> {
        return stockScreenerService.updateCustomUniverse(id, saveCustomUniverse)
    }

    /**
     * Mutual-fund counterpart of the method above; it also skips pageType and takes the
     * fund-specific request type.
     */
    suspend fun updateMfCustomUniverse(
        id: String?,
        saveCustomUniverse: SaveCustomUniverseMFDataModel
    ): Result<MfScreenerUniverseDataModel?> {
        return mfScreenerService.updateCustomUniverse(id, saveCustomUniverse)
    }

    /**
     * Both services accept the same SaveScreenDataModel and return the same result type, which
     * lets one method serve either page. For example, with pageType set to STOCK the save reaches
     * stockScreenerService, and with any other value it reaches mfScreenerService.
     */
    suspend fun saveScreen(saveScreen: SaveScreenDataModel): Result<ScreenConfigDataModel?> {
        return if (pageType == ScreenerPageType.STOCK) {
            stockScreenerService.saveScreen(saveScreen)
        } else {
            mfScreenerService.saveScreen(saveScreen)
        }
    }

    /**
     * Branches on pageType, so an id is deleted only from the service that the current page
     * selects.
     */
    suspend fun deleteCustomFilter(id: String): Result<SaveCustomFiltersResponseDataModel?> {
        return if (pageType == ScreenerPageType.STOCK) {
            stockScreenerService.deleteCustomFilter(id)
        } else {
            mfScreenerService.deleteCustomFilter(id)
        }
    }

    /**
     * The result type is shared by both services, so callers handle stock and fund universes the
     * same way.
     */
    suspend fun deleteCustomUniverse(id: String): Result<CustomUniverseModel?> {
        return if (pageType == ScreenerPageType.STOCK) {
            stockScreenerService.deleteCustomUniverse(id)
        } else {
            mfScreenerService.deleteCustomUniverse(id)
        }
    }

    /**
     * Returns a plain nullable String for either page. The export methods below instead take a
     * query model, and the stock one returns a structured model rather than a String.
     */
    suspend fun exportSavedScreen(slug: String): Result<String?> {
        return if (pageType == ScreenerPageType.STOCK) {
            stockScreenerService.exportSavedScreen(slug)
        } else {
            mfScreenerService.exportSavedScreen(slug)
        }
    }

    /**
     * Always uses the fund service regardless of pageType.
     */
    suspend fun exportMfScreen(model: MfScreenerQueryDataModel): Result<String?> {
        return mfScreenerService.exportMfScreen(model)
    }

    /**
     * Always uses the stock service. Unlike the fund export, the result is a ScreenExportDataModel
     * rather than a String.
     */
    suspend fun exportStockScreen(model: ScreenerQueryDataModel): Result<ScreenExportDataModel?> {
        return stockScreenerService.exportStockScreen(model)
    }

    suspend fun fetchCustomUniverses(): Result<CustomUniverseModel?> {
        return if (pageType == ScreenerPageType.STOCK) {
            stockScreenerService.fetchCustomUniverses()
        } else {
            mfScreenerService.fetchCustomUniverses()
        }
    }

    suspend fun fetchScreens(): Result<ScreenResponse?> {
        return if (pageType == ScreenerPageType.STOCK) {
            stockScreenerService.fetchScreens()
        } else {
            mfScreenerService.fetchScreens()
        }
    }

    /**
     * Both services return the same list model, so one call serves either page.
     */
    suspend fun fetchDefaultUniverses(): Result<List<ScreenerUniverseModel>?> {
        return if (pageType == ScreenerPageType.STOCK) {
            stockScreenerService.fetchDefaultUniverses()
        } else {
            mfScreenerService.fetchDefaultUniverses()
        }
    }

    /**
     * Stock filters come back as a map from a String key to filter lists, while fund filters come
     * back as a single response model, which is why each kind has its own method.
     */
    suspend fun fetchStockFilters(): Result<Map<String, List<FilterDataModel>>?> {
        return stockScreenerService.fetchStockFilters()
    }

    suspend fun fetchMfFilters(): Result<MfFilterResponseDataModel?> {
        return mfScreenerService.fetchMfFilters()
    }

    suspend fun fetchScreenConfigs(): Result<List<ScreenConfigDataModel>?> {
        return if (pageType == ScreenerPageType.STOCK) {
            stockScreenerService.fetchScreenConfigs()
        } else {
            mfScreenerService.fetchScreenConfigs()
        }
    }

    suspend fun fetchCustomFilters(): Result<CustomFilterResponseDataModel?> {
        return if (pageType == ScreenerPageType.STOCK) {
            stockScreenerService.fetchCustomFilters()
        } else {
            mfScreenerService.fetchCustomFilters()
        }
    }

    suspend fun fetchExportLimit(): Result<ScreenerExportLimitDataModel?> {
        return if (pageType == ScreenerPageType.STOCK) {
            stockScreenerService.fetchExportLimit()
        } else {
            mfScreenerService.fetchExportLimit()
        }
    }

    /**
     * A null slug is forwarded as-is to whichever service pageType selects.
     */
    suspend fun getScreenBySlug(slug: String?): Result<ScreenResponse?> {
        return if (pageType == ScreenerPageType.STOCK) {
            stockScreenerService.getScreenBySlug(slug)
        } else {
            mfScreenerService.getScreenBySlug(slug)
        }
    }

    suspend fun fetchSavedScreens(): Result<List<ScreenConfigDataModel>?> {
        return if (pageType == ScreenerPageType.STOCK) {
            stockScreenerService.fetchSavedScreens()
        } else {
            mfScreenerService.fetchSavedScreens()
        }
    }

    /**
     * Unlike most methods here, the Result's value type is not nullable.
     */
    suspend fun saveCustomFilter(saveCustomFilter: SaveCustomFilterDataModel): Result<SaveCustomFilterResponseDataModel> {
        return if (pageType == ScreenerPageType.STOCK) {
            stockScreenerService.saveCustomFilter(saveCustomFilter)
        } else {
            mfScreenerService.saveCustomFilter(saveCustomFilter)
        }
    }

    /**
     * Stock-only despite the general name, and it does not check pageType. Use
     * saveMfCustomUniverse for funds.
     */
    suspend fun saveCustomUniverse(saveCustomUniverse: SaveCustomUniverseDataModel): Result<CustomUniverseDataModel?> {
        return stockScreenerService.saveCustomUniverse(saveCustomUniverse)
    }

    suspend fun saveMfCustomUniverse(saveCustomUniverse: SaveCustomUniverseMFDataModel): Result<MfCustomUniverseDataModel?> {
        return mfScreenerService.saveCustomUniverse(saveCustomUniverse)
    }

    /**
     * Takes the same model and returns the same type as saveScreen and branches the same way, but
     * calls a different method on each service.
     */
    suspend fun saveScreenConfig(saveScreen: SaveScreenDataModel): Result<ScreenConfigDataModel?> {
        return if (pageType == ScreenerPageType.STOCK) {
            stockScreenerService.saveScreenConfig(saveScreen)
        } else {
            mfScreenerService.saveScreenConfig(saveScreen)
        }
    }

    /**
     * Always targets the stock service with the stock query model.
     */
    suspend fun queryCustomFilter(query: CustomFilterQueryModel): Result<ScreenedResultsDataModel?> {
        return stockScreenerService.queryCustomFilter(query)
    }

    /**
     * Fund counterpart; it calls queryCustomFilter on the fund service.
     */
    suspend fun queryMfCustomFilter(query: MfCustomFilterQueryModel): Result<MfScreenedResultsDataModel?> {
        return mfScreenerService.queryCustomFilter(query)
    }

    /**
     * Both screener queries return QueryResponse, but each takes its own query model, so they
     * cannot share one branching method.
     */
    suspend fun queryMfScreener(model: MfScreenerQueryDataModel): Result<QueryResponse?> {
        return mfScreenerService.queryMfScreener(model)
    }

    suspend fun queryStockScreener(model: ScreenerQueryDataModel): Result<QueryResponse?> {
        return stockScreenerService.queryStockScreener(model)
    }

    /**
     * Branches like saveCustomFilter and returns the same non-null result type. A null id is
     * forwarded unchanged.
     */
    suspend fun updateCustomFilter(
        id: String?,
        saveCustomFilter: SaveCustomFilterDataModel
    ): Result<SaveCustomFilterResponseDataModel> {
        return if (pageType == ScreenerPageType.STOCK) {
            stockScreenerService.updateCustomFilter(id, saveCustomFilter)
        } else {
            mfScreenerService.updateCustomFilter(id, saveCustomFilter)
        }
    }
}
