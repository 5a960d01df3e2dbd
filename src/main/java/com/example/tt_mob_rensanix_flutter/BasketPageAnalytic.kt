package com.example.tt_mob_rensanix_flutter

import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.common.analytics.SectionTags
import `in`.rensanix.community.common.analytics.FlutterEventsCollector
import `in`.rensanix.utils.extensions.putProperty

import java.util.Properties

import javax.inject.Inject

/**
 * Builds analytics property sets and hands them to FlutterEventsCollector; it keeps no state, so
 * injection needs no arguments.
 */
class BasketPageAnalytic @Inject constructor() {

    /**
     * Sends "Add to Basket" with the asset fields and quantity, and adds the optional page and
     * section properties only when they are given.
     */
    fun trackAddToBasket(
        ticker: String,
        assetType: String,
        name: String,
        sector: String,
        subSector: String,
        quantity: Int,
        accessedFromPage: AccessedFromPage? = null,
        sectionTags: SectionTags? = null
    ) {
        FlutterEventsCollector.sendEvent(
            "Add to Basket", buildProperties(
                ticker = ticker,
                assetType = assetType,
                name = name,
                sector = sector,
                subSector = subSector,
                quantity = quantity,
                accessedFromPage = accessedFromPage,
                sectionTags = sectionTags
            )
        )
    }

    fun trackPlaceOrderClick(
        accessedFromPage: AccessedFromPage,
        sectionTags: SectionTags? = null
    ) {
        // Unlike buildProperties, this stores the page string and the tag value, not the objects
        // themselves.
        val pt = Properties()
        pt.putProperty("accessed_from", accessedFromPage.page)
        // A null tag leaves out "section_tag" entirely instead of sending an empty value.
        sectionTags?.let { pt.putProperty("section_tag", it.value) }
        FlutterEventsCollector.sendEvent("Clicked Place Order", pt)
    }

    private fun buildProperties(
        ticker: String,
        assetType: String,
        name: String,
        sector: String,
        subSector: String,
        quantity: Int,
        accessedFromPage: AccessedFromPage? = null,
        sectionTags: SectionTags? = null
    ): Properties {
        val pt = Properties()
        pt.putProperty("ticker", ticker)
        pt.putProperty("asset_type", assetType)
        pt.putProperty("name", name)
        pt.putProperty("sector", sector)
        pt.putProperty("sub_sector", subSector)
        pt.putProperty("quantity", quantity)
        // This stores the AccessedFromPage object under "keyAccessedFrom", not its page string
        // under "accessed_from" as trackPlaceOrderClick does.
        accessedFromPage?.let { pt.putProperty("keyAccessedFrom", it) }
        sectionTags?.let { pt.putProperty("section_tag", it) }
        return pt
    }
}
