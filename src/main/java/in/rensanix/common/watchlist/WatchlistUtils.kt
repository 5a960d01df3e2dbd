package `in`.rensanix.common.watchlist

import `in`.rensanix.common.stockwidget.StockWidgetBottomSheet.AssetType

/**
 * Utility method to convert an [WatchlistType] to an equivalent [AssetType] enum.
 * If the watchlist is [WatchlistType.SECURITY], it will simply be converted to
 * [AssetType.STOCK].
 *
 * @return the equivalent enum
 */
fun WatchlistType.toAssetType(): AssetType =
    when (this) {
        // The when is exhaustive with no else, so adding a WatchlistType forces this mapping to be
        // updated.
        WatchlistType.MUTUAL_FUND -> AssetType.MUTUAL_FUND
        WatchlistType.SECURITY -> AssetType.STOCK
    }

/**
 * Utility method to convert an [AssetType] enum to an equivalent [WatchlistType]
 * If the asset is [AssetType.STOCK], [AssetType.INDEX] or [AssetType.ETF], it will simply be converted
 * to [WatchlistType.SECURITY].
 *
 * @return the equivalent enum
 */
fun AssetType.toWatchlistType(): WatchlistType =
    when (this) {
        // Stocks, indices and ETFs all share the SECURITY watchlist, so converting back yields
        // STOCK and the original asset type is lost.
        AssetType.STOCK, AssetType.INDEX, AssetType.ETF -> WatchlistType.SECURITY
        AssetType.MUTUAL_FUND -> WatchlistType.MUTUAL_FUND
    }
