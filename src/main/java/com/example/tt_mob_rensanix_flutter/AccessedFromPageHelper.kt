/*
 * Maps the fragment a screen was opened from to an analytics page: a StockWidgetBottomSheet yields
 * PAGE_STOCK_WIDGET, and any other fragment or null yields PAGE_BTS.
 */
package com.example.tt_mob_rensanix_flutter

import androidx.fragment.app.Fragment
import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.common.stockwidget.StockWidgetBottomSheet

fun Fragment?.toAccessedFromPage(): AccessedFromPage = when(this) {
    is StockWidgetBottomSheet -> AccessedFromPage.PAGE_STOCK_WIDGET
    else -> AccessedFromPage.PAGE_BTS
}
