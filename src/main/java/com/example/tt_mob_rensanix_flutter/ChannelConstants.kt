package com.example.tt_mob_rensanix_flutter

import `in`.rensanix.common.stockwidget.StockWidgetBottomSheet

/**
 * Asset type strings used as the when-branches in IAppNavigationImpl.openAssetDetail.
 */
object ChannelConstants {
    /**
     * Computed once when the object is first accessed, so both strings stay fixed afterwards.
     */
    val stockAssetType =
        StockWidgetBottomSheet.AssetType.getAssetTypeString(StockWidgetBottomSheet.AssetType.STOCK)
    val etfAssetType =
        StockWidgetBottomSheet.AssetType.getAssetTypeString(StockWidgetBottomSheet.AssetType.ETF)
}
