/*
 * Maps an asset type to its analytics label. A null type gives an empty string, and the when must
 * cover every StockType value.
 */
package `in`.rensanix.singlestock.overview

import `in`.rensanix.stockwidget.StockWidgetBottomSheet.StockType

/** The short label an asset type is told under in analytics (as common's AssetType.getAssetTypeString). */
object StockTypeLabels {
    fun getLabel(type: StockType?): String = when (type) {
        StockType.STOCK -> "Stock"
        StockType.ETF -> "ETF"
        StockType.MUTUAL_FUND -> "MF"
        StockType.INDEX -> "Index"
        null -> ""
    }
}
