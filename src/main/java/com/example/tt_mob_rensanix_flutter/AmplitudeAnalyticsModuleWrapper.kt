/*
 * Supplies an injectable class that implements both the basket and the asset-page analytics
 * interfaces, so anything depending on either can be built. Every tracking call returns without
 * reading its arguments.
 */
package com.example.tt_mob_rensanix_flutter

import androidx.fragment.app.Fragment
import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.common.analytics.SectionTags
import `in`.rensanix.common.navigator.IAssetPageAnalytics
import `in`.rensanix.common.navigator.IBasketAnalytics
import `in`.rensanix.common.stockwidget.StockWidgetBottomSheet
import javax.inject.Inject

/**
 * No-op implementation of the asset page and basket analytics.
 */
class AmplitudeAnalyticsModuleWrapper @Inject constructor() : IBasketAnalytics,

    IAssetPageAnalytics {
    /**
     * Nullable details and a null page are accepted, because the body never touches them.
     */
    override fun trackAssetPageView(
        name: String?,
        ticker: String?,
        sector: String?,
        subSector: String?,
        assetType: StockWidgetBottomSheet.AssetType,
        accessedFromPage: AccessedFromPage?,
        sectionTags: SectionTags?
    ) {

    }

    override fun trackAssetSectionView(
        name: String?,
        sector: String?,
        subSector: String?,
        assetType: StockWidgetBottomSheet.AssetType,
        accessedFromPage: AccessedFromPage?,
        sectionTags: SectionTags?
    ) {

    }

    /**
     * The source page arrives as a Fragment rather than an AccessedFromPage; toAccessedFromPage in
     * this package maps one to the other, but here it goes unused.
     */
    override fun trackBasketOrder(
        ticker: String,
        assetType: String,
        name: String,
        sector: String,
        subSector: String,
        quantity: Int,
        accessedFromPageFragment: Fragment?,
        sectionTags: SectionTags?
    ) {

    }

}
