/*
 * Defines analytics hooks for asset pages: one records a full page view, the other a section view,
 * which omits the ticker. Both take nullable descriptive fields plus the asset type and source
 * context.
 */
package `in`.rensanix.common.navigator

import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.common.analytics.SectionTags
import `in`.rensanix.common.stockwidget.StockWidgetBottomSheet

interface IAssetPageAnalytics {
    fun trackAssetPageView(
        name: String?,
        ticker: String?,
        sector: String?,
        subSector: String?,
        assetType: StockWidgetBottomSheet.AssetType,
        accessedFromPage: AccessedFromPage?,
        sectionTags: SectionTags?
    )

    fun trackAssetSectionView(
        name: String?,
        sector: String?,
        subSector: String?,
        assetType: StockWidgetBottomSheet.AssetType,
        accessedFromPage: AccessedFromPage?,
        sectionTags: SectionTags?
    )
}
